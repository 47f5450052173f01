/*
 * Binds the order_detail_cdk_top layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other bindings shown. It exposes nine children: six TextViews, two
 * LinearLayouts and the FrameLayout topView1. Inflation routes to bind, which looks the nine ids
 * up once in a fixed order and throws for the first absent one, so a constructed binding always
 * holds every view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class OrderDetailCdkTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyerOfferTimeTv;

  @NonNull
  public final LinearLayout orderCopyLinear;

  @NonNull
  public final TextView orderCopyTv;

  @NonNull
  public final LinearLayout orderDetailTipsLl;

  @NonNull
  public final TextView orderDetailTipsTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView statusSupplyTv;

  @NonNull
  public final TextView statusTv;

  /**
   * The only FrameLayout child; the view under topView1 must be a FrameLayout or subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout topView1;

  /**
   * Private, so only bind constructs instances, after all nine lookups return non-null.
   */
  private OrderDetailCdkTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyerOfferTimeTv, @NonNull LinearLayout orderCopyLinear,
      @NonNull TextView orderCopyTv, @NonNull LinearLayout orderDetailTipsLl,
      @NonNull TextView orderDetailTipsTv, @NonNull TextView orderNumTv,
      @NonNull TextView statusSupplyTv, @NonNull TextView statusTv,
      @NonNull FrameLayout topView1) {
    this.rootView = rootView;
    this.buyerOfferTimeTv = buyerOfferTimeTv;
    this.orderCopyLinear = orderCopyLinear;
    this.orderCopyTv = orderCopyTv;
    this.orderDetailTipsLl = orderDetailTipsLl;
    this.orderDetailTipsTv = orderDetailTipsTv;
    this.orderNumTv = orderNumTv;
    this.statusSupplyTv = statusSupplyTv;
    this.statusTv = statusTv;
    this.topView1 = topView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailCdkTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then has no parent-derived layout
    // params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailCdkTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the RelativeLayout root that bind expects.
    // The parent, if any, still shapes its layout params.
    View root = inflater.inflate(R.layout.order_detail_cdk_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. This is checked only by the cast at the end, after all nine
   * lookups, so a wrong root type surfaces as ClassCastException rather than a missing-id message.
   */
  @NonNull
  public static OrderDetailCdkTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      TextView buyerOfferTimeTv = ViewBindings.findChildViewById(rootView, R.id.buyer_offer_time_tv);
      if (buyerOfferTimeTv == null) {
        id = R.id.buyer_offer_time_tv;
        break missingId;
      }

      LinearLayout orderCopyLinear = ViewBindings.findChildViewById(rootView, R.id.order_copy_linear);
      if (orderCopyLinear == null) {
        id = R.id.order_copy_linear;
        break missingId;
      }

      TextView orderCopyTv = ViewBindings.findChildViewById(rootView, R.id.order_copy_tv);
      if (orderCopyTv == null) {
        id = R.id.order_copy_tv;
        break missingId;
      }

      LinearLayout orderDetailTipsLl = ViewBindings.findChildViewById(rootView, R.id.order_detail_tips_ll);
      if (orderDetailTipsLl == null) {
        id = R.id.order_detail_tips_ll;
        break missingId;
      }

      TextView orderDetailTipsTv = ViewBindings.findChildViewById(rootView, R.id.order_detail_tips_tv);
      if (orderDetailTipsTv == null) {
        id = R.id.order_detail_tips_tv;
        break missingId;
      }

      TextView orderNumTv = ViewBindings.findChildViewById(rootView, R.id.order_num_tv);
      if (orderNumTv == null) {
        id = R.id.order_num_tv;
        break missingId;
      }

      TextView statusSupplyTv = ViewBindings.findChildViewById(rootView, R.id.status_supply_tv);
      if (statusSupplyTv == null) {
        id = R.id.status_supply_tv;
        break missingId;
      }

      TextView statusTv = ViewBindings.findChildViewById(rootView, R.id.status_tv);
      if (statusTv == null) {
        id = R.id.status_tv;
        break missingId;
      }

      // Checked last, so an absent topView1 is reported only when the other eight ids exist.
      FrameLayout topView1 = ViewBindings.findChildViewById(rootView, R.id.topView1);
      if (topView1 == null) {
        id = R.id.topView1;
        break missingId;
      }

      return new OrderDetailCdkTopBinding((RelativeLayout) rootView, buyerOfferTimeTv,
          orderCopyLinear, orderCopyTv, orderDetailTipsLl, orderDetailTipsTv, orderNumTv,
          statusSupplyTv, statusTv, topView1);
    }
    // For example, a root lacking both order_copy_tv and status_tv reports order_copy_tv, since it
    // is checked third and status_tv eighth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
