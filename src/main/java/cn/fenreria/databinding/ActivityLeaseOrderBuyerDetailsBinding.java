/*
 * Wraps the view tree of the activity_lease_order_buyer_details layout in a typed holder, so
 * callers read its child views as final fields instead of repeated findViewById calls. Control
 * runs one way: either inflate overload builds the tree and hands its root to bind, and bind looks
 * up every child by id, stops at the first one it can't find, and otherwise passes all of them to
 * the private constructor. Three of the children are the roots of included layouts, so they are
 * wrapped in their own binding objects before being stored. Nothing is mutable after construction;
 * the object only keeps references to views that the view hierarchy owns.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, so any instance the caller holds has had every field checked
 * as non-null by bind before construction.
 */
public final class ActivityLeaseOrderBuyerDetailsBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to LinearLayout; it is private and is read
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button amortizeBtn;

  @NonNull
  public final Button bfReturnBtn;

  @NonNull
  public final Button buyOutBtn;

  @NonNull
  public final TextView buyerCheckProfileTv;

  @NonNull
  public final Button buyerDeliverBtn;

  @NonNull
  public final TextView buyerJoinSteamTimeTv;

  @NonNull
  public final ImageView buyerLoadingIv;

  @NonNull
  public final LinearLayout buyerLoadingLayout;

  @NonNull
  public final TextView buyerLoadingTv;

  @NonNull
  public final Button buyerRemindSecondsBtn;

  @NonNull
  public final Button buyerSendBtn;

  @NonNull
  public final TextView buyerSteamIdTv;

  @NonNull
  public final LinearLayout buyerSteamInfoLayout;

  @NonNull
  public final TextView buyerSteamLevelTv;

  @NonNull
  public final TextView buyerSteamYearTv;

  /**
   * The Java name comes from the layout id R.id.cancle_order_btn as it stands, so renaming the id
   * in the layout changes this field name and every caller that uses it.
   */
  @NonNull
  public final Button cancleOrderBtn;

  @NonNull
  public final Button contactWechatBtn;

  /**
   * Holds a nested binding rather than a view: the child with id content0 is the root of an
   * included layout, and its own views are reached through this object's fields.
   */
  @NonNull
  public final OrderDetailTopBinding content0;

  /**
   * Nested binding for the child with id content1, built the same way as content0 but with
   * OrderLeaseBuyDetailBinding.
   */
  @NonNull
  public final OrderLeaseBuyDetailBinding content1;

  @NonNull
  public final LinearLayout contentBarLayout;

  @NonNull
  public final LinearLayout continueLeaseLayout;

  @NonNull
  public final TextView continueLeaseTimeOutTv;

  /**
   * Despite the name, this is a binding object and not a layout view; the view found under
   * R.id.customerHelpLayout was handed to ItemCustomerHelpBinding.bind.
   */
  @NonNull
  public final ItemCustomerHelpBinding customerHelpLayout;

  @NonNull
  public final LinearLayout deliveryInfoLayout;

  /**
   * A view class from the CircleImageView library rather than a platform ImageView, so the lookup
   * in bind casts to that type.
   */
  @NonNull
  public final CircleImageView deliverySteamAvatarIv;

  @NonNull
  public final TextView deliverySteamInfoTv;

  @NonNull
  public final TextView endTimeTv;

  /**
   * Typed as WebView even though the name ends in Tv, because the view under R.id.hint_tv is a
   * WebView; content goes in through WebView methods, and TextView methods such as setText do not
   * exist on it.
   */
  @NonNull
  public final WebView hintTv;

  @NonNull
  public final LinearLayout inSureDataLayout;

  @NonNull
  public final TextView joinSteamTimeTv;

  @NonNull
  public final LinearLayout layoutHint;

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
  public final ImageView loadingIv;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout orderDetailBuyerInfoLl;

  @NonNull
  public final LinearLayout orderDetailSellerInfoLl;

  /**
   * The binding only locates this RecyclerView; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final TextView pendingComplianceAmountTv;

  @NonNull
  public final TextView pendingComplianceDescTv;

  @NonNull
  public final LinearLayout pendingComplianceLayout;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final TextView premiumTv;

  @NonNull
  public final ImageView premiumWhatIv;

  @NonNull
  public final Button reCheckSteamBtn;

  /**
   * Unlike the other container fields this one is a FrameLayout, so code that casts it or its
   * layout params to the LinearLayout types will fail.
   */
  @NonNull
  public final FrameLayout redressAmountLayout;

  @NonNull
  public final TextView redressAmountTv;

  @NonNull
  public final Button redressApplyBtn;

  /**
   * A SmartRefreshLayout from the smart refresh library, found under R.id.refresh_order; refresh
   * listeners and state are left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final Button reletBtn;

  @NonNull
  public final Button rentPayBtn;

  @NonNull
  public final TextView sellerCheckProfileTv;

  @NonNull
  public final Button sendBackBtn;

  @NonNull
  public final TextView serviceProtocolTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView statusDescArrowTv;

  @NonNull
  public final TextView statusDescTv;

  @NonNull
  public final Button steamGetBtn;

  @NonNull
  public final TextView steamIdTv;

  @NonNull
  public final LinearLayout steamInfoLayout;

  @NonNull
  public final TextView steamLevelTv;

  @NonNull
  public final TextView steamYearTv;

  /**
   * Private so that only bind can construct; the parameter list must stay in exactly the order
   * used by the call in bind, because many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ActivityLeaseOrderBuyerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button amortizeBtn, @NonNull Button bfReturnBtn, @NonNull Button buyOutBtn,
      @NonNull TextView buyerCheckProfileTv, @NonNull Button buyerDeliverBtn,
      @NonNull TextView buyerJoinSteamTimeTv, @NonNull ImageView buyerLoadingIv,
      @NonNull LinearLayout buyerLoadingLayout, @NonNull TextView buyerLoadingTv,
      @NonNull Button buyerRemindSecondsBtn, @NonNull Button buyerSendBtn,
      @NonNull TextView buyerSteamIdTv, @NonNull LinearLayout buyerSteamInfoLayout,
      @NonNull TextView buyerSteamLevelTv, @NonNull TextView buyerSteamYearTv,
      @NonNull Button cancleOrderBtn, @NonNull Button contactWechatBtn,
      @NonNull OrderDetailTopBinding content0, @NonNull OrderLeaseBuyDetailBinding content1,
      @NonNull LinearLayout contentBarLayout, @NonNull LinearLayout continueLeaseLayout,
      @NonNull TextView continueLeaseTimeOutTv, @NonNull ItemCustomerHelpBinding customerHelpLayout,
      @NonNull LinearLayout deliveryInfoLayout, @NonNull CircleImageView deliverySteamAvatarIv,
      @NonNull TextView deliverySteamInfoTv, @NonNull TextView endTimeTv, @NonNull WebView hintTv,
      @NonNull LinearLayout inSureDataLayout, @NonNull TextView joinSteamTimeTv,
      @NonNull LinearLayout layoutHint, @NonNull LinearLayout leaseLayout,
      @NonNull TextView leaseOrderCopyTv, @NonNull TextView leaseOrderIdTv,
      @NonNull TextView leaseOrderViewTv, @NonNull LinearLayout linearBottom,
      @NonNull ImageView loadingIv, @NonNull LinearLayout loadingLayout,
      @NonNull TextView loadingTv, @NonNull LinearLayout orderDetailBuyerInfoLl,
      @NonNull LinearLayout orderDetailSellerInfoLl, @NonNull RecyclerView orderRecyclerView,
      @NonNull TextView pendingComplianceAmountTv, @NonNull TextView pendingComplianceDescTv,
      @NonNull LinearLayout pendingComplianceLayout, @NonNull LinearLayout premiumLayout,
      @NonNull TextView premiumTv, @NonNull ImageView premiumWhatIv,
      @NonNull Button reCheckSteamBtn, @NonNull FrameLayout redressAmountLayout,
      @NonNull TextView redressAmountTv, @NonNull Button redressApplyBtn,
      @NonNull SmartRefreshLayout refreshOrder, @NonNull Button reletBtn,
      @NonNull Button rentPayBtn, @NonNull TextView sellerCheckProfileTv, @NonNull Button sendBackBtn,
      @NonNull TextView serviceProtocolTv, @NonNull TextView startTimeTv,
      @NonNull TextView statusDescArrowTv, @NonNull TextView statusDescTv,
      @NonNull Button steamGetBtn, @NonNull TextView steamIdTv,
      @NonNull LinearLayout steamInfoLayout, @NonNull TextView steamLevelTv,
      @NonNull TextView steamYearTv) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested each value first.
    this.rootView = rootView;
    this.amortizeBtn = amortizeBtn;
    this.bfReturnBtn = bfReturnBtn;
    this.buyOutBtn = buyOutBtn;
    this.buyerCheckProfileTv = buyerCheckProfileTv;
    this.buyerDeliverBtn = buyerDeliverBtn;
    this.buyerJoinSteamTimeTv = buyerJoinSteamTimeTv;
    this.buyerLoadingIv = buyerLoadingIv;
    this.buyerLoadingLayout = buyerLoadingLayout;
    this.buyerLoadingTv = buyerLoadingTv;
    this.buyerRemindSecondsBtn = buyerRemindSecondsBtn;
    this.buyerSendBtn = buyerSendBtn;
    this.buyerSteamIdTv = buyerSteamIdTv;
    this.buyerSteamInfoLayout = buyerSteamInfoLayout;
    this.buyerSteamLevelTv = buyerSteamLevelTv;
    this.buyerSteamYearTv = buyerSteamYearTv;
    this.cancleOrderBtn = cancleOrderBtn;
    this.contactWechatBtn = contactWechatBtn;
    this.content0 = content0;
    this.content1 = content1;
    this.contentBarLayout = contentBarLayout;
    this.continueLeaseLayout = continueLeaseLayout;
    this.continueLeaseTimeOutTv = continueLeaseTimeOutTv;
    this.customerHelpLayout = customerHelpLayout;
    this.deliveryInfoLayout = deliveryInfoLayout;
    this.deliverySteamAvatarIv = deliverySteamAvatarIv;
    this.deliverySteamInfoTv = deliverySteamInfoTv;
    this.endTimeTv = endTimeTv;
    this.hintTv = hintTv;
    this.inSureDataLayout = inSureDataLayout;
    this.joinSteamTimeTv = joinSteamTimeTv;
    this.layoutHint = layoutHint;
    this.leaseLayout = leaseLayout;
    this.leaseOrderCopyTv = leaseOrderCopyTv;
    this.leaseOrderIdTv = leaseOrderIdTv;
    this.leaseOrderViewTv = leaseOrderViewTv;
    this.linearBottom = linearBottom;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
    this.loadingTv = loadingTv;
    this.orderDetailBuyerInfoLl = orderDetailBuyerInfoLl;
    this.orderDetailSellerInfoLl = orderDetailSellerInfoLl;
    this.orderRecyclerView = orderRecyclerView;
    this.pendingComplianceAmountTv = pendingComplianceAmountTv;
    this.pendingComplianceDescTv = pendingComplianceDescTv;
    this.pendingComplianceLayout = pendingComplianceLayout;
    this.premiumLayout = premiumLayout;
    this.premiumTv = premiumTv;
    this.premiumWhatIv = premiumWhatIv;
    this.reCheckSteamBtn = reCheckSteamBtn;
    this.redressAmountLayout = redressAmountLayout;
    this.redressAmountTv = redressAmountTv;
    this.redressApplyBtn = redressApplyBtn;
    this.refreshOrder = refreshOrder;
    this.reletBtn = reletBtn;
    this.rentPayBtn = rentPayBtn;
    this.sellerCheckProfileTv = sellerCheckProfileTv;
    this.sendBackBtn = sendBackBtn;
    this.serviceProtocolTv = serviceProtocolTv;
    this.startTimeTv = startTimeTv;
    this.statusDescArrowTv = statusDescArrowTv;
    this.statusDescTv = statusDescTv;
    this.steamGetBtn = steamGetBtn;
    this.steamIdTv = steamIdTv;
    this.steamInfoLayout = steamInfoLayout;
    this.steamLevelTv = steamLevelTv;
    this.steamYearTv = steamYearTv;
  }

  /**
   * Returns the root view, which is what an activity passes to setContentView after inflating.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same instance every call, so identity comparisons against the root hold for the life of
    // the binding.
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is inflated without layout params taken from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityLeaseOrderBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the other
    // overload is never reached from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseOrderBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach set to false so the inflater can still
    // build layout params for the root from that parent, while the attaching is done below by
    // hand.
    View root = inflater.inflate(R.layout.activity_lease_order_buyer_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added as the parent's last child, before bind runs, so a bind failure leaves
      // it attached.
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks any required id; the inflated tree is then not
    // returned to the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseOrderBuyerDetailsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one ends the lookup and is reported below.
    int id;
    // A labeled block stands in for an early-exit jump: every failed lookup breaks out of it to
    // the shared error code after it, and the return inside is reached only when no lookup failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // lookup that failed. For example, if both bf_return_btn and hint_tv were absent, the block
      // exits at the second lookup with id equal to R.id.bf_return_btn, and hint_tv is not
      // reported until that one is present.
      id = R.id.amortizeBtn;
      // findChildViewById is generic and the result is cast to the declared local type; a view
      // that exists under this id but has an unrelated class fails with a ClassCastException here
      // instead of yielding null.
      Button amortizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (amortizeBtn == null) {
        // Leaves the labeled block at once; the remaining lookups and the constructor call are
        // skipped.
        break missingId;
      }

      // The lookups run in a fixed order, and that order alone decides which id the error names
      // when several views are missing.
      id = R.id.bf_return_btn;
      Button bfReturnBtn = ViewBindings.findChildViewById(rootView, id);
      if (bfReturnBtn == null) {
        break missingId;
      }

      id = R.id.buy_out_btn;
      Button buyOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyOutBtn == null) {
        break missingId;
      }

      id = R.id.buyerCheckProfileTv;
      TextView buyerCheckProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerCheckProfileTv == null) {
        break missingId;
      }

      id = R.id.buyerDeliverBtn;
      Button buyerDeliverBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerDeliverBtn == null) {
        break missingId;
      }

      id = R.id.buyerJoinSteamTimeTv;
      TextView buyerJoinSteamTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerJoinSteamTimeTv == null) {
        break missingId;
      }

      id = R.id.buyerLoadingIv;
      ImageView buyerLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (buyerLoadingIv == null) {
        break missingId;
      }

      id = R.id.buyerLoadingLayout;
      LinearLayout buyerLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerLoadingLayout == null) {
        break missingId;
      }

      id = R.id.buyerLoadingTv;
      TextView buyerLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerLoadingTv == null) {
        break missingId;
      }

      id = R.id.buyer_remind_seconds_btn;
      Button buyerRemindSecondsBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerRemindSecondsBtn == null) {
        break missingId;
      }

      id = R.id.buyer_send_btn;
      Button buyerSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerSendBtn == null) {
        break missingId;
      }

      id = R.id.buyerSteamIdTv;
      TextView buyerSteamIdTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerSteamIdTv == null) {
        break missingId;
      }

      id = R.id.buyerSteamInfoLayout;
      LinearLayout buyerSteamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerSteamInfoLayout == null) {
        break missingId;
      }

      id = R.id.buyerSteamLevelTv;
      TextView buyerSteamLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerSteamLevelTv == null) {
        break missingId;
      }

      id = R.id.buyerSteamYearTv;
      TextView buyerSteamYearTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerSteamYearTv == null) {
        break missingId;
      }

      id = R.id.cancle_order_btn;
      Button cancleOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleOrderBtn == null) {
        break missingId;
      }

      id = R.id.contactWechatBtn;
      Button contactWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactWechatBtn == null) {
        break missingId;
      }

      // The view under content0 is looked up as a plain View because only its presence is checked
      // here; its typed children are resolved by the nested binding below.
      id = R.id.content0;
      View content0 = ViewBindings.findChildViewById(rootView, id);
      if (content0 == null) {
        break missingId;
      }
      // Binds the included layout using the found view as its root; this runs before the later
      // lookups, so the content0 subtree is processed even if a later id turns out to be missing.
      OrderDetailTopBinding binding_content0 = OrderDetailTopBinding.bind(content0);

      id = R.id.content1;
      View content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }
      // Same pattern for content1, with OrderLeaseBuyDetailBinding.
      OrderLeaseBuyDetailBinding binding_content1 = OrderLeaseBuyDetailBinding.bind(content1);

      id = R.id.contentBarLayout;
      LinearLayout contentBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentBarLayout == null) {
        break missingId;
      }

      id = R.id.continueLeaseLayout;
      LinearLayout continueLeaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLeaseLayout == null) {
        break missingId;
      }

      id = R.id.continueLeaseTimeOutTv;
      TextView continueLeaseTimeOutTv = ViewBindings.findChildViewById(rootView, id);
      if (continueLeaseTimeOutTv == null) {
        break missingId;
      }

      id = R.id.customerHelpLayout;
      // Looked up as a plain View, like the other included roots, and wrapped in the next step.
      View customerHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerHelpLayout == null) {
        break missingId;
      }
      // The nested binding is what gets stored in the field; the raw view is not kept anywhere
      // else.
      ItemCustomerHelpBinding binding_customerHelpLayout = ItemCustomerHelpBinding.bind(customerHelpLayout);

      id = R.id.deliveryInfoLayout;
      LinearLayout deliveryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoLayout == null) {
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

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      // The local type is WebView, so the view under hint_tv has to be a WebView or a subclass for
      // the cast to succeed.
      WebView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.inSureDataLayout;
      LinearLayout inSureDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (inSureDataLayout == null) {
        break missingId;
      }

      id = R.id.join_steam_time_tv;
      TextView joinSteamTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSteamTimeTv == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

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

      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.orderDetailBuyerInfoLl;
      LinearLayout orderDetailBuyerInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBuyerInfoLl == null) {
        break missingId;
      }

      id = R.id.orderDetailSellerInfoLl;
      LinearLayout orderDetailSellerInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSellerInfoLl == null) {
        break missingId;
      }

      id = R.id.order_recyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.pendingComplianceAmountTv;
      TextView pendingComplianceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingComplianceAmountTv == null) {
        break missingId;
      }

      id = R.id.pendingComplianceDescTv;
      TextView pendingComplianceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingComplianceDescTv == null) {
        break missingId;
      }

      id = R.id.pendingComplianceLayout;
      LinearLayout pendingComplianceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingComplianceLayout == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.premiumTv;
      TextView premiumTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumTv == null) {
        break missingId;
      }

      id = R.id.premiumWhatIv;
      ImageView premiumWhatIv = ViewBindings.findChildViewById(rootView, id);
      if (premiumWhatIv == null) {
        break missingId;
      }

      id = R.id.reCheckSteamBtn;
      Button reCheckSteamBtn = ViewBindings.findChildViewById(rootView, id);
      if (reCheckSteamBtn == null) {
        break missingId;
      }

      id = R.id.redressAmountLayout;
      // Cast to FrameLayout, so the layout must declare this id on a FrameLayout or a subclass.
      FrameLayout redressAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (redressAmountLayout == null) {
        break missingId;
      }

      id = R.id.redressAmountTv;
      TextView redressAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (redressAmountTv == null) {
        break missingId;
      }

      id = R.id.redressApplyBtn;
      Button redressApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (redressApplyBtn == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      // Cast to the library's SmartRefreshLayout type; the layout must use that class or a
      // subclass under refresh_order.
      SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrder == null) {
        break missingId;
      }

      id = R.id.relet_btn;
      Button reletBtn = ViewBindings.findChildViewById(rootView, id);
      if (reletBtn == null) {
        break missingId;
      }

      id = R.id.rentPayBtn;
      Button rentPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentPayBtn == null) {
        break missingId;
      }

      id = R.id.seller_check_profile_tv;
      TextView sellerCheckProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerCheckProfileTv == null) {
        break missingId;
      }

      id = R.id.send_back_btn;
      Button sendBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBackBtn == null) {
        break missingId;
      }

      id = R.id.serviceProtocolTv;
      TextView serviceProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceProtocolTv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.statusDescArrowTv;
      TextView statusDescArrowTv = ViewBindings.findChildViewById(rootView, id);
      if (statusDescArrowTv == null) {
        break missingId;
      }

      id = R.id.statusDescTv;
      TextView statusDescTv = ViewBindings.findChildViewById(rootView, id);
      if (statusDescTv == null) {
        break missingId;
      }

      id = R.id.steam_get_btn;
      Button steamGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (steamGetBtn == null) {
        break missingId;
      }

      id = R.id.steam_id_tv;
      TextView steamIdTv = ViewBindings.findChildViewById(rootView, id);
      if (steamIdTv == null) {
        break missingId;
      }

      id = R.id.steamInfoLayout;
      LinearLayout steamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamInfoLayout == null) {
        break missingId;
      }

      id = R.id.steamLevelTv;
      TextView steamLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (steamLevelTv == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local is known to be non-null and construction
      // cannot hit the missing-view path.
      id = R.id.steamYearTv;
      TextView steamYearTv = ViewBindings.findChildViewById(rootView, id);
      if (steamYearTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a root of that type; any other root
      // class gives a ClassCastException here after all lookups have succeeded. The arguments
      // follow the constructor's parameter order, with the three nested bindings passed in place
      // of their raw views.
      return new ActivityLeaseOrderBuyerDetailsBinding((LinearLayout) rootView, amortizeBtn,
          bfReturnBtn, buyOutBtn, buyerCheckProfileTv, buyerDeliverBtn, buyerJoinSteamTimeTv,
          buyerLoadingIv, buyerLoadingLayout, buyerLoadingTv, buyerRemindSecondsBtn, buyerSendBtn,
          buyerSteamIdTv, buyerSteamInfoLayout, buyerSteamLevelTv, buyerSteamYearTv, cancleOrderBtn,
          contactWechatBtn, binding_content0, binding_content1, contentBarLayout,
          continueLeaseLayout, continueLeaseTimeOutTv, binding_customerHelpLayout,
          deliveryInfoLayout, deliverySteamAvatarIv, deliverySteamInfoTv, endTimeTv, hintTv,
          inSureDataLayout, joinSteamTimeTv, layoutHint, leaseLayout, leaseOrderCopyTv,
          leaseOrderIdTv, leaseOrderViewTv, linearBottom, loadingIv, loadingLayout, loadingTv,
          orderDetailBuyerInfoLl, orderDetailSellerInfoLl, orderRecyclerView,
          pendingComplianceAmountTv, pendingComplianceDescTv, pendingComplianceLayout,
          premiumLayout, premiumTv, premiumWhatIv, reCheckSteamBtn, redressAmountLayout,
          redressAmountTv, redressApplyBtn, refreshOrder, reletBtn, rentPayBtn,
          sellerCheckProfileTv, sendBackBtn, serviceProtocolTv, startTimeTv, statusDescArrowTv,
          statusDescTv, steamGetBtn, steamIdTv, steamInfoLayout, steamLevelTv, steamYearTv);
    }
    // Only reached after a break, so id is the first id whose view was missing. getResourceName
    // gives the full package:type/entry form, for example "cn.fenreria:id/amortizeBtn" when
    // amortizeBtn was the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as an unchecked exception rather than a null return, so callers
    // of bind and inflate either get a fully populated binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
