/*
 * Binds the discount coupon payment layout, whose root is a LinearLayout, to twelve typed view
 * fields. Every field is resolved by an id lookup in bind, and none of them is the root itself.
 * The inflate overloads inflate the layout and pass the root to bind. bind builds the instance
 * only when all twelve lookups succeed, and it throws a NullPointerException naming the first id
 * it cannot find.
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

public final class ActivityDiscountCouponPaymentBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field aliases it, unlike the other bindings where a
   * field is the cast root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView goodsNameTitleView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final TextView noTitleView;

  @NonNull
  public final TextView noView;

  @NonNull
  public final FrameLayout payLayout;

  @NonNull
  public final TextView payView;

  @NonNull
  public final TextView priceTitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalPriceTitleView;

  @NonNull
  public final TextView totalPriceView;

  /**
   * Does no checks itself; bind is the only caller and passes views it has already found, in the
   * same order as these parameters.
   */
  private ActivityDiscountCouponPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeView, @NonNull TextView goodsNameTitleView,
      @NonNull TextView goodsNameView, @NonNull TextView noTitleView, @NonNull TextView noView,
      @NonNull FrameLayout payLayout, @NonNull TextView payView,
      @NonNull TextView priceTitleView, @NonNull TextView priceView,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalPriceTitleView,
      @NonNull TextView totalPriceView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.goodsNameTitleView = goodsNameTitleView;
    this.goodsNameView = goodsNameView;
    this.noTitleView = noTitleView;
    this.noView = noView;
    this.payLayout = payLayout;
    this.payView = payView;
    this.priceTitleView = priceTitleView;
    this.priceView = priceView;
    this.recyclerView = recyclerView;
    this.totalPriceTitleView = totalPriceTitleView;
    this.totalPriceView = totalPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout params and stays unattached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityDiscountCouponPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCouponPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the call returns the layout root itself; parent only supplies
    // layout params here, and it must be non-null when attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_discount_coupon_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCouponPaymentBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with the missing id.
    int id;
    // id is reassigned before each lookup, so at any break it names the view that was just not
    // found.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.goodsNameTitleView;
      TextView goodsNameTitleView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTitleView == null) {
        break missingId;
      }

      id = R.id.goodsNameView;
      TextView goodsNameView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameView == null) {
        break missingId;
      }

      id = R.id.noTitleView;
      TextView noTitleView = ViewBindings.findChildViewById(rootView, id);
      if (noTitleView == null) {
        break missingId;
      }

      id = R.id.noView;
      TextView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.payLayout;
      // payLayout is declared as a FrameLayout, so the view under that id must be a FrameLayout or
      // a subclass, or this assignment throws ClassCastException.
      FrameLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payView;
      TextView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.priceTitleView;
      TextView priceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalPriceTitleView;
      TextView totalPriceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitleView == null) {
        break missingId;
      }

      id = R.id.totalPriceView;
      TextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve lookups. A root of another
      // type therefore passes every lookup and then throws ClassCastException instead of the
      // missing-view error.
      return new ActivityDiscountCouponPaymentBinding((LinearLayout) rootView, closeView,
          goodsNameTitleView, goodsNameView, noTitleView, noView, payLayout, payView,
          priceTitleView, priceView, recyclerView, totalPriceTitleView, totalPriceView);
    }
    // Only the first failure is reported. For example, if priceView and totalPriceView are both
    // missing, priceView is checked first, so id holds R.id.priceView and the message names only
    // priceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
