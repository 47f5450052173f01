/*
 * Binds the three required views of the layout_normal_pay layout to typed fields. inflate creates
 * the tree and passes its root to bind, which looks up the price container, the price text and the
 * payment method list in that order. If all three are found they go to the private constructor
 * together with the root; otherwise bind throws a NullPointerException naming the first id that
 * was not found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class LayoutNormalPayBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout, so the layout's outer element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout confirmPaymentActualPriceCl;

  @NonNull
  public final TextView confirmPaymentActualPriceTv;

  @NonNull
  public final RecyclerView paymentMethodRecyclerView;

  private LayoutNormalPayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout confirmPaymentActualPriceCl,
      @NonNull TextView confirmPaymentActualPriceTv,
      @NonNull RecyclerView paymentMethodRecyclerView) {
    this.rootView = rootView;
    this.confirmPaymentActualPriceCl = confirmPaymentActualPriceCl;
    this.confirmPaymentActualPriceTv = confirmPaymentActualPriceTv;
    this.paymentMethodRecyclerView = paymentMethodRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_normal_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is set before every lookup, a break leaves it naming the failed view; if only the
    // RecyclerView is missing, both earlier lookups succeed and the message names
    // paymentMethodRecyclerView.
    missingId: {
      id = R.id.confirm_payment_actual_price_cl;
      ConstraintLayout confirmPaymentActualPriceCl = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentActualPriceCl == null) {
        break missingId;
      }

      id = R.id.confirm_payment_actual_price_tv;
      TextView confirmPaymentActualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentActualPriceTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodRecyclerView;
      RecyclerView paymentMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecyclerView == null) {
        break missingId;
      }

      return new LayoutNormalPayBinding((LinearLayout) rootView, confirmPaymentActualPriceCl,
          confirmPaymentActualPriceTv, paymentMethodRecyclerView);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
