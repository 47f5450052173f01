/*
 * Gives typed access to the views of the dialog_payment_method layout. inflate creates the view
 * tree, optionally adds it to a parent, and delegates to bind. bind resolves each required child
 * by id in a fixed order, and throws with the resource name of the first absent child. The
 * instance only keeps references: it holds no state beyond the final fields filled once by the
 * private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class DialogPaymentMethodBinding implements ViewBinding {
  /**
   * Private backing field for getRoot, which returns it typed as LinearLayout instead of plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogPayBtn;

  @NonNull
  public final ImageView dialogPayCloseIb;

  @NonNull
  public final RelativeLayout dialogPayContentLl;

  @NonNull
  public final TextView dialogPayTitle;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView symbolView;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private DialogPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull Button dialogPayBtn,
      @NonNull ImageView dialogPayCloseIb, @NonNull RelativeLayout dialogPayContentLl,
      @NonNull TextView dialogPayTitle, @NonNull TextView payMoneyTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView symbolView) {
    this.rootView = rootView;
    this.dialogPayBtn = dialogPayBtn;
    this.dialogPayCloseIb = dialogPayCloseIb;
    this.dialogPayContentLl = dialogPayContentLl;
    this.dialogPayTitle = dialogPayTitle;
    this.payMoneyTv = payMoneyTv;
    this.recyclerView = recyclerView;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout parameter type without adding it. The root is added on the next lines only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of the label leaves id on the
    // failing one. If dialog_pay_btn is absent, the exception names it, and none of the six later
    // ids is looked up.
    missingId: {
      id = R.id.dialog_pay_btn;
      // The lookup result is cast to Button; a view of a different class with this id throws
      // ClassCastException instead of breaking out.
      Button dialogPayBtn = rootView.findViewById(id);
      if (dialogPayBtn == null) {
        break missingId;
      }

      id = R.id.dialog_pay_close_ib;
      ImageView dialogPayCloseIb = rootView.findViewById(id);
      if (dialogPayCloseIb == null) {
        break missingId;
      }

      id = R.id.dialog_pay_content_ll;
      RelativeLayout dialogPayContentLl = rootView.findViewById(id);
      if (dialogPayContentLl == null) {
        break missingId;
      }

      id = R.id.dialog_pay_title;
      TextView dialogPayTitle = rootView.findViewById(id);
      if (dialogPayTitle == null) {
        break missingId;
      }

      id = R.id.pay_money_tv;
      TextView payMoneyTv = rootView.findViewById(id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = rootView.findViewById(id);
      if (symbolView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means binding a root of any other class throws, even when
      // all seven children exist.
      return new DialogPaymentMethodBinding((LinearLayout) rootView, dialogPayBtn, dialogPayCloseIb,
          dialogPayContentLl, dialogPayTitle, payMoneyTv, recyclerView, symbolView);
    }
    // Resolves the id to its package:type/entry name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
