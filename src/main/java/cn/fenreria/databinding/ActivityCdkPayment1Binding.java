/*
 * Inflates the activity_cdk_payment1 layout, or wraps a tree already inflated from it, and keeps
 * eighteen typed child views plus the RelativeLayout root as public final fields. Both inflate
 * overloads end in bind, which resolves each child by id in the order written and casts it to the
 * field's type. It calls the private constructor only after every lookup returns non-null. A
 * missing id stops the search at once and is reported by resource name in a NullPointerException.
 * A view of the wrong class instead fails with ClassCastException at its assignment.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

import yyydjk.com.library.CouponView;

public final class ActivityCdkPayment1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so the layout's top
   * view must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout choosePayLinear;

  /**
   * Declared as TextView, so only TextView methods are reachable without a cast. Any view under
   * confirm_payment_commit_btn that is a TextView or subclass passes the cast in bind.
   */
  @NonNull
  public final TextView confirmPaymentCommitBtn;

  /**
   * Declared as RelativeLayout. bind's cast requires the view under confirm_payment_voucher_fl to
   * be a RelativeLayout or subclass.
   */
  @NonNull
  public final RelativeLayout confirmPaymentVoucherFl;

  @NonNull
  public final TextView confirmPaymentVoucherNameTv;

  @NonNull
  public final TextView confirmPaymentVoucherTv;

  /**
   * Typed as the library's CouponView. The layout must declare that exact class, or a subclass,
   * under coupon_view for the cast in bind to pass.
   */
  @NonNull
  public final CouponView couponView;

  @NonNull
  public final EditText etProductCount;

  @NonNull
  public final TextView platformAndSendView;

  /**
   * Typed as the project's SimpleRoundImageView rather than ImageView, so bind requires that class
   * under product_image.
   */
  @NonNull
  public final SimpleRoundImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productStock;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final RelativeLayout voucherAmountLayout;

  @NonNull
  public final TextView voucherCountView;

  @NonNull
  public final LinearLayout voucherTipLayout;

  /**
   * Private, so the only way to get an instance is through bind. Its arguments are therefore
   * always views that were found, which is why the fields can be NonNull.
   */
  private ActivityCdkPayment1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowView, @NonNull LinearLayout choosePayLinear,
      @NonNull TextView confirmPaymentCommitBtn,
      @NonNull RelativeLayout confirmPaymentVoucherFl,
      @NonNull TextView confirmPaymentVoucherNameTv, @NonNull TextView confirmPaymentVoucherTv,
      @NonNull CouponView couponView, @NonNull EditText etProductCount,
      @NonNull TextView platformAndSendView, @NonNull SimpleRoundImageView productImage,
      @NonNull TextView productName, @NonNull TextView productStock, @NonNull TextView tipView,
      @NonNull TextView totalTv, @NonNull TextView unitPrice,
      @NonNull RelativeLayout voucherAmountLayout, @NonNull TextView voucherCountView,
      @NonNull LinearLayout voucherTipLayout) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.choosePayLinear = choosePayLinear;
    this.confirmPaymentCommitBtn = confirmPaymentCommitBtn;
    this.confirmPaymentVoucherFl = confirmPaymentVoucherFl;
    this.confirmPaymentVoucherNameTv = confirmPaymentVoucherNameTv;
    this.confirmPaymentVoucherTv = confirmPaymentVoucherTv;
    this.couponView = couponView;
    this.etProductCount = etProductCount;
    this.platformAndSendView = platformAndSendView;
    this.productImage = productImage;
    this.productName = productName;
    this.productStock = productStock;
    this.tipView = tipView;
    this.totalTv = totalTv;
    this.unitPrice = unitPrice;
    this.voucherAmountLayout = voucherAmountLayout;
    this.voucherCountView = voucherCountView;
    this.voucherTipLayout = voucherTipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkPayment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is honoured by hand below, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_cdk_payment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkPayment1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Eighteen lookups follow, each one setting id before searching. Whichever fails first leaves
    // its id for the message below.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.choose_pay_linear;
      LinearLayout choosePayLinear = ViewBindings.findChildViewById(rootView, id);
      if (choosePayLinear == null) {
        break missingId;
      }

      id = R.id.confirm_payment_commit_btn;
      TextView confirmPaymentCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentCommitBtn == null) {
        break missingId;
      }

      id = R.id.confirm_payment_voucher_fl;
      RelativeLayout confirmPaymentVoucherFl = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentVoucherFl == null) {
        break missingId;
      }

      id = R.id.confirm_payment_voucher_name_tv;
      TextView confirmPaymentVoucherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentVoucherNameTv == null) {
        break missingId;
      }

      id = R.id.confirm_payment_voucher_tv;
      TextView confirmPaymentVoucherTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentVoucherTv == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      // The generic return of findChildViewById is cast to CouponView at this assignment. A
      // different view class here throws ClassCastException instead of taking the break.
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.et_product_count;
      EditText etProductCount = ViewBindings.findChildViewById(rootView, id);
      if (etProductCount == null) {
        break missingId;
      }

      id = R.id.platformAndSendView;
      TextView platformAndSendView = ViewBindings.findChildViewById(rootView, id);
      if (platformAndSendView == null) {
        break missingId;
      }

      id = R.id.product_image;
      // Same cast rule as coupon_view: an ordinary ImageView under product_image would fail the
      // cast, not report a missing id.
      SimpleRoundImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_stock;
      TextView productStock = ViewBindings.findChildViewById(rootView, id);
      if (productStock == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.voucherAmountLayout;
      RelativeLayout voucherAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmountLayout == null) {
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

      // Reached only when all eighteen lookups succeeded. The root cast here is where a
      // non-RelativeLayout top view would fail.
      return new ActivityCdkPayment1Binding((RelativeLayout) rootView, arrowView, choosePayLinear,
          confirmPaymentCommitBtn, confirmPaymentVoucherFl, confirmPaymentVoucherNameTv,
          confirmPaymentVoucherTv, couponView, etProductCount, platformAndSendView, productImage,
          productName, productStock, tipView, totalTv, unitPrice, voucherAmountLayout,
          voucherCountView, voucherTipLayout);
    }
    // Reached only via a break. getResourceName gives the package:type/entry name of the first
    // missing id. For example, if arrowView and choose_pay_linear are found but
    // confirm_payment_commit_btn is absent, the message names confirm_payment_commit_btn and the
    // fifteen later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
