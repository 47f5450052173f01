/*
 * Inflates or wraps the activity_private_deal_payment1 layout and returns one object holding typed
 * references to its root RelativeLayout and eleven child views. Both inflate overloads end in
 * bind, which looks up each child by id, stops at the first absent one, and only then builds the
 * instance through the private constructor. After bind returns, every field is non-null and final,
 * so callers read the views directly without findViewById or null checks.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityPrivateDealPayment1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, the single method the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView confirmPaymentGoodsRecycler;

  @NonNull
  public final RelativeLayout confirmPaymentServiceChargeRl;

  @NonNull
  public final FrameLayout confirmPaymentTotalPriceFl;

  @NonNull
  public final Button confirmPaymentView;

  @NonNull
  public final LinearLayout goodsCountLayout;

  @NonNull
  public final TextView goodsCountView;

  @NonNull
  public final TextView igxePriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final FrameLayout recyclerLayout;

  @NonNull
  public final RelativeLayout vipPreferentialLayout;

  @NonNull
  public final TextView vipPreferentialPriceView;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, which
   * guarantees each argument was found in the view tree.
   */
  private ActivityPrivateDealPayment1Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView confirmPaymentGoodsRecycler,
      @NonNull RelativeLayout confirmPaymentServiceChargeRl,
      @NonNull FrameLayout confirmPaymentTotalPriceFl, @NonNull Button confirmPaymentView,
      @NonNull LinearLayout goodsCountLayout, @NonNull TextView goodsCountView,
      @NonNull TextView igxePriceView, @NonNull TextView priceView,
      @NonNull FrameLayout recyclerLayout, @NonNull RelativeLayout vipPreferentialLayout,
      @NonNull TextView vipPreferentialPriceView) {
    this.rootView = rootView;
    this.confirmPaymentGoodsRecycler = confirmPaymentGoodsRecycler;
    this.confirmPaymentServiceChargeRl = confirmPaymentServiceChargeRl;
    this.confirmPaymentTotalPriceFl = confirmPaymentTotalPriceFl;
    this.confirmPaymentView = confirmPaymentView;
    this.goodsCountLayout = goodsCountLayout;
    this.goodsCountView = goodsCountView;
    this.igxePriceView = igxePriceView;
    this.priceView = priceView;
    this.recyclerLayout = recyclerLayout;
    this.vipPreferentialLayout = vipPreferentialLayout;
    this.vipPreferentialPriceView = vipPreferentialPriceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until whatever adds the view supplies some.
   */
  @NonNull
  public static ActivityPrivateDealPayment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDealPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so LayoutInflater returns the layout root rather than parent; parent
    // is still passed so LayoutParams of its type are built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_private_deal_payment1, parent, false);
    // Attaching by hand keeps root pointing at the layout itself; with attachToParent true, parent
    // must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids, but the root must be a RelativeLayout or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityPrivateDealPayment1Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the missing view.
    int id;
    // Lookups run in field order and stop at the first absent view: if goodsCountView and
    // priceView were both missing, only goodsCountView would be reported.
    missingId: {
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here instead of breaking out.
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

      id = R.id.confirm_payment_total_price_fl;
      FrameLayout confirmPaymentTotalPriceFl = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentTotalPriceFl == null) {
        break missingId;
      }

      id = R.id.confirmPaymentView;
      Button confirmPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentView == null) {
        break missingId;
      }

      id = R.id.goodsCountLayout;
      LinearLayout goodsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountLayout == null) {
        break missingId;
      }

      id = R.id.goodsCountView;
      TextView goodsCountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountView == null) {
        break missingId;
      }

      id = R.id.igxePriceView;
      TextView igxePriceView = ViewBindings.findChildViewById(rootView, id);
      if (igxePriceView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      FrameLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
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

      // Reached only when all eleven lookups succeeded; rootView itself is never looked up, so
      // only this cast checks its type.
      return new ActivityPrivateDealPayment1Binding((RelativeLayout) rootView,
          confirmPaymentGoodsRecycler, confirmPaymentServiceChargeRl, confirmPaymentTotalPriceFl,
          confirmPaymentView, goodsCountLayout, goodsCountView, igxePriceView, priceView,
          recyclerLayout, vipPreferentialLayout, vipPreferentialPriceView);
    }
    // Reached only after a break. The resource name reads like "cn.fenreria:id/priceView", so the
    // message points at the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
