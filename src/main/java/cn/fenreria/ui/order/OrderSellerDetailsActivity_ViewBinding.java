/*
 * Finds every view the seller order-detail screen needs inside one root view and writes each into
 * a field of the activity. Clicks from 18 of those views all go to the activity's single
 * onViewClicked method. Construction does every lookup at once and fails on the first missing id
 * or wrong view class. unbind then clears those fields and detaches the listeners, and it may run
 * only once. The binding keeps its own reference to each clickable view, because unbind nulls the
 * activity's fields before it detaches the listeners.
 */
package cn.fenreria.ui.order;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.FloatingMagnetView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderSellerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how unbind
   * knows the bindings are already cleared.
   */
  private OrderSellerDetailsActivity target;

  /**
   * Each View field below holds a view that received a click listener, so unbind can detach it
   * later. The last five (orderCopyTv0View onward) have no matching activity field, so these
   * fields are the binding's only reference to them.
   */
  private View toolbarRightTvView;

  private View totalAmountTvView;

  private View sellerSteamBtnView;

  private View sellerCancelBtnView;

  private View sellerMsgBtnView;

  private View sellerRemindBtnView;

  private View sellerCheckProfileTvView;

  private View igbResponseOfferView;

  private View contactSellerLlView;

  private View toolbarRightBtnView;

  private View deleteBtnView;

  private View igbDeleteBtnView;

  private View apiKeyInvalidTvView;

  private View orderCopyTv0View;

  private View ivWhatCompensateView;

  private View leaseOrderViewTvView;

  private View leaseOrderCopyTvView;

  private View presaleSuretyWhatIvView;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set.
   * Otherwise the first lookup (toolbar_title) already throws.
   */
  public OrderSellerDetailsActivity_ViewBinding(OrderSellerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, and every lookup is required. If the layout lacks any of these
   * ids, or declares one with a different view class, construction throws. The activity's fields
   * are then left partly assigned, in the order below.
   */
  public OrderSellerDetailsActivity_ViewBinding(final OrderSellerDetailsActivity target,
      View source) {
    this.target = target;

    // A scratch reference, reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // The quoted description is used only in the exception message when the id is missing, so it
    // names the field that failed.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Looked up untyped first, so the same instance can be cast into the field, kept for unbind
    // and given a listener. The two descriptions name the field and the method, for whichever step
    // fails.
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    // Kept here too, because unbind nulls target.toolbarRightTv before it clears the listeners.
    toolbarRightTvView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has run,
    // so a quick double tap calls doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is the final constructor parameter captured here, so every listener keeps the
        // activity reachable until unbind removes the listener from its view.
        target.onViewClicked(clickedView);
      }
    });
    // The toolbar itself is bound only as a field; just the title's right-side controls get
    // listeners.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tips_tv, "field 'tipsTv'", TextView.class);
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.order_detail_tips_ll, "field 'tipsLl'", LinearLayout.class);
    target.shopLogoIv = Utils.findRequiredViewAsType(source, R.id.order_shop_logo_iv, "field 'shopLogoIv'", CircleImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.order_shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.productNumTv = Utils.findRequiredViewAsType(source, R.id.product_num_tv, "field 'productNumTv'", TextView.class);
    // The total amount text is clickable as well and shares the same handler. The clicked view
    // passed in is the only thing that tells the 18 sources apart.
    view = Utils.findRequiredView(source, R.id.total_amount_tv, "field 'totalAmountTv' and method 'onViewClicked'");
    target.totalAmountTv = Utils.castView(view, R.id.total_amount_tv, "field 'totalAmountTv'", TextView.class);
    totalAmountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.shopApproveIv = Utils.findRequiredViewAsType(source, R.id.order_shop_approve_iv, "field 'shopApproveIv'", ImageView.class);
    target.vipCrownView = Utils.findRequiredViewAsType(source, R.id.vipCrownView, "field 'vipCrownView'", ImageView.class);
    target.shopInfoLl = Utils.findRequiredViewAsType(source, R.id.shop_info_ll, "field 'shopInfoLl'", LinearLayout.class);
    // Bound as a plain View with no cast, so a view of any class with this id is accepted.
    target.viewShop = Utils.findRequiredView(source, R.id.view_shop, "field 'viewShop'");
    target.buyerSteamIdTv = Utils.findRequiredViewAsType(source, R.id.buyer_steamId_tv, "field 'buyerSteamIdTv'", TextView.class);
    target.buyerJoinSteamTimeTv = Utils.findRequiredViewAsType(source, R.id.buyer_join_steam_time_tv, "field 'buyerJoinSteamTimeTv'", TextView.class);
    // The cast needs the layout to declare this id as SmartRefreshLayout or a subclass of it, or
    // construction throws.
    target.refreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'refreshOrder'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.offerTimeTv = Utils.findRequiredViewAsType(source, R.id.offer_time_tv, "field 'offerTimeTv'", TextView.class);
    target.buyerInfoLl = Utils.findRequiredViewAsType(source, R.id.order_detail_buyer_info_ll, "field 'buyerInfoLl'", LinearLayout.class);
    target.deliveryTimeLayout = Utils.findRequiredViewAsType(source, R.id.delivery_time_layout, "field 'deliveryTimeLayout'", LinearLayout.class);
    target.deliveryTimeTv = Utils.findRequiredViewAsType(source, R.id.delivery_time_tv, "field 'deliveryTimeTv'", TextView.class);
    target.sellerBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'sellerBottomLl'", LinearLayout.class);
    // In the seller button row, the steam, cancel, message and remind buttons get listeners here.
    // The deliver and remind-seconds buttons are bound as fields only.
    view = Utils.findRequiredView(source, R.id.seller_steam_btn, "field 'sellerSteamBtn' and method 'onViewClicked'");
    target.sellerSteamBtn = Utils.castView(view, R.id.seller_steam_btn, "field 'sellerSteamBtn'", Button.class);
    sellerSteamBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_cancel_btn, "field 'sellerCancelBtn' and method 'onViewClicked'");
    target.sellerCancelBtn = Utils.castView(view, R.id.seller_cancel_btn, "field 'sellerCancelBtn'", Button.class);
    sellerCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Field only: no listener is attached to the deliver button in this binding.
    target.sellerDeliverBtn = Utils.findRequiredViewAsType(source, R.id.seller_deliver_btn, "field 'sellerDeliverBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.seller_msg_btn, "field 'sellerMsgBtn' and method 'onViewClicked'");
    target.sellerMsgBtn = Utils.castView(view, R.id.seller_msg_btn, "field 'sellerMsgBtn'", Button.class);
    sellerMsgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.sellerRemindSecondsBtn = Utils.findRequiredViewAsType(source, R.id.seller_remind_seconds_btn, "field 'sellerRemindSecondsBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.seller_remind_btn, "field 'sellerRemindBtn' and method 'onViewClicked'");
    target.sellerRemindBtn = Utils.castView(view, R.id.seller_remind_btn, "field 'sellerRemindBtn'", Button.class);
    sellerRemindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_check_profile_tv, "field 'sellerCheckProfileTv' and method 'onViewClicked'");
    target.sellerCheckProfileTv = Utils.castView(view, R.id.seller_check_profile_tv, "field 'sellerCheckProfileTv'", TextView.class);
    sellerCheckProfileTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // In the igb row, igbSendOffer and igbSteamOffer are bound without listeners.
    // igbResponseOffer, between them, is clickable.
    target.bottomLlIgb = Utils.findRequiredViewAsType(source, R.id.bottom_ll_igb, "field 'bottomLlIgb'", LinearLayout.class);
    target.igbSendOffer = Utils.findRequiredViewAsType(source, R.id.igb_send_offer, "field 'igbSendOffer'", Button.class);
    view = Utils.findRequiredView(source, R.id.igb_response_offer, "field 'igbResponseOffer' and method 'onViewClicked'");
    target.igbResponseOffer = Utils.castView(view, R.id.igb_response_offer, "field 'igbResponseOffer'", Button.class);
    igbResponseOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.igbSteamOffer = Utils.findRequiredViewAsType(source, R.id.igb_steam_offer, "field 'igbSteamOffer'", Button.class);
    target.statusSupplyTv = Utils.findRequiredViewAsType(source, R.id.status_supply_tv, "field 'statusSupplyTv'", TextView.class);
    target.priceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'priceLl'", LinearLayout.class);
    target.sumPriceTv = Utils.findRequiredViewAsType(source, R.id.sum_price_tv, "field 'sumPriceTv'", TextView.class);
    target.voucherPriceTv = Utils.findRequiredViewAsType(source, R.id.voucher_price_tv, "field 'voucherPriceTv'", TextView.class);
    target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
    target.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'orderTypeTv'", TextView.class);
    target.redPotView = Utils.findRequiredViewAsType(source, R.id.red_pot_view, "field 'redPotView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.contact_seller_ll, "field 'contactSellerLl' and method 'onViewClicked'");
    target.contactSellerLl = Utils.castView(view, R.id.contact_seller_ll, "field 'contactSellerLl'", LinearLayout.class);
    contactSellerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.redPotLayout = Utils.findRequiredViewAsType(source, R.id.red_pot_layout, "field 'redPotLayout'", RelativeLayout.class);
    target.orderCopyLinear = Utils.findRequiredViewAsType(source, R.id.order_copy_linear, "field 'orderCopyLinear'", LinearLayout.class);
    // A second right-side toolbar control, an ImageButton, also routed to onViewClicked alongside
    // toolbarRightTv.
    view = Utils.findRequiredView(source, R.id.toolbar_right_ib, "field 'toolbarRightBtn' and method 'onViewClicked'");
    target.toolbarRightBtn = Utils.castView(view, R.id.toolbar_right_ib, "field 'toolbarRightBtn'", ImageButton.class);
    toolbarRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'hintLayout'", LinearLayout.class);
    target.layoutRefund = Utils.findRequiredViewAsType(source, R.id.layout_refund, "field 'layoutRefund'", LinearLayout.class);
    target.tvCompensateAmount = Utils.findRequiredViewAsType(source, R.id.tv_compensate_amount, "field 'tvCompensateAmount'", TextView.class);
    // Bound as a WebView, so castView throws if the layout declares hint_tv as any other class.
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Gets its own listener separate from deleteBtn, though both end in the same handler and
    // differ only by the view passed in.
    view = Utils.findRequiredView(source, R.id.igb_delete_btn, "field 'igbDeleteBtn' and method 'onViewClicked'");
    target.igbDeleteBtn = Utils.castView(view, R.id.igb_delete_btn, "field 'igbDeleteBtn'", Button.class);
    igbDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.deliverySteamInfoTv = Utils.findRequiredViewAsType(source, R.id.deliverySteamInfoTv, "field 'deliverySteamInfoTv'", TextView.class);
    target.deliverySteamAvatarIv = Utils.findRequiredViewAsType(source, R.id.deliverySteamAvatarIv, "field 'deliverySteamAvatarIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.apiKeyInvalidTv, "field 'apiKeyInvalidTv' and method 'onViewClicked'");
    target.apiKeyInvalidTv = Utils.castView(view, R.id.apiKeyInvalidTv, "field 'apiKeyInvalidTv'", TextView.class);
    apiKeyInvalidTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no type check, like viewShop.
    target.contentOrderDetail = Utils.findRequiredView(source, R.id.contentOrderDetail, "field 'contentOrderDetail'");
    // The cast requires callCustomerTv in the layout to be a FloatingMagnetView or a subclass of
    // it.
    target.callCustomerTv = Utils.findRequiredViewAsType(source, R.id.callCustomerTv, "field 'callCustomerTv'", FloatingMagnetView.class);
    target.leaseLayout = Utils.findRequiredViewAsType(source, R.id.leaseLayout, "field 'leaseLayout'", LinearLayout.class);
    target.leaseOrderIdTv = Utils.findRequiredViewAsType(source, R.id.leaseOrderIdTv, "field 'leaseOrderIdTv'", TextView.class);
    target.leaseIncomeTv = Utils.findRequiredViewAsType(source, R.id.leaseIncomeTv, "field 'leaseIncomeTv'", TextView.class);
    // A second RecyclerView at a different id from recyclerView, so the two are separate
    // instances.
    target.amountRecyclerView = Utils.findRequiredViewAsType(source, R.id.amountRecyclerView, "field 'amountRecyclerView'", RecyclerView.class);
    target.amountListLayout = Utils.findRequiredViewAsType(source, R.id.amountListLayout, "field 'amountListLayout'", LinearLayout.class);
    target.deliverySteamLayout = Utils.findRequiredViewAsType(source, R.id.deliverySteamLayout, "field 'deliverySteamLayout'", LinearLayout.class);
    target.presaleSuretyLayout = Utils.findRequiredViewAsType(source, R.id.presaleSuretyLayout, "field 'presaleSuretyLayout'", FrameLayout.class);
    target.presaleSuretyTv = Utils.findRequiredViewAsType(source, R.id.presaleSuretyTv, "field 'presaleSuretyTv'", TextView.class);
    // From here on, views are bound only for their click. The description names just the method,
    // and each view is kept solely in the binding's own field.
    view = Utils.findRequiredView(source, R.id.order_copy_tv0, "method 'onViewClicked'");
    orderCopyTv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_what_compensate, "method 'onViewClicked'");
    ivWhatCompensateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.leaseOrderViewTv, "method 'onViewClicked'");
    leaseOrderViewTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.leaseOrderCopyTv, "method 'onViewClicked'");
    leaseOrderCopyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last listener registered here. unbind detaches all 18 in the same order they were
    // attached.
    view = Utils.findRequiredView(source, R.id.presaleSuretyWhatIv, "method 'onViewClicked'");
    presaleSuretyWhatIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSellerDetailsActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already nulled
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so it acts as the marker checked above on every later
    // call.
    this.target = null;

    // Activity fields are nulled in constructor order. Any code that reads them after unbind sees
    // null.
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.orderNumTv = null;
    target.statusTv = null;
    target.tipsTv = null;
    target.tipsLl = null;
    target.shopLogoIv = null;
    target.shopNameTv = null;
    target.orderTimeTv = null;
    target.productNumTv = null;
    target.totalAmountTv = null;
    target.shopApproveIv = null;
    target.vipCrownView = null;
    target.shopInfoLl = null;
    target.viewShop = null;
    target.buyerSteamIdTv = null;
    target.buyerJoinSteamTimeTv = null;
    target.refreshOrder = null;
    target.recyclerView = null;
    target.offerTimeTv = null;
    target.buyerInfoLl = null;
    target.deliveryTimeLayout = null;
    target.deliveryTimeTv = null;
    target.sellerBottomLl = null;
    target.sellerSteamBtn = null;
    target.sellerCancelBtn = null;
    target.sellerDeliverBtn = null;
    target.sellerMsgBtn = null;
    target.sellerRemindSecondsBtn = null;
    target.sellerRemindBtn = null;
    target.sellerCheckProfileTv = null;
    target.bottomLlIgb = null;
    target.igbSendOffer = null;
    target.igbResponseOffer = null;
    target.igbSteamOffer = null;
    target.statusSupplyTv = null;
    target.priceLl = null;
    target.sumPriceTv = null;
    target.voucherPriceTv = null;
    target.actualPriceTv = null;
    target.orderTypeTv = null;
    target.redPotView = null;
    target.contactSellerLl = null;
    target.redPotLayout = null;
    target.orderCopyLinear = null;
    target.toolbarRightBtn = null;
    target.hintLayout = null;
    target.layoutRefund = null;
    target.tvCompensateAmount = null;
    target.hintTv = null;
    target.deleteBtn = null;
    target.igbDeleteBtn = null;
    target.deliverySteamInfoTv = null;
    target.deliverySteamAvatarIv = null;
    target.apiKeyInvalidTv = null;
    target.contentOrderDetail = null;
    target.callCustomerTv = null;
    target.leaseLayout = null;
    target.leaseOrderIdTv = null;
    target.leaseIncomeTv = null;
    target.amountRecyclerView = null;
    target.amountListLayout = null;
    target.deliverySteamLayout = null;
    target.presaleSuretyLayout = null;
    // The last activity field. The listener views below are still attached at this point.
    target.presaleSuretyTv = null;

    // Removing the listener breaks the view → listener → activity chain built in the constructor.
    // These fields are non-null here because construction either set all 18 of them or threw.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    totalAmountTvView.setOnClickListener(null);
    totalAmountTvView = null;
    sellerSteamBtnView.setOnClickListener(null);
    sellerSteamBtnView = null;
    sellerCancelBtnView.setOnClickListener(null);
    sellerCancelBtnView = null;
    sellerMsgBtnView.setOnClickListener(null);
    sellerMsgBtnView = null;
    sellerRemindBtnView.setOnClickListener(null);
    sellerRemindBtnView = null;
    sellerCheckProfileTvView.setOnClickListener(null);
    sellerCheckProfileTvView = null;
    igbResponseOfferView.setOnClickListener(null);
    igbResponseOfferView = null;
    contactSellerLlView.setOnClickListener(null);
    contactSellerLlView = null;
    toolbarRightBtnView.setOnClickListener(null);
    toolbarRightBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    igbDeleteBtnView.setOnClickListener(null);
    igbDeleteBtnView = null;
    apiKeyInvalidTvView.setOnClickListener(null);
    apiKeyInvalidTvView = null;
    orderCopyTv0View.setOnClickListener(null);
    orderCopyTv0View = null;
    ivWhatCompensateView.setOnClickListener(null);
    ivWhatCompensateView = null;
    leaseOrderViewTvView.setOnClickListener(null);
    leaseOrderViewTvView = null;
    leaseOrderCopyTvView.setOnClickListener(null);
    leaseOrderCopyTvView = null;
    // The last of the 18. After this the binding holds no reference to any view or to the
    // activity.
    presaleSuretyWhatIvView.setOnClickListener(null);
    presaleSuretyWhatIvView = null;
  }
}
