/*
 * Binds the activity_order_buyer_details layout into typed fields. inflate builds the tree and
 * hands its root to bind, which searches it for thirty-seven required ids in a fixed order.
 * Thirty-one results are kept as the widgets themselves. The other six are the roots of included
 * sub-layouts: each is passed to its own binding class's bind, and the returned object is stored
 * in place of the view. The first id that cannot be found stops the search and raises an exception
 * naming it, so an instance exists only when every reference is filled.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.RoundButton;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderBuyerDetailsBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, exposed only through getRoot; bind casts the passed root to
   * this type, so binding a view of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * againBuyBtn and buyAgainBtn come from two distinct ids, R.id.againBuyBtn and R.id.buyAgainBtn,
   * and refer to separate buttons.
   */
  @NonNull
  public final RoundButton againBuyBtn;

  @NonNull
  public final RoundButton applyForRefundBtn;

  @NonNull
  public final RoundButton buyAgainBtn;

  @NonNull
  public final RoundButton buyerAppealBtn;

  @NonNull
  public final RoundButton buyerCancelBtn;

  @NonNull
  public final RoundButton buyerConfirmBtn;

  @NonNull
  public final RoundButton buyerFetchBtn;

  @NonNull
  public final RoundButton buyerMsgBtn;

  @NonNull
  public final RoundButton buyerRemindSecondsBtn;

  @NonNull
  public final RoundButton buyerSendBtn;

  /**
   * Holds a nested binding rather than a view: bind found the include's root by
   * R.id.contentOrderDetail and stored what OrderDetailExtShopBinding.bind built from it.
   */
  @NonNull
  public final OrderDetailExtShopBinding contentOrderDetail;

  @NonNull
  public final RoundButton deleteBtn;

  @NonNull
  public final RoundButton deliverRemindBtn;

  @NonNull
  public final LinearLayout deliverSteamInfoLayout;

  @NonNull
  public final CircleImageView deliverySteamAvatarIv;

  @NonNull
  public final TextView deliverySteamInfoTv;

  @NonNull
  public final RoundButton fetchingBtn;

  @NonNull
  public final RoundButton frindBtn;

  /**
   * Declared as WebView, so the result of the lookup for R.id.hint_tv is assigned to that type;
   * the view with that id must be a WebView, whatever the field name suggests, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final WebView hintTv;

  /**
   * Like contentOrderDetail, this field and itemTitleHint, layoutSuggest, orderDetailTop and
   * toolbarLayout hold nested binding objects built during bind.
   */
  @NonNull
  public final ItemCustomerHelpBinding itemCustomerHelp;

  @NonNull
  public final ItemTitleHintBinding itemTitleHint;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final ItemSuggestBinding layoutSuggest;

  @NonNull
  public final LinearLayout leaseLayout;

  @NonNull
  public final TextView leaseOrderCopyTv;

  @NonNull
  public final TextView leaseOrderIdTv;

  @NonNull
  public final TextView leaseOrderViewTv;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RoundButton oneKeyGetBtn;

  @NonNull
  public final OrderDetailTopBinding orderDetailTop;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final LinearLayout sellerPenaltyAmountLayout;

  @NonNull
  public final TextView sellerPenaltyAmountTv;

  @NonNull
  public final RoundButton steamGetBtn;

  @NonNull
  public final ToolbarOrderLayoutBinding toolbarLayout;

  /**
   * Called only from bind, with arguments in field order. Adding a view means adding a field, a
   * parameter, an assignment here and a lookup in bind, and keeping the argument order of the
   * final constructor call in step with this list.
   */
  private ActivityOrderBuyerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton againBuyBtn, @NonNull RoundButton applyForRefundBtn,
      @NonNull RoundButton buyAgainBtn, @NonNull RoundButton buyerAppealBtn,
      @NonNull RoundButton buyerCancelBtn, @NonNull RoundButton buyerConfirmBtn,
      @NonNull RoundButton buyerFetchBtn, @NonNull RoundButton buyerMsgBtn,
      @NonNull RoundButton buyerRemindSecondsBtn, @NonNull RoundButton buyerSendBtn,
      @NonNull OrderDetailExtShopBinding contentOrderDetail, @NonNull RoundButton deleteBtn,
      @NonNull RoundButton deliverRemindBtn, @NonNull LinearLayout deliverSteamInfoLayout,
      @NonNull CircleImageView deliverySteamAvatarIv, @NonNull TextView deliverySteamInfoTv,
      @NonNull RoundButton fetchingBtn, @NonNull RoundButton frindBtn, @NonNull WebView hintTv,
      @NonNull ItemCustomerHelpBinding itemCustomerHelp, @NonNull ItemTitleHintBinding itemTitleHint,
      @NonNull LinearLayout layoutHint, @NonNull ItemSuggestBinding layoutSuggest,
      @NonNull LinearLayout leaseLayout, @NonNull TextView leaseOrderCopyTv,
      @NonNull TextView leaseOrderIdTv, @NonNull TextView leaseOrderViewTv,
      @NonNull LinearLayout linearBottom, @NonNull RoundButton oneKeyGetBtn,
      @NonNull OrderDetailTopBinding orderDetailTop, @NonNull RecyclerView orderRecyclerView,
      @NonNull LinearLayout productLayout, @NonNull SmartRefreshLayout refreshOrder,
      @NonNull LinearLayout sellerPenaltyAmountLayout, @NonNull TextView sellerPenaltyAmountTv,
      @NonNull RoundButton steamGetBtn, @NonNull ToolbarOrderLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.againBuyBtn = againBuyBtn;
    this.applyForRefundBtn = applyForRefundBtn;
    this.buyAgainBtn = buyAgainBtn;
    this.buyerAppealBtn = buyerAppealBtn;
    this.buyerCancelBtn = buyerCancelBtn;
    this.buyerConfirmBtn = buyerConfirmBtn;
    this.buyerFetchBtn = buyerFetchBtn;
    this.buyerMsgBtn = buyerMsgBtn;
    this.buyerRemindSecondsBtn = buyerRemindSecondsBtn;
    this.buyerSendBtn = buyerSendBtn;
    this.contentOrderDetail = contentOrderDetail;
    this.deleteBtn = deleteBtn;
    this.deliverRemindBtn = deliverRemindBtn;
    this.deliverSteamInfoLayout = deliverSteamInfoLayout;
    this.deliverySteamAvatarIv = deliverySteamAvatarIv;
    this.deliverySteamInfoTv = deliverySteamInfoTv;
    this.fetchingBtn = fetchingBtn;
    this.frindBtn = frindBtn;
    this.hintTv = hintTv;
    this.itemCustomerHelp = itemCustomerHelp;
    this.itemTitleHint = itemTitleHint;
    this.layoutHint = layoutHint;
    this.layoutSuggest = layoutSuggest;
    this.leaseLayout = leaseLayout;
    this.leaseOrderCopyTv = leaseOrderCopyTv;
    this.leaseOrderIdTv = leaseOrderIdTv;
    this.leaseOrderViewTv = leaseOrderViewTv;
    this.linearBottom = linearBottom;
    this.oneKeyGetBtn = oneKeyGetBtn;
    this.orderDetailTop = orderDetailTop;
    this.orderRecyclerView = orderRecyclerView;
    this.productLayout = productLayout;
    this.refreshOrder = refreshOrder;
    this.sellerPenaltyAmountLayout = sellerPenaltyAmountLayout;
    this.sellerPenaltyAmountTv = sellerPenaltyAmountTv;
    this.steamGetBtn = steamGetBtn;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the LinearLayout that was passed to bind, so this is the view to attach or to pass to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without a container, so its layout
   * params have nothing to resolve against, and the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityOrderBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view; the explicit addView below attaches it only when asked. With attachToParent
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_buyer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root as long as its subtree contains all thirty-seven ids and the
   * root itself is a LinearLayout.
   */
  @NonNull
  public static ActivityOrderBuyerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null ends the block. For example, if fetching_btn
      // is absent, the sixteen lookups before it have already succeeded, id holds
      // R.id.fetching_btn, and the twenty lookups after it never run.
      id = R.id.againBuyBtn;
      RoundButton againBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (againBuyBtn == null) {
        break missingId;
      }

      id = R.id.applyForRefundBtn;
      RoundButton applyForRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyForRefundBtn == null) {
        break missingId;
      }

      id = R.id.buyAgainBtn;
      RoundButton buyAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainBtn == null) {
        break missingId;
      }

      // Field names are camel-cased forms of the ids; for example, R.id.buyer_appeal_btn feeds
      // buyerAppealBtn, so search the layout XML by the underscore form.
      id = R.id.buyer_appeal_btn;
      RoundButton buyerAppealBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerAppealBtn == null) {
        break missingId;
      }

      id = R.id.buyer_cancel_btn;
      RoundButton buyerCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerCancelBtn == null) {
        break missingId;
      }

      id = R.id.buyer_confirm_btn;
      RoundButton buyerConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerConfirmBtn == null) {
        break missingId;
      }

      id = R.id.buyer_fetch_btn;
      RoundButton buyerFetchBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerFetchBtn == null) {
        break missingId;
      }

      id = R.id.buyer_msg_btn;
      RoundButton buyerMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerMsgBtn == null) {
        break missingId;
      }

      id = R.id.buyer_remind_seconds_btn;
      RoundButton buyerRemindSecondsBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerRemindSecondsBtn == null) {
        break missingId;
      }

      id = R.id.buyer_send_btn;
      RoundButton buyerSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerSendBtn == null) {
        break missingId;
      }

      // Included sub-layouts are found as plain View by their include id, since only their root is
      // needed here; the null check still applies, so a missing include is reported like any other
      // missing view.
      id = R.id.contentOrderDetail;
      View contentOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentOrderDetail == null) {
        break missingId;
      }
      // The include's root, not the outer root, is passed, so the nested binding receives only
      // that sub-tree; it runs at once, before the remaining lookups below.
      OrderDetailExtShopBinding binding_contentOrderDetail = OrderDetailExtShopBinding.bind(contentOrderDetail);

      id = R.id.delete_btn;
      RoundButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.deliver_remind_btn;
      RoundButton deliverRemindBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliverRemindBtn == null) {
        break missingId;
      }

      id = R.id.deliverSteamInfoLayout;
      LinearLayout deliverSteamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverSteamInfoLayout == null) {
        break missingId;
      }

      id = R.id.deliverySteamAvatarIv;
      CircleImageView deliverySteamAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (deliverySteamAvatarIv == null) {
        break missingId;
      }

      id = R.id.deliverySteamInfoTv;
      TextView deliverySteamInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverySteamInfoTv == null) {
        break missingId;
      }

      id = R.id.fetching_btn;
      RoundButton fetchingBtn = ViewBindings.findChildViewById(rootView, id);
      if (fetchingBtn == null) {
        break missingId;
      }

      id = R.id.frind_btn;
      RoundButton frindBtn = ViewBindings.findChildViewById(rootView, id);
      if (frindBtn == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      WebView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.itemCustomerHelp;
      View itemCustomerHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerHelp == null) {
        break missingId;
      }
      ItemCustomerHelpBinding binding_itemCustomerHelp = ItemCustomerHelpBinding.bind(itemCustomerHelp);

      id = R.id.itemTitleHint;
      View itemTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleHint == null) {
        break missingId;
      }
      ItemTitleHintBinding binding_itemTitleHint = ItemTitleHintBinding.bind(itemTitleHint);

      id = R.id.layout_hint;
      LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layoutSuggest;
      View layoutSuggest = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggest == null) {
        break missingId;
      }
      ItemSuggestBinding binding_layoutSuggest = ItemSuggestBinding.bind(layoutSuggest);

      id = R.id.leaseLayout;
      LinearLayout leaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaseLayout == null) {
        break missingId;
      }

      id = R.id.leaseOrderCopyTv;
      TextView leaseOrderCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseOrderCopyTv == null) {
        break missingId;
      }

      id = R.id.leaseOrderIdTv;
      TextView leaseOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseOrderIdTv == null) {
        break missingId;
      }

      id = R.id.leaseOrderViewTv;
      TextView leaseOrderViewTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseOrderViewTv == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.one_key_get_btn;
      RoundButton oneKeyGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyGetBtn == null) {
        break missingId;
      }

      // orderDetailTop follows the same two steps as the other includes: find the include's root,
      // then wrap it with its binding class's bind.
      id = R.id.orderDetailTop;
      View orderDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTop == null) {
        break missingId;
      }
      OrderDetailTopBinding binding_orderDetailTop = OrderDetailTopBinding.bind(orderDetailTop);

      id = R.id.order_recyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.productLayout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrder == null) {
        break missingId;
      }

      id = R.id.sellerPenaltyAmountLayout;
      LinearLayout sellerPenaltyAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerPenaltyAmountLayout == null) {
        break missingId;
      }

      id = R.id.sellerPenaltyAmountTv;
      TextView sellerPenaltyAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerPenaltyAmountTv == null) {
        break missingId;
      }

      id = R.id.steam_get_btn;
      RoundButton steamGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (steamGetBtn == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarOrderLayoutBinding binding_toolbarLayout = ToolbarOrderLayoutBinding.bind(toolbarLayout);

      // Reached only after all thirty-seven lookups succeeded; the six included sections are
      // passed as their binding_ prefixed objects, in the positions the constructor's parameter
      // list expects.
      return new ActivityOrderBuyerDetailsBinding((LinearLayout) rootView, againBuyBtn,
          applyForRefundBtn, buyAgainBtn, buyerAppealBtn, buyerCancelBtn, buyerConfirmBtn,
          buyerFetchBtn, buyerMsgBtn, buyerRemindSecondsBtn, buyerSendBtn,
          binding_contentOrderDetail, deleteBtn, deliverRemindBtn, deliverSteamInfoLayout,
          deliverySteamAvatarIv, deliverySteamInfoTv, fetchingBtn, frindBtn, hintTv,
          binding_itemCustomerHelp, binding_itemTitleHint, layoutHint, binding_layoutSuggest,
          leaseLayout, leaseOrderCopyTv, leaseOrderIdTv, leaseOrderViewTv, linearBottom,
          oneKeyGetBtn, binding_orderDetailTop, orderRecyclerView, productLayout, refreshOrder,
          sellerPenaltyAmountLayout, sellerPenaltyAmountTv, steamGetBtn, binding_toolbarLayout);
    }
    // getResourceName resolves the int id through the root's Resources into a package:type/entry
    // string; for example, a missing toolbarLayout is reported with a name ending in
    // id/toolbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
