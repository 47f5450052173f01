/*
 * Binds the pay_temp_item_vouchers1 layout: an arrow image, a voucher name text, a voucher count
 * text and a tip container, plus the root RelativeLayout, which also fills
 * confirmPaymentVoucherFl. inflate builds the tree and passes its root to bind. bind looks up the
 * four children in a fixed order, reusing the root for the container field, and hands everything
 * to the private constructor; the first child it cannot find ends binding with a
 * NullPointerException that names its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PayTempItemVouchers1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  /**
   * Same object as rootView, because the layout's root carries this role itself.
   */
  @NonNull
  public final RelativeLayout confirmPaymentVoucherFl;

  @NonNull
  public final TextView confirmPaymentVoucherNameTv;

  @NonNull
  public final TextView voucherCountView;

  @NonNull
  public final LinearLayout voucherTipLayout;

  /**
   * Private, so instances come only from bind, once all four lookups have succeeded.
   */
  private PayTempItemVouchers1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowView, @NonNull RelativeLayout confirmPaymentVoucherFl,
      @NonNull TextView confirmPaymentVoucherNameTv, @NonNull TextView voucherCountView,
      @NonNull LinearLayout voucherTipLayout) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.confirmPaymentVoucherFl = confirmPaymentVoucherFl;
    this.confirmPaymentVoucherNameTv = confirmPaymentVoucherNameTv;
    this.voucherCountView = voucherCountView;
    this.voucherTipLayout = voucherTipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTempItemVouchers1Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no attachment; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTempItemVouchers1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_temp_item_vouchers1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTempItemVouchers1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If voucherCountView is missing, arrowView and the name text were already found,
    // voucherTipLayout is never searched, and the message names voucherCountView.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only descendants, so it is
      // cast directly; this runs only after arrowView was found, so a missing arrow is reported
      // before a root of the wrong class.
      RelativeLayout confirmPaymentVoucherFl = (RelativeLayout) rootView;

      id = R.id.confirm_payment_voucher_name_tv;
      TextView confirmPaymentVoucherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentVoucherNameTv == null) {
        break missingId;
      }

      id = R.id.voucherCountView;
      TextView voucherCountView = ViewBindings.findChildViewById(rootView, id);
      if (voucherCountView == null) {
        break missingId;
      }

      id = R.id.voucherTipLayout;
      LinearLayout voucherTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherTipLayout == null) {
        break missingId;
      }

      return new PayTempItemVouchers1Binding((RelativeLayout) rootView, arrowView,
          confirmPaymentVoucherFl, confirmPaymentVoucherNameTv, voucherCountView, voucherTipLayout);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
