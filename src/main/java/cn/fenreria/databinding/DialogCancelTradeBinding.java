/*
 * Wraps the dialog_cancel_trade layout: cancel and confirm Buttons, title and description
 * TextViews, a LinearLayout and a RecyclerView, all under a LinearLayout root. inflate creates the
 * tree and forwards it to bind. bind resolves the six children in a fixed order and constructs the
 * binding only when all of them are found. After construction the references never change, so they
 * stay tied to the tree they came from.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogCancelTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout reasonLl;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleTv;

  private DialogCancelTradeBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull TextView descTv, @NonNull LinearLayout reasonLl,
      @NonNull RecyclerView recyclerList, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.descTv = descTv;
    this.reasonLl = reasonLl;
    this.recyclerList = recyclerList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_trade, parent, false);
    // The root is added to parent only after inflation, so parent must be non-null when this flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelTradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets one shared error path after it handle a failure in any of the six
    // lookups.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.reason_ll;
      LinearLayout reasonLl = ViewBindings.findChildViewById(rootView, id);
      if (reasonLl == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping the two Buttons or the
      // two TextViews would still compile but would bind the wrong widgets.
      return new DialogCancelTradeBinding((LinearLayout) rootView, cancelBtn, confirmBtn, descTv,
          reasonLl, recyclerList, titleTv);
    }
    // Example: if reason_ll is absent, the first three lookups succeed, id is R.id.reason_ll, and
    // the message names id/reason_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
