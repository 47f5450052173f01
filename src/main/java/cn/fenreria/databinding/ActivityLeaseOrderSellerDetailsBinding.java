/*
 * Binds the views of the activity_lease_order_seller_details layout to typed fields, so callers
 * reach each view without repeated id lookups. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up 55 required views by id, wraps three included
 * sub-layouts in their own binding classes, and stops at the first id it cannot find, throwing a
 * NullPointerException that names it. When every lookup succeeds, bind calls the private
 * constructor, which only stores the references; getRoot hands back the root LinearLayout. Each
 * inflate or bind call produces a new, independent instance.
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
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing the
 * layout. Every field is final and is set once by the constructor, so a binding always points at
 * the same views for its whole life.
 */
public final class ActivityLeaseOrderSellerDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView compensateRecyclerView;

  @NonNull
  public final TextView compensateThingTv;

  /**
   * Holds a nested binding, not a plain view: the included layout with id content0 is wrapped by
   * OrderDetailTopBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final OrderDetailTopBinding content0;

  /**
   * Like content0, this is the binding of an included layout, built by
   * OrderLeaseOrderSellerDetailBinding.bind from the view with id content1.
   */
  @NonNull
  public final OrderLeaseOrderSellerDetailBinding content1;

  @NonNull
  public final LinearLayout contentBarLayout;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout continueLeaseLayout;

  /**
   * Binding of the included layout with id customerHelpLayout, built by
   * ItemCustomerHelpBinding.bind.
   */
  @NonNull
  public final ItemCustomerHelpBinding customerHelpLayout;

  @NonNull
  public final LinearLayout deliveryInfoLayout;

  /**
   * Typed as CircleImageView from the hdodenhof library, an ImageView subclass, so the usual
   * ImageView calls work on it.
   */
  @NonNull
  public final CircleImageView deliverySteamAvatarIv;

  @NonNull
  public final TextView deliverySteamInfoTv;

  @NonNull
  public final Button fetchBtn;

  /**
   * Although the name ends in Tv, the field is typed WebView, so its content is set through
   * WebView loading methods rather than setText.
   */
  @NonNull
  public final WebView hintTv;

  @NonNull
  public final LinearLayout inSureDataLayout;

  @NonNull
  public final Button indemnifyBtn;

  @NonNull
  public final FrameLayout indemnifyThingLayout;

  @NonNull
  public final TextView indemnifyThingTv;

  @NonNull
  public final TextView joinSteamTimeTv;

  @NonNull
  public final LinearLayout layoutCompensate;

  @NonNull
  public final LinearLayout layoutCompensateRecycler;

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
  public final Button oneKeyGetBtn;

  @NonNull
  public final LinearLayout orderDetailBuyerInfoLl;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final ImageView premiumWhatIv;

  @NonNull
  public final Button redressApplyBtn;

  /**
   * Typed as SmartRefreshLayout from the scwang refresh library, so refresh listeners and the
   * finish calls for the refresh gesture go through this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final TextView resaleFinishTime;

  @NonNull
  public final LinearLayout resaleLayout;

  @NonNull
  public final TextView resaleOrderCopyTv;

  @NonNull
  public final TextView resaleOrderIdTv;

  @NonNull
  public final TextView resaleOrderViewTv;

  @NonNull
  public final TextView sellerCheckProfileTv;

  @NonNull
  public final Button sellerDeliverBtn;

  @NonNull
  public final Button sellerRemindSecondsBtn;

  @NonNull
  public final Button serviceFeeBtn;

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
  public final TextView steamTypeTv;

  @NonNull
  public final TextView steamYearTv;

  @NonNull
  public final TextView tadeInsuranceExpireTv;

  @NonNull
  public final Button urgeBtn;

  @NonNull
  public final Button urgeRevertBtn;

  private ActivityLeaseOrderSellerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull RecyclerView compensateRecyclerView,
      @NonNull TextView compensateThingTv, @NonNull OrderDetailTopBinding content0,
      @NonNull OrderLeaseOrderSellerDetailBinding content1,
      @NonNull LinearLayout contentBarLayout, @NonNull LinearLayout contentLl,
      @NonNull LinearLayout continueLeaseLayout, @NonNull ItemCustomerHelpBinding customerHelpLayout,
      @NonNull LinearLayout deliveryInfoLayout, @NonNull CircleImageView deliverySteamAvatarIv,
      @NonNull TextView deliverySteamInfoTv, @NonNull Button fetchBtn, @NonNull WebView hintTv,
      @NonNull LinearLayout inSureDataLayout, @NonNull Button indemnifyBtn,
      @NonNull FrameLayout indemnifyThingLayout, @NonNull TextView indemnifyThingTv,
      @NonNull TextView joinSteamTimeTv, @NonNull LinearLayout layoutCompensate,
      @NonNull LinearLayout layoutCompensateRecycler, @NonNull LinearLayout layoutHint,
      @NonNull LinearLayout leaseLayout, @NonNull TextView leaseOrderCopyTv,
      @NonNull TextView leaseOrderIdTv, @NonNull TextView leaseOrderViewTv,
      @NonNull LinearLayout linearBottom, @NonNull ImageView loadingIv,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingTv,
      @NonNull Button oneKeyGetBtn, @NonNull LinearLayout orderDetailBuyerInfoLl,
      @NonNull RecyclerView orderRecyclerView, @NonNull ImageView premiumWhatIv,
      @NonNull Button redressApplyBtn, @NonNull SmartRefreshLayout refreshOrder,
      @NonNull TextView resaleFinishTime, @NonNull LinearLayout resaleLayout,
      @NonNull TextView resaleOrderCopyTv, @NonNull TextView resaleOrderIdTv,
      @NonNull TextView resaleOrderViewTv, @NonNull TextView sellerCheckProfileTv,
      @NonNull Button sellerDeliverBtn, @NonNull Button sellerRemindSecondsBtn,
      @NonNull Button serviceFeeBtn, @NonNull TextView statusDescTv, @NonNull Button steamGetBtn,
      @NonNull TextView steamIdTv, @NonNull LinearLayout steamInfoLayout,
      @NonNull TextView steamLevelTv, @NonNull TextView steamTypeTv, @NonNull TextView steamYearTv,
      @NonNull TextView tadeInsuranceExpireTv, @NonNull Button urgeBtn,
      @NonNull Button urgeRevertBtn) {
    // Each assignment stores the reference passed in, so the fields alias the live views in the
    // inflated tree and changes made through them show on screen.
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.compensateRecyclerView = compensateRecyclerView;
    this.compensateThingTv = compensateThingTv;
    this.content0 = content0;
    this.content1 = content1;
    this.contentBarLayout = contentBarLayout;
    this.contentLl = contentLl;
    this.continueLeaseLayout = continueLeaseLayout;
    this.customerHelpLayout = customerHelpLayout;
    this.deliveryInfoLayout = deliveryInfoLayout;
    this.deliverySteamAvatarIv = deliverySteamAvatarIv;
    this.deliverySteamInfoTv = deliverySteamInfoTv;
    this.fetchBtn = fetchBtn;
    this.hintTv = hintTv;
    this.inSureDataLayout = inSureDataLayout;
    this.indemnifyBtn = indemnifyBtn;
    this.indemnifyThingLayout = indemnifyThingLayout;
    this.indemnifyThingTv = indemnifyThingTv;
    this.joinSteamTimeTv = joinSteamTimeTv;
    this.layoutCompensate = layoutCompensate;
    this.layoutCompensateRecycler = layoutCompensateRecycler;
    this.layoutHint = layoutHint;
    this.leaseLayout = leaseLayout;
    this.leaseOrderCopyTv = leaseOrderCopyTv;
    this.leaseOrderIdTv = leaseOrderIdTv;
    this.leaseOrderViewTv = leaseOrderViewTv;
    this.linearBottom = linearBottom;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
    this.loadingTv = loadingTv;
    this.oneKeyGetBtn = oneKeyGetBtn;
    this.orderDetailBuyerInfoLl = orderDetailBuyerInfoLl;
    this.orderRecyclerView = orderRecyclerView;
    this.premiumWhatIv = premiumWhatIv;
    this.redressApplyBtn = redressApplyBtn;
    this.refreshOrder = refreshOrder;
    this.resaleFinishTime = resaleFinishTime;
    this.resaleLayout = resaleLayout;
    this.resaleOrderCopyTv = resaleOrderCopyTv;
    this.resaleOrderIdTv = resaleOrderIdTv;
    this.resaleOrderViewTv = resaleOrderViewTv;
    this.sellerCheckProfileTv = sellerCheckProfileTv;
    this.sellerDeliverBtn = sellerDeliverBtn;
    this.sellerRemindSecondsBtn = sellerRemindSecondsBtn;
    this.serviceFeeBtn = serviceFeeBtn;
    this.statusDescTv = statusDescTv;
    this.steamGetBtn = steamGetBtn;
    this.steamIdTv = steamIdTv;
    this.steamInfoLayout = steamInfoLayout;
    this.steamLevelTv = steamLevelTv;
    this.steamTypeTv = steamTypeTv;
    this.steamYearTv = steamYearTv;
    this.tadeInsuranceExpireTv = tadeInsuranceExpireTv;
    this.urgeBtn = urgeBtn;
    this.urgeRevertBtn = urgeRevertBtn;
  }

  /**
   * Returns the root given to bind; for inflate this is the layout's own root LinearLayout, never
   * the parent ViewGroup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the root is built without layout params from
   * a parent; it is left for the caller to attach, for example through setContentView.
   */
  @NonNull
  public static ActivityLeaseOrderSellerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the new root is added to parent; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityLeaseOrderSellerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind would then search the wrong view; parent is still given
    // so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_lease_order_seller_details, parent, false);
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same whether or not the root was attached, since all lookups stay inside the
    // root's own subtree.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, such as one inflated elsewhere. Each lookup
   * uses ViewBindings.findChildViewById, which searches the views below rootView; every id is
   * required, and a missing one goes to the error path at the end.
   */
  @NonNull
  public static ActivityLeaseOrderSellerDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // The labeled block replaces 55 nested ifs: each failed lookup breaks out to the error code
    // below the block, while success falls through to the return inside it. Lookups run in this
    // fixed order, so when several ids are missing only the first one checked is reported; if
    // cancelBtn and urgeBtn are both absent, the message names cancelBtn.
    missingId: {
      id = R.id.cancelBtn;
      // findChildViewById is generic and takes its type from this assignment, so a view of another
      // class under this id fails with a ClassCastException here rather than going down the null
      // path.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // This list and orderRecyclerView below are bare RecyclerViews; layout managers and adapters
      // have to be set by the code that uses the binding.
      id = R.id.compensateRecyclerView;
      RecyclerView compensateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (compensateRecyclerView == null) {
        break missingId;
      }

      id = R.id.compensateThingTv;
      TextView compensateThingTv = ViewBindings.findChildViewById(rootView, id);
      if (compensateThingTv == null) {
        break missingId;
      }

      id = R.id.content0;
      // An included layout is first found as a plain View, since its type is set by the included
      // file; the null check guards the include itself.
      View content0 = ViewBindings.findChildViewById(rootView, id);
      if (content0 == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so a view missing inside the included
      // layout throws from OrderDetailTopBinding.bind, with that view's id in the message.
      OrderDetailTopBinding binding_content0 = OrderDetailTopBinding.bind(content0);

      id = R.id.content1;
      View content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }
      // Same pattern as content0: a missing inner view throws from
      // OrderLeaseOrderSellerDetailBinding.bind before the remaining lookups here run.
      OrderLeaseOrderSellerDetailBinding binding_content1 = OrderLeaseOrderSellerDetailBinding.bind(content1);

      id = R.id.contentBarLayout;
      LinearLayout contentBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentBarLayout == null) {
        break missingId;
      }

      // Resource ids with underscores map to camelCase names: R.id.content_ll is stored as
      // contentLl, just as fetch_btn becomes fetchBtn and refresh_order becomes refreshOrder.
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.continueLeaseLayout;
      LinearLayout continueLeaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLeaseLayout == null) {
        break missingId;
      }

      id = R.id.customerHelpLayout;
      View customerHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerHelpLayout == null) {
        break missingId;
      }
      // The third and last included layout; after this line all remaining lookups are plain views.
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

      id = R.id.fetch_btn;
      Button fetchBtn = ViewBindings.findChildViewById(rootView, id);
      if (fetchBtn == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      // Must be a WebView in the layout; any other class under hint_tv fails at this assignment
      // with a ClassCastException.
      WebView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.inSureDataLayout;
      LinearLayout inSureDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (inSureDataLayout == null) {
        break missingId;
      }

      id = R.id.indemnifyBtn;
      Button indemnifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (indemnifyBtn == null) {
        break missingId;
      }

      id = R.id.indemnifyThingLayout;
      // The only FrameLayout among the fields, so declaring this view with another container type
      // in the layout breaks the cast here.
      FrameLayout indemnifyThingLayout = ViewBindings.findChildViewById(rootView, id);
      if (indemnifyThingLayout == null) {
        break missingId;
      }

      id = R.id.indemnifyThingTv;
      TextView indemnifyThingTv = ViewBindings.findChildViewById(rootView, id);
      if (indemnifyThingTv == null) {
        break missingId;
      }

      id = R.id.join_steam_time_tv;
      TextView joinSteamTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSteamTimeTv == null) {
        break missingId;
      }

      id = R.id.layoutCompensate;
      LinearLayout layoutCompensate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompensate == null) {
        break missingId;
      }

      id = R.id.layoutCompensateRecycler;
      LinearLayout layoutCompensateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompensateRecycler == null) {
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
      // This view, loadingLayout and loadingTv are three separate required lookups; removing any
      // one of them from the layout makes bind throw.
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

      id = R.id.one_key_get_btn;
      Button oneKeyGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyGetBtn == null) {
        break missingId;
      }

      id = R.id.orderDetailBuyerInfoLl;
      LinearLayout orderDetailBuyerInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBuyerInfoLl == null) {
        break missingId;
      }

      id = R.id.order_recyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.premiumWhatIv;
      ImageView premiumWhatIv = ViewBindings.findChildViewById(rootView, id);
      if (premiumWhatIv == null) {
        break missingId;
      }

      id = R.id.redressApplyBtn;
      Button redressApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (redressApplyBtn == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      // The generic lookup returns the library type directly, so the layout has to declare this id
      // on a SmartRefreshLayout or a subclass of it.
      SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrder == null) {
        break missingId;
      }

      id = R.id.resaleFinishTime;
      TextView resaleFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (resaleFinishTime == null) {
        break missingId;
      }

      id = R.id.resaleLayout;
      LinearLayout resaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (resaleLayout == null) {
        break missingId;
      }

      id = R.id.resaleOrderCopyTv;
      TextView resaleOrderCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (resaleOrderCopyTv == null) {
        break missingId;
      }

      id = R.id.resaleOrderIdTv;
      TextView resaleOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (resaleOrderIdTv == null) {
        break missingId;
      }

      id = R.id.resaleOrderViewTv;
      TextView resaleOrderViewTv = ViewBindings.findChildViewById(rootView, id);
      if (resaleOrderViewTv == null) {
        break missingId;
      }

      id = R.id.seller_check_profile_tv;
      TextView sellerCheckProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerCheckProfileTv == null) {
        break missingId;
      }

      id = R.id.seller_deliver_btn;
      // Button ids follow the same underscore to camelCase mapping: seller_deliver_btn becomes
      // sellerDeliverBtn, and seller_remind_seconds_btn becomes sellerRemindSecondsBtn.
      Button sellerDeliverBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerDeliverBtn == null) {
        break missingId;
      }

      id = R.id.seller_remind_seconds_btn;
      Button sellerRemindSecondsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerRemindSecondsBtn == null) {
        break missingId;
      }

      id = R.id.serviceFeeBtn;
      Button serviceFeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeBtn == null) {
        break missingId;
      }

      id = R.id.statusDescTv;
      TextView statusDescTv = ViewBindings.findChildViewById(rootView, id);
      if (statusDescTv == null) {
        break missingId;
      }

      id = R.id.steam_get_btn;
      // steam_get_btn and steam_id_tv map to steamGetBtn and steamIdTv; the steam info views after
      // them use camelCase ids already, such as steamInfoLayout.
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

      id = R.id.steamTypeTv;
      TextView steamTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (steamTypeTv == null) {
        break missingId;
      }

      id = R.id.steamYearTv;
      TextView steamYearTv = ViewBindings.findChildViewById(rootView, id);
      if (steamYearTv == null) {
        break missingId;
      }

      id = R.id.tadeInsuranceExpireTv;
      TextView tadeInsuranceExpireTv = ViewBindings.findChildViewById(rootView, id);
      if (tadeInsuranceExpireTv == null) {
        break missingId;
      }

      id = R.id.urgeBtn;
      Button urgeBtn = ViewBindings.findChildViewById(rootView, id);
      if (urgeBtn == null) {
        break missingId;
      }

      id = R.id.urgeRevertBtn;
      // The last lookup; the code below it runs only once all 55 have returned non-null.
      Button urgeRevertBtn = ViewBindings.findChildViewById(rootView, id);
      if (urgeRevertBtn == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups pass, so a root that is not a
      // LinearLayout throws a ClassCastException here. The arguments follow the constructor's
      // parameter order, and the three included layouts pass their bindings, not the raw views.
      return new ActivityLeaseOrderSellerDetailsBinding((LinearLayout) rootView, cancelBtn,
          compensateRecyclerView, compensateThingTv, binding_content0, binding_content1,
          contentBarLayout, contentLl, continueLeaseLayout, binding_customerHelpLayout,
          deliveryInfoLayout, deliverySteamAvatarIv, deliverySteamInfoTv, fetchBtn, hintTv,
          inSureDataLayout, indemnifyBtn, indemnifyThingLayout, indemnifyThingTv, joinSteamTimeTv,
          layoutCompensate, layoutCompensateRecycler, layoutHint, leaseLayout, leaseOrderCopyTv,
          leaseOrderIdTv, leaseOrderViewTv, linearBottom, loadingIv, loadingLayout, loadingTv,
          oneKeyGetBtn, orderDetailBuyerInfoLl, orderRecyclerView, premiumWhatIv, redressApplyBtn,
          refreshOrder, resaleFinishTime, resaleLayout, resaleOrderCopyTv, resaleOrderIdTv,
          resaleOrderViewTv, sellerCheckProfileTv, sellerDeliverBtn, sellerRemindSecondsBtn,
          serviceFeeBtn, statusDescTv, steamGetBtn, steamIdTv, steamInfoLayout, steamLevelTv,
          steamTypeTv, steamYearTv, tadeInsuranceExpireTv, urgeBtn, urgeRevertBtn);
    }
    // Reached only through a break: id still holds the id that was not found, and getResourceName
    // turns it into a package:type/entry name, so a missing cancelBtn ends in id/cancelBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the view, so a layout that does not match this
    // binding fails at bind time and never yields a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
