/*
 * Wraps the pay_temp_item_vouchers2 layout in typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the one required TextView beneath the root and returns a
 * binding holding that TextView and the root. The root is held twice: once behind getRoot() and
 * once as voucherAmountLayout. bind can also be used on a tree that was inflated elsewhere. It
 * throws if confirm_payment_voucher_tv is absent or if the root is not a RelativeLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PayTempItemVouchers2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmPaymentVoucherTv;

  @NonNull
  public final RelativeLayout voucherAmountLayout;

  private PayTempItemVouchers2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmPaymentVoucherTv, @NonNull RelativeLayout voucherAmountLayout) {
    this.rootView = rootView;
    this.confirmPaymentVoucherTv = confirmPaymentVoucherTv;
    this.voucherAmountLayout = voucherAmountLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTempItemVouchers2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTempItemVouchers2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than parent.
    // parent still provides layout parameters, and the root is added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pay_temp_item_vouchers2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTempItemVouchers2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_payment_voucher_tv;
      TextView confirmPaymentVoucherTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentVoucherTv == null) {
        break missingId;
      }

      // This field is the root itself, not a child lookup, so voucherAmountLayout and getRoot()
      // are the same object. A root of any other type fails here with ClassCastException.
      RelativeLayout voucherAmountLayout = (RelativeLayout) rootView;

      return new PayTempItemVouchers2Binding((RelativeLayout) rootView, confirmPaymentVoucherTv,
          voucherAmountLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
