/*
 * Binds the layout_pay layout by inflating it straight into a caller-supplied parent and then
 * searching that parent for the actual price container, the actual price text and the pay type
 * list. Because bind is given the parent, the binding's root is the caller's container, which is
 * why rootView is typed only as View. Any required child that cannot be found ends binding with a
 * NullPointerException naming its ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class LayoutPayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout confirmPaymentActualPriceCl;

  @NonNull
  public final TextView confirmPaymentActualPriceTv;

  @NonNull
  public final LinearLayout payTypeListLayout;

  private LayoutPayBinding(@NonNull View rootView,
      @NonNull ConstraintLayout confirmPaymentActualPriceCl,
      @NonNull TextView confirmPaymentActualPriceTv, @NonNull LinearLayout payTypeListLayout) {
    this.rootView = rootView;
    this.confirmPaymentActualPriceCl = confirmPaymentActualPriceCl;
    this.confirmPaymentActualPriceTv = confirmPaymentActualPriceTv;
    this.payTypeListLayout = payTypeListLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here since the layout's views are added to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so its return value is not needed; bind
    // searches parent instead.
    inflater.inflate(R.layout.layout_pay, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first one that returns null decides which ID is reported.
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

      id = R.id.payTypeListLayout;
      LinearLayout payTypeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeListLayout == null) {
        break missingId;
      }

      return new LayoutPayBinding(rootView, confirmPaymentActualPriceCl, confirmPaymentActualPriceTv, payTypeListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
