/*
 * Binds the views of the seller's CDK order detail screen into the activity's fields and sends
 * clicks on five views to the activity's single onViewClicked handler. The one-argument
 * constructor uses the window's decor view as the lookup root and delegates to the two-argument
 * one. That constructor looks up each view by resource id and throws if one is missing or has the
 * wrong type. unbind reverses this work: it nulls the activity's view fields, detaches the five
 * click listeners and drops its own references, and it can succeed only once per binding.
 */
package cn.fenreria.ui.personal.deal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CdkOrderSellerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; it is set to null on unbind, and that null is
   * what marks the binding as cleared.
   */
  private CdkOrderSellerDetailsActivity target;

  /**
   * These views received click listeners and are kept here only so unbind can remove those
   * listeners again.
   */
  private View totalAmountView;
  private View refundRecordView;
  private View processRefundView;
  private View orderCopyView;
  /**
   * The toolbar button has no matching field on the activity, so this reference is the only place
   * it is kept.
   */
  private View toolbarRightView;

  public CdkOrderSellerDetailsActivity_ViewBinding(CdkOrderSellerDetailsActivity target) {
    // Looking up views from the decor view means the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CdkOrderSellerDetailsActivity_ViewBinding(final CdkOrderSellerDetailsActivity target,
      View source) {
    // Stored before any lookup so that the same target the listeners capture is the one unbind
    // later clears.
    this.target = target;

    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tips_tv, "field 'tipsTv'", TextView.class);
    target.orderStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'orderStatusIv'", ImageView.class);
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.order_detail_tips_ll, "field 'tipsLl'", LinearLayout.class);
    target.shopLogoIv = Utils.findRequiredViewAsType(source, R.id.order_shop_logo_iv, "field 'shopLogoIv'", CircleImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.order_shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.productNumTv = Utils.findRequiredViewAsType(source, R.id.product_num_tv, "field 'productNumTv'", TextView.class);
    // Found as a plain View first because this view is both a field and a click source; the
    // description names both so a lookup failure points at the field and the method.
    View view = Utils.findRequiredView(source, R.id.total_amount_tv, "field 'totalAmountTv' and method 'onViewClicked'");
    target.totalAmountTv = Utils.castView(view, R.id.total_amount_tv, "field 'totalAmountTv'", TextView.class);
    totalAmountView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the five listeners calls this same method, which must tell the source apart by
        // the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.shopApproveIv = Utils.findRequiredViewAsType(source, R.id.order_shop_approve_iv, "field 'shopApproveIv'", ImageView.class);
    target.shopInfoLl = Utils.findRequiredViewAsType(source, R.id.shop_info_ll, "field 'shopInfoLl'", LinearLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.cdkImageView = Utils.findRequiredViewAsType(source, R.id.cdkImageVIew, "field 'cdkImageView'", ImageView.class);
    target.cdkNameView = Utils.findRequiredViewAsType(source, R.id.cdkNameView, "field 'cdkNameView'", TextView.class);
    target.cdkPackageNameView = Utils.findRequiredViewAsType(source, R.id.cdkPackageNameView, "field 'cdkPackageNameView'", TextView.class);
    target.tipView0 = Utils.findRequiredViewAsType(source, R.id.tipView0, "field 'tipView0'", TextView.class);
    target.priceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'priceLl'", LinearLayout.class);
    target.sumPriceTv = Utils.findRequiredViewAsType(source, R.id.sum_price_tv, "field 'sumPriceTv'", TextView.class);
    target.voucherPriceTv = Utils.findRequiredViewAsType(source, R.id.voucher_price_tv, "field 'voucherPriceTv'", TextView.class);
    target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
    target.cdkGoodsLayout = Utils.findRequiredViewAsType(source, R.id.cdk_goods_layout, "field 'cdkGoodsLayout'", RelativeLayout.class);
    // This follows the same find, cast, store and listen steps as the total amount view, with the
    // view cast to a Button.
    view = Utils.findRequiredView(source, R.id.refundRecordView, "field 'refundRecordView' and method 'onViewClicked'");
    target.refundRecordView = Utils.castView(view, R.id.refundRecordView, "field 'refundRecordView'", Button.class);
    refundRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.processRefundView, "field 'processRefundView' and method 'onViewClicked'");
    target.processRefundView = Utils.castView(view, R.id.processRefundView, "field 'processRefundView'", Button.class);
    processRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_copy_linear, "field 'orderCopyLinear' and method 'onViewClicked'");
    target.orderCopyLinear = Utils.castView(view, R.id.order_copy_linear, "field 'orderCopyLinear'", LinearLayout.class);
    orderCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipCrownView = Utils.findRequiredViewAsType(source, R.id.vipCrownView, "field 'vipCrownView'", ImageView.class);
    target.deliveryNameView = Utils.findRequiredViewAsType(source, R.id.deliveryNameView, "field 'deliveryNameView'", TextView.class);
    // Bound only as a click source: no activity field receives this view, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.toolbar_right_ib, "method 'onViewClicked'");
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CdkOrderSellerDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even a failure further down leaves the binding
    // marked as unbound.
    this.target = null;

    target.orderNumTv = null;
    target.statusTv = null;
    target.tipsTv = null;
    target.orderStatusIv = null;
    target.tipsLl = null;
    target.shopLogoIv = null;
    target.shopNameTv = null;
    target.orderTimeTv = null;
    target.productNumTv = null;
    target.totalAmountTv = null;
    target.shopApproveIv = null;
    target.shopInfoLl = null;
    target.bottomLl = null;
    target.smartRefreshLayout = null;
    target.cdkImageView = null;
    target.cdkNameView = null;
    target.cdkPackageNameView = null;
    target.tipView0 = null;
    target.priceLl = null;
    target.sumPriceTv = null;
    target.voucherPriceTv = null;
    target.actualPriceTv = null;
    target.cdkGoodsLayout = null;
    target.refundRecordView = null;
    target.processRefundView = null;
    target.orderCopyLinear = null;
    target.vipCrownView = null;
    target.deliveryNameView = null;

    // Each anonymous listener captures the activity, so removing the listeners stops these views
    // from keeping the activity reachable after unbind.
    totalAmountView.setOnClickListener(null);
    totalAmountView = null;
    refundRecordView.setOnClickListener(null);
    refundRecordView = null;
    processRefundView.setOnClickListener(null);
    processRefundView = null;
    orderCopyView.setOnClickListener(null);
    orderCopyView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
