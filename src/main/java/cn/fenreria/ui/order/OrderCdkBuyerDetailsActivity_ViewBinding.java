/*
 * Connects an OrderCdkBuyerDetailsActivity to its layout by assigning about forty required view
 * fields and attaching click listeners to eleven of those views. Every click listener calls the
 * activity's single onViewClicked, so that method must tell the sources apart by the clicked view.
 * The eleven clickable views are also kept in this object's own fields, because unbind() needs
 * them to detach the listeners after the activity's fields have been set to null. unbind() may run
 * only once; a second call throws.
 */
package cn.fenreria.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.FloatingMagnetView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the target and, for each view with a listener, a private reference used only for cleanup.
 */
public class OrderCdkBuyerDetailsActivity_ViewBinding implements Unbinder {
    private OrderCdkBuyerDetailsActivity target;

    /**
     * These hold the raw views whose listeners must be removed in unbind(); they are filled in the
     * same order as the listener setup.
     */
    private View contactSellerLlView;
    private View totalAmountTvView;
    private View sellerCancelBtnView;
    private View sellerCancelRecordBtnView;
    private View sellerKillCancelBtnView;
    private View sellerConfirmBtnView;
    private View sellerPickupBtnView;
    private View deleteBtnView;
    private View buyAgainBtnView;
    private View toolbarRightBtnView;
    private View orderCopyLinearView;

