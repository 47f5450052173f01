/*
 * Wraps the dialog_order_buyer_select layout: a LinearLayout root with a close icon, a
 * RecyclerView, a FrameLayout and a title text. inflate turns the layout into views and passes the
 * root to bind, which resolves the four children by id, stopping with a NullPointerException at
 * the first absent one; the constructor then stores them in final fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogOrderBuyerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * A FrameLayout child found by id, not the root.
   */
  @NonNull
  public final FrameLayout shrinkDialogLl;

  @NonNull
  public final TextView titleCheckTv;

  private DialogOrderBuyerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull RecyclerView recyclerList,
      @NonNull FrameLayout shrinkDialogLl, @NonNull TextView titleCheckTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.recyclerList = recyclerList;
    this.shrinkDialogLl = shrinkDialogLl;
    this.titleCheckTv = titleCheckTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderBuyerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderBuyerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_buyer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderBuyerSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is close_iv, recyclerList, shrink_dialog_ll, title_check_tv; since id is set just
    // before each search, a layout missing both recyclerList and title_check_tv reports
    // recyclerList.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.shrink_dialog_ll;
      FrameLayout shrinkDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (shrinkDialogLl == null) {
        break missingId;
      }

      id = R.id.title_check_tv;
      TextView titleCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckTv == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast throws ClassCastException if it is not a
      // LinearLayout.
      return new DialogOrderBuyerSelectBinding((LinearLayout) rootView, closeIv, recyclerList,
          shrinkDialogLl, titleCheckTv);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
