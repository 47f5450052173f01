/*
 * Connects a seller-side CDK order details activity to its inflated layout using ButterKnife. The
 * constructor finds each required view by id, casts it, and stores it in the activity's fields.
 * Five clickable views (the total amount, the two refund buttons, the order copy row and the
 * toolbar right button) also get debouncing listeners. All five listeners forward to the
 * activity's single onViewClicked. unbind reverses this once: it clears the activity fields,
 * detaches the listeners and drops the references held here.
 */
package cn.fenreria.ui.order;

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
   * Activity whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected and rejected.
   */
  private CdkOrderSellerDetailsActivity target;

  /**
   * Clickable views are kept here, separately from the activity fields, so unbind can detach their
   * listeners without going through the activity.
   */
  private View totalAmountClick;

  private View refundRecordClick;

  private View processRefundClick;

  private View orderCopyClick;

  private View toolbarRightClick;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view; before that the required lookups find nothing and throw.
   */
  public CdkOrderSellerDetailsActivity_ViewBinding(CdkOrderSellerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CdkOrderSellerDetailsActivity_ViewBinding(final CdkOrderSellerDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent from source or the view has another type. A layout change therefore fails here at
    // bind time, not later as a null field.
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tips_tv, "field 'tipsTv'", TextView.class);
    target.orderStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'orderStatusIv'", ImageView.class);
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.order_detail_tips_ll, "field 'tipsLl'", LinearLayout.class);
    target.shopLogoIv = Utils.findRequiredViewAsType(source, R.id.order_shop_logo_iv, "field 'shopLogoIv'", CircleImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.order_shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.productNumTv = Utils.findRequiredViewAsType(source, R.id.product_num_tv, "field 'productNumTv'", TextView.class);
    // One lookup serves both the field and the listener: findRequiredView fetches the view,
    // castView checks its type, and the same instance is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.total_amount_tv, "field 'totalAmountTv' and method 'onViewClicked'");
    target.totalAmountTv = Utils.castView(view, R.id.total_amount_tv, "field 'totalAmountTv'", TextView.class);
    totalAmountClick = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables clicks on
    // the main thread, so a quick double tap runs onViewClicked once. Each listener passes the
    // clicked view itself to the one shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    view = Utils.findRequiredView(source, R.id.refundRecordView, "field 'refundRecordView' and method 'onViewClicked'");
    target.refundRecordView = Utils.castView(view, R.id.refundRecordView, "field 'refundRecordView'", Button.class);
    refundRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.processRefundView, "field 'processRefundView' and method 'onViewClicked'");
    target.processRefundView = Utils.castView(view, R.id.processRefundView, "field 'processRefundView'", Button.class);
    processRefundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_copy_linear, "field 'orderCopyLinear' and method 'onViewClicked'");
    target.orderCopyLinear = Utils.castView(view, R.id.order_copy_linear, "field 'orderCopyLinear'", LinearLayout.class);
    orderCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipCrownView = Utils.findRequiredViewAsType(source, R.id.vipCrownView, "field 'vipCrownView'", ImageView.class);
    target.deliveryNameView = Utils.findRequiredViewAsType(source, R.id.deliveryNameView, "field 'deliveryNameView'", TextView.class);
    // The toolbar right button is bound only for its click. No activity field receives it, so
    // toolbarRightClick is the only reference kept to it here.
    view = Utils.findRequiredView(source, R.id.toolbar_right_ib, "method 'onViewClicked'");
    toolbarRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CdkOrderSellerDetailsActivity target = this.target;
    // Because target is cleared before anything else, a second unbind call throws instead of
    // running against an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the view tree even if the activity object is
    // still referenced elsewhere.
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

    // Removing each listener drops the anonymous class's captured reference to the activity. These
    // fields are dereferenced without checks because the constructor either sets all five or
    // throws.
    totalAmountClick.setOnClickListener(null);
    totalAmountClick = null;
    refundRecordClick.setOnClickListener(null);
    refundRecordClick = null;
    processRefundClick.setOnClickListener(null);
    processRefundClick = null;
    orderCopyClick.setOnClickListener(null);
    orderCopyClick = null;
    toolbarRightClick.setOnClickListener(null);
    toolbarRightClick = null;
  }
}
