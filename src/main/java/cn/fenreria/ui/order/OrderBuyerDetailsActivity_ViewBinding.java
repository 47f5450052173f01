/*
 * Connects the views of an order detail layout to fields of OrderBuyerDetailsActivity and sends
 * clicks from 25 of those views to the activity's single onViewClicked method. The constructor
 * looks up each id in the given source view and writes the result straight into the activity's
 * fields. For each clickable view it also keeps the raw View in a private field of this class.
 * unbind is the reverse pass: it nulls every activity field, detaches each stored click listener
 * and drops the stored views. Build one binding after the layout is inflated and call unbind at
 * most once; a second call throws.
 */
package cn.fenreria.ui.order;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Implements Butter Knife's Unbinder, so the activity can hold this object as an Unbinder and
 * release everything with a single unbind call. Between construction and unbind the activity's
 * fields point at live views. After unbind they are null, and the listeners installed here are
 * gone from their views.
 */
public class OrderBuyerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads it to tell whether the bindings were
   * already cleared.
   */
  private OrderBuyerDetailsActivity target;

  /**
   * Each viewSource field, and view604 and view615, keeps a view that received a click listener.
   * unbind can then call setOnClickListener(null) on it, even for views that have no matching
   * field on the activity.
   */
  private View viewSource0;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  private View viewSource10;

  private View viewSource11;

  private View viewSource12;

  private View viewSource13;

  private View viewSource14;

  private View viewSource15;

  private View viewSource16;

  private View viewSource17;

  private View viewSource18;

  private View viewSource19;

  private View viewSource20;

  private View viewSource21;

  /**
   * Holds the iv_what_punish view, which is bound only for its click and has no field on the
   * activity.
   */
  private View view604;

  /**
   * Holds the leaseOrderViewTv view. Like view604, it exists only so unbind can detach its
   * listener.
   */
  private View view615;

  /**
   * Holds leaseOrderCopyTv, the last click-only view bound in the constructor and the last one
   * cleared in unbind.
   */
  private View viewSource22;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the activity's window
   * can be found. Call this after the activity has set its content view. Otherwise the first
   * required lookup finds nothing and Butter Knife throws.
   */
  public OrderBuyerDetailsActivity_ViewBinding(OrderBuyerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source for every id and assigns the activity's fields in the order written. If any
   * required id is missing, or is of the wrong type, the constructor throws at that lookup. The
   * fields assigned before it stay set, and the later ones are never assigned.
   */
  public OrderBuyerDetailsActivity_ViewBinding(final OrderBuyerDetailsActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a click
    // listener. It must be refreshed before each such pair, because the listener goes onto
    // whatever it currently holds.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The quoted text names the
    // field in the exception message if the id is absent or the view is of another class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.productNumTv = Utils.findRequiredViewAsType(source, R.id.product_num_tv, "field 'productNumTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    // Two-step form, used whenever a view is both a field and a click source. findRequiredView
    // returns the plain View, which is stored for unbind. castView then checks it against TextView
    // before assigning the typed field.
    view = Utils.findRequiredView(source, R.id.total_amount_tv, "field 'totalAmountTv' and method 'onViewClicked'");
    target.totalAmountTv = Utils.castView(view, R.id.total_amount_tv, "field 'totalAmountTv'", TextView.class);
    // Kept so unbind can remove this listener later. totalAmountTv on the activity cannot serve
    // this purpose, because unbind nulls it first.
    viewSource0 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier one
    // from any debouncing listener is still being handled, until the main thread re-enables
    // clicks. This blocks double taps on the order actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onViewClicked with the
        // clicked view. That method therefore has to branch on the view, for example its id, to
        // know which control fired. The anonymous class captures target until the listener is
        // removed.
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.offerTimeTv = Utils.findRequiredViewAsType(source, R.id.offer_time_tv, "field 'offerTimeTv'", TextView.class);
    // remindBtn is assigned as a field only, with no listener here. Any click handling for it must
    // be set up by the activity itself.
    target.remindBtn = Utils.findRequiredViewAsType(source, R.id.deliver_remind_btn, "field 'remindBtn'", Button.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tips_tv, "field 'tipsTv'", TextView.class);
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.order_detail_tips_ll, "field 'tipsLl'", LinearLayout.class);
    target.shopLogoIv = Utils.findRequiredViewAsType(source, R.id.order_shop_logo_iv, "field 'shopLogoIv'", CircleImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.order_shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.shopApproveIv = Utils.findRequiredViewAsType(source, R.id.order_shop_approve_iv, "field 'shopApproveIv'", ImageView.class);
    target.vipCrownView = Utils.findRequiredViewAsType(source, R.id.vipCrownView, "field 'vipCrownView'", ImageView.class);
    // shopInfoLl follows the same pattern as totalAmountTv: the raw view goes to viewSource1 and
    // its clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.shop_info_ll, "field 'shopInfoLl' and method 'onViewClicked'");
    target.shopInfoLl = Utils.castView(view, R.id.shop_info_ll, "field 'shopInfoLl'", LinearLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'refreshOrder'", SmartRefreshLayout.class);
    target.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'orderTypeTv'", TextView.class);
    target.statusSupplyTv = Utils.findRequiredViewAsType(source, R.id.status_supply_tv, "field 'statusSupplyTv'", TextView.class);
    target.priceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'priceLl'", LinearLayout.class);
    target.sumPriceTv = Utils.findRequiredViewAsType(source, R.id.sum_price_tv, "field 'sumPriceTv'", TextView.class);
    target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
    target.preferentialPriceTv = Utils.findRequiredViewAsType(source, R.id.preferential_price_tv, "field 'preferentialPriceTv'", TextView.class);
    // The buyer action buttons from here to buyerMsgBtn each repeat the lookup, cast, store and
    // listener steps. They use consecutive viewSource fields 2 through 11, which unbind later
    // clears in the same order.
    view = Utils.findRequiredView(source, R.id.buyer_appeal_btn, "field 'buyerAppealBtn' and method 'onViewClicked'");
    target.buyerAppealBtn = Utils.castView(view, R.id.buyer_appeal_btn, "field 'buyerAppealBtn'", Button.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_confirm_btn, "field 'buyerConfirmBtn' and method 'onViewClicked'");
    target.buyerConfirmBtn = Utils.castView(view, R.id.buyer_confirm_btn, "field 'buyerConfirmBtn'", Button.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_cancel_btn, "field 'buyerCancelBtn' and method 'onViewClicked'");
    target.buyerCancelBtn = Utils.castView(view, R.id.buyer_cancel_btn, "field 'buyerCancelBtn'", Button.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_fetch_btn, "field 'buyerFetchBtn' and method 'onViewClicked'");
    target.buyerFetchBtn = Utils.castView(view, R.id.buyer_fetch_btn, "field 'buyerFetchBtn'", Button.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_send_btn, "field 'buyerSendBtn' and method 'onViewClicked'");
    target.buyerSendBtn = Utils.castView(view, R.id.buyer_send_btn, "field 'buyerSendBtn'", Button.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_key_get_btn, "field 'oneKeyGetBtn' and method 'onViewClicked'");
    target.oneKeyGetBtn = Utils.castView(view, R.id.one_key_get_btn, "field 'oneKeyGetBtn'", Button.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.steam_get_btn, "field 'steamGetBtn' and method 'onViewClicked'");
    target.steamGetBtn = Utils.castView(view, R.id.steam_get_btn, "field 'steamGetBtn'", Button.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frind_btn, "field 'frindBtn' and method 'onViewClicked'");
    target.frindBtn = Utils.castView(view, R.id.frind_btn, "field 'frindBtn'", Button.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fetching_btn, "field 'fetchingBtn' and method 'onViewClicked'");
    target.fetchingBtn = Utils.castView(view, R.id.fetching_btn, "field 'fetchingBtn'", Button.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_msg_btn, "field 'buyerMsgBtn' and method 'onViewClicked'");
    target.buyerMsgBtn = Utils.castView(view, R.id.buyer_msg_btn, "field 'buyerMsgBtn'", Button.class);
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // buyerRemindSecondsBtn and orderCopyLinear are field-only. Only the order_copy_tv0 view,
    // bound near the end, gets a copy click.
    target.buyerRemindSecondsBtn = Utils.findRequiredViewAsType(source, R.id.buyer_remind_seconds_btn, "field 'buyerRemindSecondsBtn'", Button.class);
    target.orderCopyLinear = Utils.findRequiredViewAsType(source, R.id.order_copy_linear, "field 'orderCopyLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.contact_buyer_ll, "field 'contactBuyerLl' and method 'onViewClicked'");
    target.contactBuyerLl = Utils.castView(view, R.id.contact_buyer_ll, "field 'contactBuyerLl'", LinearLayout.class);
    viewSource12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, so any view class in the layout is accepted for
    // view_shop.
    target.viewShop = Utils.findRequiredView(source, R.id.view_shop, "field 'viewShop'");
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    // The field is typed WebView, so castView requires the hint_tv layout element to be a WebView,
    // whatever its name suggests.
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", WebView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'hintLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.what_cancle_iv, "field 'whatCancleIv' and method 'onViewClicked'");
    target.whatCancleIv = Utils.castView(view, R.id.what_cancle_iv, "field 'whatCancleIv'", ImageView.class);
    viewSource13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar has two right-side controls, an ImageButton and a TextView. Both are bound and
    // both route to onViewClicked, so either can be the one shown.
    view = Utils.findRequiredView(source, R.id.toolbar_right_ib, "field 'toolbarRightBtn' and method 'onViewClicked'");
    target.toolbarRightBtn = Utils.castView(view, R.id.toolbar_right_ib, "field 'toolbarRightBtn'", ImageButton.class);
    viewSource14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    viewSource15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redPotView = Utils.findRequiredViewAsType(source, R.id.red_pot_view, "field 'redPotView'", ImageView.class);
    target.voucherPriceTv = Utils.findRequiredViewAsType(source, R.id.voucher_price_tv, "field 'voucherPriceTv'", TextView.class);
    target.voucherPriceLayout = Utils.findRequiredViewAsType(source, R.id.voucher_price_layout, "field 'voucherPriceLayout'", FrameLayout.class);
    target.preferentialPriceLayout = Utils.findRequiredViewAsType(source, R.id.preferential_price_layout, "field 'preferentialPriceLayout'", FrameLayout.class);
    target.layoutRefund = Utils.findRequiredViewAsType(source, R.id.layout_refund, "field 'layoutRefund'", LinearLayout.class);
    target.layoutRefundAmountExtra = Utils.findRequiredViewAsType(source, R.id.flayout_refund_amount_extra, "field 'layoutRefundAmountExtra'", FrameLayout.class);
    target.layoutPunishAmount = Utils.findRequiredViewAsType(source, R.id.punish_amount_ll, "field 'layoutPunishAmount'", FrameLayout.class);
    target.refundAmountLl = Utils.findRequiredViewAsType(source, R.id.refund_amount_ll, "field 'refundAmountLl'", FrameLayout.class);
    target.punishAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_punish_amount, "field 'punishAmountTv'", TextView.class);
    target.refundAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'refundAmountTv'", TextView.class);
    target.refundTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_refund_total, "field 'refundTotalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
    viewSource16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // apiKeyInvalidTv is a TextView that is also clickable. Its click goes through the same
    // onViewClicked path as the buttons.
    view = Utils.findRequiredView(source, R.id.apiKeyInvalidTv, "field 'apiKeyInvalidTv' and method 'onViewClicked'");
    target.apiKeyInvalidTv = Utils.castView(view, R.id.apiKeyInvalidTv, "field 'apiKeyInvalidTv'", TextView.class);
    viewSource17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemTitleHintLayout = Utils.findRequiredViewAsType(source, R.id.itemTitleHintLayout, "field 'itemTitleHintLayout'", LinearLayout.class);
    target.noticeContextView = Utils.findRequiredViewAsType(source, R.id.noticeContextView, "field 'noticeContextView'", TextView.class);
    target.contentOrderDetail = Utils.findRequiredView(source, R.id.contentOrderDetail, "field 'contentOrderDetail'");
    target.deliverySteamAvatarIv = Utils.findRequiredViewAsType(source, R.id.deliverySteamAvatarIv, "field 'deliverySteamAvatarIv'", ImageView.class);
    target.deliverySteamInfoTv = Utils.findRequiredViewAsType(source, R.id.deliverySteamInfoTv, "field 'deliverySteamInfoTv'", TextView.class);
    target.deliverSteamInfoLayout = Utils.findRequiredViewAsType(source, R.id.deliverSteamInfoLayout, "field 'deliverSteamInfoLayout'", LinearLayout.class);
    // The cast checks against the custom FloatingMagnetView class, so the callCustomerTv element
    // in the layout must be that view or a subclass.
    target.callCustomerTv = Utils.findRequiredViewAsType(source, R.id.callCustomerTv, "field 'callCustomerTv'", FloatingMagnetView.class);
    view = Utils.findRequiredView(source, R.id.assureWhatIv, "field 'assureWhatIv' and method 'onViewClicked'");
    target.assureWhatIv = Utils.castView(view, R.id.assureWhatIv, "field 'assureWhatIv'", ImageView.class);
    viewSource18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.assureTimeTv = Utils.findRequiredViewAsType(source, R.id.assureTimeTv, "field 'assureTimeTv'", TextView.class);
    target.inSureDataLayout = Utils.findRequiredViewAsType(source, R.id.inSureDataLayout, "field 'inSureDataLayout'", FrameLayout.class);
    target.suggestTitleView = Utils.findRequiredViewAsType(source, R.id.suggestTitleView, "field 'suggestTitleView'", TextView.class);
    target.suggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestRecyclerView, "field 'suggestRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.applyForRefundBtn, "field 'applyForRefundBtn' and method 'onViewClicked'");
    target.applyForRefundBtn = Utils.castView(view, R.id.applyForRefundBtn, "field 'applyForRefundBtn'", Button.class);
    viewSource19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leaseLayout = Utils.findRequiredViewAsType(source, R.id.leaseLayout, "field 'leaseLayout'", LinearLayout.class);
    target.leaseOrderIdTv = Utils.findRequiredViewAsType(source, R.id.leaseOrderIdTv, "field 'leaseOrderIdTv'", TextView.class);
    target.amountRecyclerView = Utils.findRequiredViewAsType(source, R.id.amountRecyclerView, "field 'amountRecyclerView'", RecyclerView.class);
    target.amountListLayout = Utils.findRequiredViewAsType(source, R.id.amountListLayout, "field 'amountListLayout'", LinearLayout.class);
    // Bound by click only: the noticeLayout view gets no activity field, so the stored
    // viewSource20 is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.noticeLayout, "method 'onViewClicked'");
    viewSource20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only pattern for order_copy_tv0. unbind detaches it through viewSource21.
    view = Utils.findRequiredView(source, R.id.order_copy_tv0, "method 'onViewClicked'");
    viewSource21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored in view604 instead of a numbered viewSource field. unbind treats it the same way.
    view = Utils.findRequiredView(source, R.id.iv_what_punish, "method 'onViewClicked'");
    view604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leaseOrderViewTv, "method 'onViewClicked'");
    view615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup in the constructor. If it fails, every field and listener set up above stays in
    // place, and no binding object is returned that could undo them.
    view = Utils.findRequiredView(source, R.id.leaseOrderCopyTv, "method 'onViewClicked'");
    viewSource22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's references to its views and the views' references to the activity,
   * through their listeners. It takes no arguments and depends only on state set by the
   * constructor.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the remaining lines can still reach the
    // activity.
    OrderBuyerDetailsActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so callers must
    // unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before any field is touched. If a later line throws, a retry
    // fails here instead of clearing twice.
    this.target = null;

    // Nulls each activity field in the order the constructor assigned them. This includes the
    // fields of click-enabled views, whose raw views are still held in this class for the listener
    // removal below.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.orderNumTv = null;
    target.orderTimeTv = null;
    target.productNumTv = null;
    target.statusTv = null;
    target.totalAmountTv = null;
    target.recyclerView = null;
    target.offerTimeTv = null;
    target.remindBtn = null;
    target.tipsTv = null;
    target.tipsLl = null;
    target.shopLogoIv = null;
    target.shopNameTv = null;
    target.shopApproveIv = null;
    target.vipCrownView = null;
    target.shopInfoLl = null;
    target.refreshOrder = null;
    target.orderTypeTv = null;
    target.statusSupplyTv = null;
    target.priceLl = null;
    target.sumPriceTv = null;
    target.actualPriceTv = null;
    target.preferentialPriceTv = null;
    target.buyerAppealBtn = null;
    target.buyerConfirmBtn = null;
    target.buyerCancelBtn = null;
    target.buyerFetchBtn = null;
    target.buyerSendBtn = null;
    target.oneKeyGetBtn = null;
    target.steamGetBtn = null;
    target.frindBtn = null;
    target.fetchingBtn = null;
    target.buyerMsgBtn = null;
    target.buyerRemindSecondsBtn = null;
    target.orderCopyLinear = null;
    target.contactBuyerLl = null;
    target.viewShop = null;
    target.linearBottom = null;
    target.hintTv = null;
    target.hintLayout = null;
    target.whatCancleIv = null;
    target.toolbarRightBtn = null;
    target.toolbarRightTv = null;
    target.redPotView = null;
    target.voucherPriceTv = null;
    target.voucherPriceLayout = null;
    target.preferentialPriceLayout = null;
    target.layoutRefund = null;
    target.layoutRefundAmountExtra = null;
    target.layoutPunishAmount = null;
    target.refundAmountLl = null;
    target.punishAmountTv = null;
    target.refundAmountTv = null;
    target.refundTotalTv = null;
    target.deleteBtn = null;
    target.apiKeyInvalidTv = null;
    target.itemTitleHintLayout = null;
    target.noticeContextView = null;
    target.contentOrderDetail = null;
    target.deliverySteamAvatarIv = null;
    target.deliverySteamInfoTv = null;
    target.deliverSteamInfoLayout = null;
    target.callCustomerTv = null;
    target.assureWhatIv = null;
    target.assureTimeTv = null;
    target.inSureDataLayout = null;
    target.suggestTitleView = null;
    target.suggestRecyclerView = null;
    target.applyForRefundBtn = null;
    target.leaseLayout = null;
    target.leaseOrderIdTv = null;
    target.amountRecyclerView = null;
    target.amountListLayout = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener and the activity
    // reference it captured. Each stored view is then nulled, so neither side holds the other. All
    // 25 stored views are non-null here, because the constructor assigns every one before
    // returning.
    viewSource0.setOnClickListener(null);
    viewSource0 = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
    viewSource13.setOnClickListener(null);
    viewSource13 = null;
    viewSource14.setOnClickListener(null);
    viewSource14 = null;
    viewSource15.setOnClickListener(null);
    viewSource15 = null;
    viewSource16.setOnClickListener(null);
    viewSource16 = null;
    viewSource17.setOnClickListener(null);
    viewSource17 = null;
    viewSource18.setOnClickListener(null);
    viewSource18 = null;
    viewSource19.setOnClickListener(null);
    viewSource19 = null;
    viewSource20.setOnClickListener(null);
    viewSource20 = null;
    viewSource21.setOnClickListener(null);
    viewSource21 = null;
    // view604 and view615 are cleared in the same order in which the constructor stored them.
    view604.setOnClickListener(null);
    view604 = null;
    view615.setOnClickListener(null);
    view615 = null;
    // Last stored view. After this line the binding holds no views and no target.
    viewSource22.setOnClickListener(null);
    viewSource22 = null;
  }
}
