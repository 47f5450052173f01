/*
 * Binds the activity_purchase_pay layout to a holder of its root LinearLayout and twenty-two
 * children. Sixteen of them form four groups of four sharing a field prefix, each a RelativeLayout
 * row with an icon ImageView, a TextView label and a second ImageView for a selection mark; the
 * rest are a CouponView, a ConstraintLayout, a price TextView, a count TextView, a LinearLayout
 * and a commit Button. inflate delegates to bind, which resolves all twenty-two ids in field order
 * and either returns the fully populated holder or throws on the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import yyydjk.com.library.CouponView;

public final class ActivityPurchasePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayCheckImg;

  @NonNull
  public final ImageView alipayMethodIv;

  @NonNull
  public final RelativeLayout alipayMethodRl;

  @NonNull
  public final TextView alipayMethodTv;

  /**
   * CouponView comes from an external library; bind accepts only that class or a subclass under
   * coupon_view.
   */
  @NonNull
  public final CouponView couponView;

  @NonNull
  public final ImageView jdCreditCardPayIconView;

  @NonNull
  public final RelativeLayout jdCreditCardPayLayout;

  @NonNull
  public final ImageView jdCreditCardSelectView;

  @NonNull
  public final TextView jdCreditCardTextView;

  @NonNull
  public final ImageView jdPayIconView;

  @NonNull
  public final RelativeLayout jdPayLayout;

  @NonNull
  public final ImageView jdPaySelectView;

  @NonNull
  public final TextView jdPayTextView;

  /**
   * Bound separately from purchaseActualPriceTv; every lookup in bind starts at rootView, so how
   * these views nest does not change which one is found.
   */
  @NonNull
  public final ConstraintLayout purchaseActualPriceCl;

  @NonNull
  public final TextView purchaseActualPriceTv;

  @NonNull
  public final Button purchaseCommitBtn;

  @NonNull
  public final TextView purchasePayNumTv;

  /**
   * bind checks only that purchase_pay_type_ll exists and is a LinearLayout, not which rows it
   * holds.
   */
  @NonNull
  public final LinearLayout purchasePayTypeLl;

  @NonNull
  public final ImageView wechatCheckImg;

  @NonNull
  public final ImageView wechatPayMethodIv;

  @NonNull
  public final RelativeLayout wechatPayMethodRl;

  @NonNull
  public final TextView wechatPayMethodTv;

  /**
   * Parameters follow the root and then the fields in alphabetical order; bind passes them by
   * position, so adding a view means changing the field list, this signature and the final call in
   * bind together.
   */
  private ActivityPurchasePayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alipayCheckImg, @NonNull ImageView alipayMethodIv,
      @NonNull RelativeLayout alipayMethodRl, @NonNull TextView alipayMethodTv,
      @NonNull CouponView couponView, @NonNull ImageView jdCreditCardPayIconView,
      @NonNull RelativeLayout jdCreditCardPayLayout, @NonNull ImageView jdCreditCardSelectView,
      @NonNull TextView jdCreditCardTextView, @NonNull ImageView jdPayIconView,
      @NonNull RelativeLayout jdPayLayout, @NonNull ImageView jdPaySelectView,
      @NonNull TextView jdPayTextView, @NonNull ConstraintLayout purchaseActualPriceCl,
      @NonNull TextView purchaseActualPriceTv, @NonNull Button purchaseCommitBtn,
      @NonNull TextView purchasePayNumTv, @NonNull LinearLayout purchasePayTypeLl,
      @NonNull ImageView wechatCheckImg, @NonNull ImageView wechatPayMethodIv,
      @NonNull RelativeLayout wechatPayMethodRl, @NonNull TextView wechatPayMethodTv) {
    this.rootView = rootView;
    this.alipayCheckImg = alipayCheckImg;
    this.alipayMethodIv = alipayMethodIv;
    this.alipayMethodRl = alipayMethodRl;
    this.alipayMethodTv = alipayMethodTv;
    this.couponView = couponView;
    this.jdCreditCardPayIconView = jdCreditCardPayIconView;
    this.jdCreditCardPayLayout = jdCreditCardPayLayout;
    this.jdCreditCardSelectView = jdCreditCardSelectView;
    this.jdCreditCardTextView = jdCreditCardTextView;
    this.jdPayIconView = jdPayIconView;
    this.jdPayLayout = jdPayLayout;
    this.jdPaySelectView = jdPaySelectView;
    this.jdPayTextView = jdPayTextView;
    this.purchaseActualPriceCl = purchaseActualPriceCl;
    this.purchaseActualPriceTv = purchaseActualPriceTv;
    this.purchaseCommitBtn = purchaseCommitBtn;
    this.purchasePayNumTv = purchasePayNumTv;
    this.purchasePayTypeLl = purchasePayTypeLl;
    this.wechatCheckImg = wechatCheckImg;
    this.wechatPayMethodIv = wechatPayMethodIv;
    this.wechatPayMethodRl = wechatPayMethodRl;
    this.wechatPayMethodTv = wechatPayMethodTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPurchasePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root so bind receives it; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_purchase_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasePayBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the message after the block can name it.
    int id;
    // On failure the block exits at the first null, so views later in the order are never
    // searched.
    missingId: {
      // Field names are the ids turned into camelCase, so alipay_check_img becomes alipayCheckImg
      // while ids already in camelCase such as jdPayLayout keep their spelling.
      id = R.id.alipay_check_img;
      ImageView alipayCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheckImg == null) {
        break missingId;
      }

      id = R.id.alipay_method_iv;
      ImageView alipayMethodIv = ViewBindings.findChildViewById(rootView, id);
      if (alipayMethodIv == null) {
        break missingId;
      }

      id = R.id.alipay_method_rl;
      RelativeLayout alipayMethodRl = ViewBindings.findChildViewById(rootView, id);
      if (alipayMethodRl == null) {
        break missingId;
      }

      id = R.id.alipay_method_tv;
      TextView alipayMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayMethodTv == null) {
        break missingId;
      }

      // The inferred type is CouponView, so a different widget under coupon_view throws
      // ClassCastException here rather than taking the break.
      id = R.id.coupon_view;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.jdCreditCardPayIconView;
      ImageView jdCreditCardPayIconView = ViewBindings.findChildViewById(rootView, id);
      if (jdCreditCardPayIconView == null) {
        break missingId;
      }

      id = R.id.jdCreditCardPayLayout;
      RelativeLayout jdCreditCardPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (jdCreditCardPayLayout == null) {
        break missingId;
      }

      id = R.id.jdCreditCardSelectView;
      ImageView jdCreditCardSelectView = ViewBindings.findChildViewById(rootView, id);
      if (jdCreditCardSelectView == null) {
        break missingId;
      }

      id = R.id.jdCreditCardTextView;
      TextView jdCreditCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (jdCreditCardTextView == null) {
        break missingId;
      }

      id = R.id.jdPayIconView;
      ImageView jdPayIconView = ViewBindings.findChildViewById(rootView, id);
      if (jdPayIconView == null) {
        break missingId;
      }

      id = R.id.jdPayLayout;
      RelativeLayout jdPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (jdPayLayout == null) {
        break missingId;
      }

      id = R.id.jdPaySelectView;
      ImageView jdPaySelectView = ViewBindings.findChildViewById(rootView, id);
      if (jdPaySelectView == null) {
        break missingId;
      }

      id = R.id.jdPayTextView;
      TextView jdPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (jdPayTextView == null) {
        break missingId;
      }

      id = R.id.purchase_actual_price_cl;
      ConstraintLayout purchaseActualPriceCl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseActualPriceCl == null) {
        break missingId;
      }

      id = R.id.purchase_actual_price_tv;
      TextView purchaseActualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseActualPriceTv == null) {
        break missingId;
      }

      id = R.id.purchase_commit_btn;
      Button purchaseCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCommitBtn == null) {
        break missingId;
      }

      id = R.id.purchase_pay_num_tv;
      TextView purchasePayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePayNumTv == null) {
        break missingId;
      }

      id = R.id.purchase_pay_type_ll;
      LinearLayout purchasePayTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (purchasePayTypeLl == null) {
        break missingId;
      }

      id = R.id.wechat_check_img;
      ImageView wechatCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckImg == null) {
        break missingId;
      }

      id = R.id.wechat_pay_method_iv;
      ImageView wechatPayMethodIv = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayMethodIv == null) {
        break missingId;
      }

      id = R.id.wechat_pay_method_rl;
      RelativeLayout wechatPayMethodRl = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayMethodRl == null) {
        break missingId;
      }

      id = R.id.wechat_pay_method_tv;
      TextView wechatPayMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayMethodTv == null) {
        break missingId;
      }

      // All lookups succeeded; arguments go by position and eight of them are ImageViews of one
      // type, so two swapped in this call would compile and bind the wrong view without any error.
      return new ActivityPurchasePayBinding((LinearLayout) rootView, alipayCheckImg, alipayMethodIv,
          alipayMethodRl, alipayMethodTv, couponView, jdCreditCardPayIconView,
          jdCreditCardPayLayout, jdCreditCardSelectView, jdCreditCardTextView, jdPayIconView,
          jdPayLayout, jdPaySelectView, jdPayTextView, purchaseActualPriceCl, purchaseActualPriceTv,
          purchaseCommitBtn, purchasePayNumTv, purchasePayTypeLl, wechatCheckImg, wechatPayMethodIv,
          wechatPayMethodRl, wechatPayMethodTv);
    }
    // Only reached via a break, with a message such as "Missing required view with ID:
    // cn.fenreria:id/wechat_pay_method_tv". A missing view surfaces as NullPointerException even
    // though nothing null is dereferenced, so callers handling it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
