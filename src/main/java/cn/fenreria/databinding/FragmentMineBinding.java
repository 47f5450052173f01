/*
 * Binds the fragment_mine layout to 38 public fields so callers reach each view directly. The
 * inflate overloads build the layout and pass its root to bind, which looks up every required
 * child by id in a fixed order. One found view is wrapped in a nested ItemMineBannerBinding. The
 * private constructor runs only once all lookups succeed, and the first absent id ends binding
 * with an exception naming it. Callers therefore get either a complete object or an exception, and
 * no field is reassigned after construction.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to LinearLayout, so the layout
   * must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Typed as RelativeLayout, so the element with this id must be a RelativeLayout or a subclass. A
   * different class fails with ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final RecyclerView dealcontentRecycler;

  @NonNull
  public final ImageView fishIconView;

  @NonNull
  public final FrameLayout headLayout;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library, so the layout element with
   * this id must be that class for the lookup cast to hold.
   */
  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final LinearLayout includeMineMidLl;

  /**
   * Holds a nested binding rather than a view. bind finds the included root by id and wraps it, so
   * its contents are reached through the nested binding instead of through fields here.
   */
  @NonNull
  public final ItemMineBannerBinding itemMineBannerLayout;

  @NonNull
  public final TextView keepDaysTv;

  @NonNull
  public final ImageView moreMsgView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final FrameLayout msgView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final ImageView pointsMoreMsgView;

  @NonNull
  public final TextView pointsMsgCountView;

  @NonNull
  public final RelativeLayout pointsMsgLayout;

  @NonNull
  public final TextView pointsView;

  @NonNull
  public final TextView settingMsgView;

  @NonNull
  public final FrameLayout settingView;

  @NonNull
  public final FrameLayout shopLayout;

  /**
   * Typed as the project's own SimpleRoundLayout, so the element with this id must be of that
   * class.
   */
  @NonNull
  public final SimpleRoundLayout shopStateView;

  @NonNull
  public final ImageView shopView;

  @NonNull
  public final LinearLayout shoppingCartLayout;

  @NonNull
  public final TextView shoppingCartNumView;

  /**
   * Typed only as View, so any element carrying this id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView svipSaleIv;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final TextView ticketNumView;

  @NonNull
  public final ImageView tradeStatusIv;

  @NonNull
  public final LinearLayout tradeStatusLayout;

  @NonNull
  public final TextView tradeStatusTv;

  @NonNull
  public final TextView vipDescTv;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final TextView walletView;

  /**
   * Private and reached only from bind, which passes arguments in parameter order with the nested
   * banner binding in tenth place. Many parameters share a type, including eleven TextViews, so
   * swapping two same-typed arguments in bind still compiles but wires the wrong views to the
   * fields.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull RelativeLayout constraintLayout, @NonNull RecyclerView contentRecycler,
      @NonNull RecyclerView dealcontentRecycler, @NonNull ImageView fishIconView,
      @NonNull FrameLayout headLayout, @NonNull CircleImageView headView,
      @NonNull LinearLayout includeMineMidLl,
      @NonNull ItemMineBannerBinding itemMineBannerLayout, @NonNull TextView keepDaysTv,
      @NonNull ImageView moreMsgView, @NonNull TextView msgCountView,
      @NonNull RelativeLayout msgLayout, @NonNull FrameLayout msgView, @NonNull TextView nameView,
      @NonNull LinearLayout pointsLayout, @NonNull ImageView pointsMoreMsgView,
      @NonNull TextView pointsMsgCountView, @NonNull RelativeLayout pointsMsgLayout,
      @NonNull TextView pointsView, @NonNull TextView settingMsgView,
      @NonNull FrameLayout settingView, @NonNull FrameLayout shopLayout,
      @NonNull SimpleRoundLayout shopStateView, @NonNull ImageView shopView,
      @NonNull LinearLayout shoppingCartLayout, @NonNull TextView shoppingCartNumView,
      @NonNull View statusBarView, @NonNull ImageView svipSaleIv,
      @NonNull LinearLayout ticketLayout, @NonNull TextView ticketNumView,
      @NonNull ImageView tradeStatusIv, @NonNull LinearLayout tradeStatusLayout,
      @NonNull TextView tradeStatusTv, @NonNull TextView vipDescTv,
      @NonNull LinearLayout vipLayout, @NonNull LinearLayout walletLayout,
      @NonNull TextView walletView) {
    this.rootView = rootView;
    this.backView = backView;
    this.constraintLayout = constraintLayout;
    this.contentRecycler = contentRecycler;
    this.dealcontentRecycler = dealcontentRecycler;
    this.fishIconView = fishIconView;
    this.headLayout = headLayout;
    this.headView = headView;
    this.includeMineMidLl = includeMineMidLl;
    this.itemMineBannerLayout = itemMineBannerLayout;
    this.keepDaysTv = keepDaysTv;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.msgView = msgView;
    this.nameView = nameView;
    this.pointsLayout = pointsLayout;
    this.pointsMoreMsgView = pointsMoreMsgView;
    this.pointsMsgCountView = pointsMsgCountView;
    this.pointsMsgLayout = pointsMsgLayout;
    this.pointsView = pointsView;
    this.settingMsgView = settingMsgView;
    this.settingView = settingView;
    this.shopLayout = shopLayout;
    this.shopStateView = shopStateView;
    this.shopView = shopView;
    this.shoppingCartLayout = shoppingCartLayout;
    this.shoppingCartNumView = shoppingCartNumView;
    this.statusBarView = statusBarView;
    this.svipSaleIv = svipSaleIv;
    this.ticketLayout = ticketLayout;
    this.ticketNumView = ticketNumView;
    this.tradeStatusIv = tradeStatusIv;
    this.tradeStatusLayout = tradeStatusLayout;
    this.tradeStatusTv = tradeStatusTv;
    this.vipDescTv = vipDescTv;
    this.vipLayout = vipLayout;
    this.walletLayout = walletLayout;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received. It has a parent only if inflate was asked
    // to attach it or the caller added it elsewhere.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only to build the root's layout params, and attaches
    // afterwards. When attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each step stores its id before looking it up, so a break leaves id holding the missing
    // view's id. Lookups run in the listed order and stop at the first gap. For example, with
    // backView and walletView both absent, only backView is reported and the remaining lookups
    // never run.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      RelativeLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentRecycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.dealcontentRecycler;
      RecyclerView dealcontentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dealcontentRecycler == null) {
        break missingId;
      }

      id = R.id.fishIconView;
      ImageView fishIconView = ViewBindings.findChildViewById(rootView, id);
      if (fishIconView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // Resource ids here mix underscore and camelCase spellings. This one is include_mine_mid_ll
      // while the field is includeMineMidLl, and the lookup depends on the exact resource
      // spelling.
      id = R.id.include_mine_mid_ll;
      LinearLayout includeMineMidLl = ViewBindings.findChildViewById(rootView, id);
      if (includeMineMidLl == null) {
        break missingId;
      }

      id = R.id.itemMineBannerLayout;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested binding created on the next step.
      View itemMineBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMineBannerLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemMineBannerBinding.bind always receives a found
      // view. This call sits outside the missingId path: anything it throws propagates as is, not
      // as the message built below.
      ItemMineBannerBinding binditemMineBannerLayout = ItemMineBannerBinding.bind(itemMineBannerLayout);

      id = R.id.keep_days_tv;
      TextView keepDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (keepDaysTv == null) {
        break missingId;
      }

      id = R.id.moreMsgView;
      ImageView moreMsgView = ViewBindings.findChildViewById(rootView, id);
      if (moreMsgView == null) {
        break missingId;
      }

      id = R.id.msgCountView;
      TextView msgCountView = ViewBindings.findChildViewById(rootView, id);
      if (msgCountView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msgView;
      FrameLayout msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.pointsMoreMsgView;
      ImageView pointsMoreMsgView = ViewBindings.findChildViewById(rootView, id);
      if (pointsMoreMsgView == null) {
        break missingId;
      }

      id = R.id.pointsMsgCountView;
      TextView pointsMsgCountView = ViewBindings.findChildViewById(rootView, id);
      if (pointsMsgCountView == null) {
        break missingId;
      }

      id = R.id.pointsMsgLayout;
      RelativeLayout pointsMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsMsgLayout == null) {
        break missingId;
      }

      id = R.id.pointsView;
      TextView pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.settingMsgView;
      TextView settingMsgView = ViewBindings.findChildViewById(rootView, id);
      if (settingMsgView == null) {
        break missingId;
      }

      id = R.id.settingView;
      FrameLayout settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      FrameLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shopStateView;
      SimpleRoundLayout shopStateView = ViewBindings.findChildViewById(rootView, id);
      if (shopStateView == null) {
        break missingId;
      }

      id = R.id.shopView;
      ImageView shopView = ViewBindings.findChildViewById(rootView, id);
      if (shopView == null) {
        break missingId;
      }

      id = R.id.shoppingCartLayout;
      LinearLayout shoppingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartLayout == null) {
        break missingId;
      }

      id = R.id.shoppingCartNumView;
      TextView shoppingCartNumView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartNumView == null) {
        break missingId;
      }

      // Typed only as View, so any element with the id status_bar_view passes. Note the underscore
      // spelling against the camelCase field statusBarView.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svipSaleIv;
      ImageView svipSaleIv = ViewBindings.findChildViewById(rootView, id);
      if (svipSaleIv == null) {
        break missingId;
      }

      id = R.id.ticketLayout;
      LinearLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.ticketNumView;
      TextView ticketNumView = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumView == null) {
        break missingId;
      }

      // trade_status_iv and trade_status_tv use underscores while tradeStatusLayout between them
      // is camelCase. Each lookup must match its exact resource spelling.
      id = R.id.trade_status_iv;
      ImageView tradeStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusIv == null) {
        break missingId;
      }

      id = R.id.tradeStatusLayout;
      LinearLayout tradeStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusLayout == null) {
        break missingId;
      }

      id = R.id.trade_status_tv;
      TextView tradeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusTv == null) {
        break missingId;
      }

      id = R.id.vip_desc_tv;
      TextView vipDescTv = ViewBindings.findChildViewById(rootView, id);
      if (vipDescTv == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.walletView;
      TextView walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout. The wrapped banner binding is passed in place of its raw view, so
      // that field never holds the plain View found earlier.
      return new FragmentMineBinding((LinearLayout) rootView, backView, constraintLayout,
          contentRecycler, dealcontentRecycler, fishIconView, headLayout, headView,
          includeMineMidLl, binditemMineBannerLayout, keepDaysTv, moreMsgView, msgCountView,
          msgLayout, msgView, nameView, pointsLayout, pointsMoreMsgView, pointsMsgCountView,
          pointsMsgLayout, pointsView, settingMsgView, settingView, shopLayout, shopStateView,
          shopView, shoppingCartLayout, shoppingCartNumView, statusBarView, svipSaleIv,
          ticketLayout, ticketNumView, tradeStatusIv, tradeStatusLayout, tradeStatusTv, vipDescTv,
          vipLayout, walletLayout, walletView);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like package:id/walletView rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every caller of bind or inflate either receives a
    // binding whose fields are all non-null or gets this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