    /**
     * Uses the decor view as the root, so it is valid only after the activity has set its content
     * view.
     */
    public OrderCdkBuyerDetailsActivity_ViewBinding(OrderCdkBuyerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is final so the anonymous listeners can call back into it.
     */
    public OrderCdkBuyerDetailsActivity_ViewBinding(final OrderCdkBuyerDetailsActivity target, View source) {
        this.target = target;

        // One local is reused for every clickable view: found, cast into the field, saved for
        // cleanup, then given a listener.
        View view;
        // Required lookup: a missing toolbar_title throws at bind time with a message naming the
        // field.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tips_tv, "field 'tipsTv'", TextView.class);
        target.tipsLl = Utils.findRequiredViewAsType(source, R.id.order_detail_tips_ll, "field 'tipsLl'", LinearLayout.class);
        target.shopLogoIv = Utils.findRequiredViewAsType(source, R.id.order_shop_logo_iv, "field 'shopLogoIv'", CircleImageView.class);
        target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.order_shop_name_tv, "field 'shopNameTv'", TextView.class);
        // Looked up without a type first, so the same view object can be stored untyped for
        // cleanup and cast for the activity field.
        view = Utils.findRequiredView(source, R.id.contact_seller_ll, "field 'contactSellerLl' and method 'onViewClicked'");
        // castView throws if contact_seller_ll is not a LinearLayout, naming the field in the
        // message.
        target.contactSellerLl = Utils.castView(view, R.id.contact_seller_ll, "field 'contactSellerLl'", LinearLayout.class);
        // Saved here because target.contactSellerLl is nulled in unbind() before the listener is
        // removed.
        contactSellerLlView = view;
        // The debouncing listener drops a click that comes while an earlier debounced click is
        // still pending, so quick double taps do not trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view itself, which is how onViewClicked tells this layout
                // from the other clickable views.
                target.onViewClicked(clicked);
            }
        });
        target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
        target.productNumTv = Utils.findRequiredViewAsType(source, R.id.product_num_tv, "field 'productNumTv'", TextView.class);
        // A TextView is made clickable here too; taps on the total amount reach the same handler.
        view = Utils.findRequiredView(source, R.id.total_amount_tv, "field 'totalAmountTv' and method 'onViewClicked'");
        target.totalAmountTv = Utils.castView(view, R.id.total_amount_tv, "field 'totalAmountTv'", TextView.class);
        totalAmountTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.shopInfoLl = Utils.findRequiredViewAsType(source, R.id.shop_info_ll, "field 'shopInfoLl'", LinearLayout.class);
        target.shopApproveIv = Utils.findRequiredViewAsType(source, R.id.order_shop_approve_iv, "field 'shopApproveIv'", ImageView.class);
        target.cdkImageView = Utils.findRequiredViewAsType(source, R.id.cdkImageView, "field 'cdkImageView'", ImageView.class);
        target.cdkNameView = Utils.findRequiredViewAsType(source, R.id.cdkNameView, "field 'cdkNameView'", TextView.class);
        target.cdkPackageNameView = Utils.findRequiredViewAsType(source, R.id.cdkPackageNameView, "field 'cdkPackageNameView'", TextView.class);
        target.deliveryNameView = Utils.findRequiredViewAsType(source, R.id.deliveryNameView, "field 'deliveryNameView'", TextView.class);
        // The refresh layout is only assigned; any refresh behaviour is set up in the activity.
        target.refreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'refreshOrder'", SmartRefreshLayout.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
        target.linearBottom = Utils.findRequiredViewAsType(source, R.id.order_bottom_ll, "field 'linearBottom'", LinearLayout.class);
        // Each seller action button follows the same four steps, and each needs its own cleanup
        // field, or its listener would stay attached after unbind().
        view = Utils.findRequiredView(source, R.id.seller_cancel_btn, "field 'sellerCancelBtn' and method 'onViewClicked'");
        target.sellerCancelBtn = Utils.castView(view, R.id.seller_cancel_btn, "field 'sellerCancelBtn'", Button.class);
        sellerCancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Its listener calls the same onViewClicked as the cancel button, so the handler has to
        // tell the two apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.seller_cancel_record_btn, "field 'sellerCancelRecordBtn' and method 'onViewClicked'");
        target.sellerCancelRecordBtn = Utils.castView(view, R.id.seller_cancel_record_btn, "field 'sellerCancelRecordBtn'", Button.class);
        sellerCancelRecordBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same pattern for seller_kill_cancel_btn; its listener also goes through the shared
        // debouncing handler.
        view = Utils.findRequiredView(source, R.id.seller_kill_cancel_btn, "field 'sellerKillCancelBtn' and method 'onViewClicked'");
        target.sellerKillCancelBtn = Utils.castView(view, R.id.seller_kill_cancel_btn, "field 'sellerKillCancelBtn'", Button.class);
        sellerKillCancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The confirm button uses the shared handler too, so a quick tap on another bound button
        // right after it is dropped.
        view = Utils.findRequiredView(source, R.id.seller_confirm_btn, "field 'sellerConfirmBtn' and method 'onViewClicked'");
        target.sellerConfirmBtn = Utils.castView(view, R.id.seller_confirm_btn, "field 'sellerConfirmBtn'", Button.class);
        sellerConfirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Pickup is bound like the other seller actions and has its own field for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.seller_pickup_btn, "field 'sellerPickupBtn' and method 'onViewClicked'");
        target.sellerPickupBtn = Utils.castView(view, R.id.seller_pickup_btn, "field 'sellerPickupBtn'", Button.class);
        sellerPickupBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field name deleteBtn differs from the id delete_order_btn; the message quoted in the
        // error uses the field name.
        view = Utils.findRequiredView(source, R.id.delete_order_btn, "field 'deleteBtn' and method 'onViewClicked'");
        target.deleteBtn = Utils.castView(view, R.id.delete_order_btn, "field 'deleteBtn'", Button.class);
        deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Here too the field name buyAgainBtn differs from the id again_buy_order_btn.
        view = Utils.findRequiredView(source, R.id.again_buy_order_btn, "field 'buyAgainBtn' and method 'onViewClicked'");
        target.buyAgainBtn = Utils.castView(view, R.id.again_buy_order_btn, "field 'buyAgainBtn'", Button.class);
        buyAgainBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The toolbar's right button must be an ImageButton, or the cast fails at bind time.
        view = Utils.findRequiredView(source, R.id.toolbar_right_ib, "field 'toolbarRightBtn' and method 'onViewClicked'");
        target.toolbarRightBtn = Utils.castView(view, R.id.toolbar_right_ib, "field 'toolbarRightBtn'", ImageButton.class);
        toolbarRightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain lookups between clickable views: these fields are assigned without listeners.
        target.statusSupplyTv = Utils.findRequiredViewAsType(source, R.id.status_supply_tv, "field 'statusSupplyTv'", TextView.class);
        target.priceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'priceLl'", LinearLayout.class);
        target.sumPriceTv = Utils.findRequiredViewAsType(source, R.id.sum_price_tv, "field 'sumPriceTv'", TextView.class);
        target.voucherPriceTv = Utils.findRequiredViewAsType(source, R.id.voucher_price_tv, "field 'voucherPriceTv'", TextView.class);
        target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
        target.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'orderTypeTv'", TextView.class);
        target.cdkGoodsLayout = Utils.findRequiredViewAsType(source, R.id.cdk_goods_layout, "field 'cdkGoodsLayout'", RelativeLayout.class);
        // The order-copy row is the last clickable view; it is the eleventh listener that unbind()
        // removes.
        view = Utils.findRequiredView(source, R.id.order_copy_linear, "field 'orderCopyLinear' and method 'onViewClicked'");
        target.orderCopyLinear = Utils.castView(view, R.id.order_copy_linear, "field 'orderCopyLinear'", LinearLayout.class);
        orderCopyLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.vipCrownView = Utils.findRequiredViewAsType(source, R.id.vipCrownView, "field 'vipCrownView'", ImageView.class);
        // A custom view class is accepted; the cast fails if the layout uses a different type for
        // callCustomerTv.
        target.callCustomerTv = Utils.findRequiredViewAsType(source, R.id.callCustomerTv, "field 'callCustomerTv'", FloatingMagnetView.class);
    }

    /**
     * Clears every field of the activity first and then detaches and drops the eleven listeners,
     * so the views no longer hold references back to the activity.
     */
    @Override
    public void unbind() {
        OrderCdkBuyerDetailsActivity target = this.target;
        // Prevents a second cleanup pass, which would otherwise call setOnClickListener on fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the activity's view references go; the saved raw views below are
        // still set, so the listeners can still be removed.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.statusTv = null;
        target.ivOrderStatus = null;
        target.orderNumTv = null;
        target.tipsTv = null;
        target.tipsLl = null;
        target.shopLogoIv = null;
        target.shopNameTv = null;
        target.contactSellerLl = null;
        target.orderTimeTv = null;
        target.productNumTv = null;
        target.totalAmountTv = null;
        target.shopInfoLl = null;
        target.shopApproveIv = null;
        target.cdkImageView = null;
        target.cdkNameView = null;
        target.cdkPackageNameView = null;
        target.deliveryNameView = null;
        target.refreshOrder = null;
        target.hintTv = null;
        target.linearBottom = null;
        target.sellerCancelBtn = null;
        target.sellerCancelRecordBtn = null;
        target.sellerKillCancelBtn = null;
        target.sellerConfirmBtn = null;
        target.sellerPickupBtn = null;
        target.deleteBtn = null;
        target.buyAgainBtn = null;
        target.toolbarRightBtn = null;
        target.statusSupplyTv = null;
        target.priceLl = null;
        target.sumPriceTv = null;
        target.voucherPriceTv = null;
        target.actualPriceTv = null;
        target.orderTypeTv = null;
        target.cdkGoodsLayout = null;
        target.orderCopyLinear = null;
        target.vipCrownView = null;
        target.callCustomerTv = null;

        // Each listener is removed before its saved reference is dropped; swapping the two steps
        // would leave the listener attached.
        contactSellerLlView.setOnClickListener(null);
        contactSellerLlView = null;
        totalAmountTvView.setOnClickListener(null);
        totalAmountTvView = null;
        sellerCancelBtnView.setOnClickListener(null);
        sellerCancelBtnView = null;
        sellerCancelRecordBtnView.setOnClickListener(null);
        sellerCancelRecordBtnView = null;
        sellerKillCancelBtnView.setOnClickListener(null);
        sellerKillCancelBtnView = null;
        sellerConfirmBtnView.setOnClickListener(null);
        sellerConfirmBtnView = null;
        sellerPickupBtnView.setOnClickListener(null);
        sellerPickupBtnView = null;
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
        buyAgainBtnView.setOnClickListener(null);
        buyAgainBtnView = null;
        toolbarRightBtnView.setOnClickListener(null);
        toolbarRightBtnView = null;
        // The last of the eleven listener removals; after this, no field of the binding points at
        // a view.
        orderCopyLinearView.setOnClickListener(null);
        orderCopyLinearView = null;
    }
}
