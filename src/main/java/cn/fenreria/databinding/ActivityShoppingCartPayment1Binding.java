/*
 * Binds the views of layout activity_shopping_cart_payment1 to typed fields, so callers need no
 * findViewById calls. Either inflate overload builds the view tree and hands it to bind, or a
 * caller passes an already inflated tree to bind directly. bind looks up twenty-two child views by
 * ID in a fixed order and constructs the binding only when every one is found, so a returned
 * instance never holds a null field. Each call yields a fresh object tied to one view tree, and
 * nothing is shared between instances.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityShoppingCartPayment1Binding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts it to RelativeLayout, so the layout's root
   * element must be one. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final Button confirmPaymentCommitBtn;

  @NonNull
  public final TextView confirmPaymentGoodsCountTv;

  /**
   * Only located here. This class sets no adapter or layout manager on it, so the caller must do
   * that before any items can appear.
   */
  @NonNull
  public final RecyclerView confirmPaymentGoodsRecycler;

  @NonNull
  public final RelativeLayout confirmPaymentServiceChargeRl;

  @NonNull
  public final TextView confirmPaymentServiceChargeTv;

  @NonNull
  public final FrameLayout confirmPaymentTotalPriceFl;

  @NonNull
  public final TextView confirmPaymentTotalPriceTv;

  /**
   * The field types mirror the element types in the layout, whatever the names suggest: this one
   * is a RelativeLayout despite its suffix. findChildViewById casts unchecked, so if an element's
   * type in the XML stops matching its field, bind throws ClassCastException at that lookup rather
   * than reporting a missing ID.
   */
  @NonNull
  public final RelativeLayout confirmPaymentVoucherFl;

  @NonNull
  public final TextView confirmPaymentVoucherNameTv;

  @NonNull
  public final TextView confirmPaymentVoucherTv;

  @NonNull
  public final LinearLayout goodsCountLayout;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final TextView tvDoubt;

  @NonNull
  public final ImageView vipArrowView;

  @NonNull
  public final RelativeLayout vipPreferentialLayout;

  @NonNull
  public final TextView vipPreferentialPriceView;

  @NonNull
  public final RelativeLayout vipPreferentialTipLayout;

  @NonNull
  public final TextView vipPreferentialTipPriceView;

  @NonNull
  public final RelativeLayout voucherAmountLayout;

  @NonNull
  public final TextView voucherCountView;

  @NonNull
  public final LinearLayout voucherTipLayout;

  /**
   * Private, so only bind creates instances, and every argument has already passed a null check.
   * Many neighbouring parameters share a type, so a reordering would still compile while silently
   * swapping views; this order and the call at the end of bind must stay in step.
   */
  private ActivityShoppingCartPayment1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowView, @NonNull Button confirmPaymentCommitBtn,
      @NonNull TextView confirmPaymentGoodsCountTv,
      @NonNull RecyclerView confirmPaymentGoodsRecycler,
      @NonNull RelativeLayout confirmPaymentServiceChargeRl,
      @NonNull TextView confirmPaymentServiceChargeTv,
      @NonNull FrameLayout confirmPaymentTotalPriceFl,
      @NonNull TextView confirmPaymentTotalPriceTv,
      @NonNull RelativeLayout confirmPaymentVoucherFl,
      @NonNull TextView confirmPaymentVoucherNameTv, @NonNull TextView confirmPaymentVoucherTv,
      @NonNull LinearLayout goodsCountLayout, @NonNull FrameLayout listLayout,
      @NonNull TextView tvDoubt, @NonNull ImageView vipArrowView,
      @NonNull RelativeLayout vipPreferentialLayout, @NonNull TextView vipPreferentialPriceView,
      @NonNull RelativeLayout vipPreferentialTipLayout,
      @NonNull TextView vipPreferentialTipPriceView, @NonNull RelativeLayout voucherAmountLayout,
      @NonNull TextView voucherCountView, @NonNull LinearLayout voucherTipLayout) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.confirmPaymentCommitBtn = confirmPaymentCommitBtn;
    this.confirmPaymentGoodsCountTv = confirmPaymentGoodsCountTv;
    this.confirmPaymentGoodsRecycler = confirmPaymentGoodsRecycler;
    this.confirmPaymentServiceChargeRl = confirmPaymentServiceChargeRl;
    this.confirmPaymentServiceChargeTv = confirmPaymentServiceChargeTv;
    this.confirmPaymentTotalPriceFl = confirmPaymentTotalPriceFl;
    this.confirmPaymentTotalPriceTv = confirmPaymentTotalPriceTv;
    this.confirmPaymentVoucherFl = confirmPaymentVoucherFl;
    this.confirmPaymentVoucherNameTv = confirmPaymentVoucherNameTv;
    this.confirmPaymentVoucherTv = confirmPaymentVoucherTv;
    this.goodsCountLayout = goodsCountLayout;
    this.listLayout = listLayout;
    this.tvDoubt = tvDoubt;
    this.vipArrowView = vipArrowView;
    this.vipPreferentialLayout = vipPreferentialLayout;
    this.vipPreferentialPriceView = vipPreferentialPriceView;
    this.vipPreferentialTipLayout = vipPreferentialTipLayout;
    this.vipPreferentialTipPriceView = vipPreferentialTipPriceView;
    this.voucherAmountLayout = voucherAmountLayout;
    this.voucherCountView = voucherCountView;
    this.voucherTipLayout = voucherTipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityShoppingCartPayment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. The return value is then this layout's own root rather than parent, which is what
    // bind needs; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_shopping_cart_payment1, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView, so callers asking
    // for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartPayment1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a break jumps out of this block,
    // id still names the view that was not found. The checks run in field order, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.arrowView;
      // findChildViewById searches beneath rootView and returns null rather than throwing when
      // nothing matches, which is what lets each check use a plain null test.
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.confirm_payment_commit_btn;
      Button confirmPaymentCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentCommitBtn == null) {
        break missingId;
      }

      id = R.id.confirm_payment_goods_count_tv;
      TextView confirmPaymentGoodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentGoodsCountTv == null) {
        break missingId;
      }

      id = R.id.confirm_payment_goods_recycler;
      RecyclerView confirmPaymentGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentGoodsRecycler == null) {
        break missingId;
      }

      id = R.id.confirm_payment_service_charge_rl;
      RelativeLayout confirmPaymentServiceChargeRl = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentServiceChargeRl == null) {
        break missingId;
      }

      id = R.id.confirm_payment_service_charge_tv;
      TextView confirmPaymentServiceChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentServiceChargeTv == null) {
        break missingId;
      }

      id = R.id.confirm_payment_total_price_fl;
      FrameLayout confirmPaymentTotalPriceFl = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentTotalPriceFl == null) {
        break missingId;
      }

      id = R.id.confirm_payment_total_price_tv;
      TextView confirmPaymentTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentTotalPriceTv == null) {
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

      id = R.id.goodsCountLayout;
      LinearLayout goodsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      FrameLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.tvDoubt;
      TextView tvDoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubt == null) {
        break missingId;
      }

      id = R.id.vipArrowView;
      ImageView vipArrowView = ViewBindings.findChildViewById(rootView, id);
      if (vipArrowView == null) {
        break missingId;
      }

      id = R.id.vipPreferentialLayout;
      RelativeLayout vipPreferentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipPreferentialLayout == null) {
        break missingId;
      }

      id = R.id.vipPreferentialPriceView;
      TextView vipPreferentialPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipPreferentialPriceView == null) {
        break missingId;
      }

      id = R.id.vipPreferentialTipLayout;
      RelativeLayout vipPreferentialTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipPreferentialTipLayout == null) {
        break missingId;
      }

      id = R.id.vipPreferentialTipPriceView;
      TextView vipPreferentialTipPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipPreferentialTipPriceView == null) {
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

      // Reached only when all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout, for example a root from a different
      // layout.
      return new ActivityShoppingCartPayment1Binding((RelativeLayout) rootView, arrowView,
          confirmPaymentCommitBtn, confirmPaymentGoodsCountTv, confirmPaymentGoodsRecycler,
          confirmPaymentServiceChargeRl, confirmPaymentServiceChargeTv, confirmPaymentTotalPriceFl,
          confirmPaymentTotalPriceTv, confirmPaymentVoucherFl, confirmPaymentVoucherNameTv,
          confirmPaymentVoucherTv, goodsCountLayout, listLayout, tvDoubt, vipArrowView,
          vipPreferentialLayout, vipPreferentialPriceView, vipPreferentialTipLayout,
          vipPreferentialTipPriceView, voucherAmountLayout, voucherCountView, voucherTipLayout);
    }
    // Reached only through a break. For example, if the layout lacks
    // confirm_payment_total_price_tv, getResourceName turns id into its full
    // package:id/confirm_payment_total_price_tv name, so the message shows the XML ID rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that is out of step with this class
    // fail at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
