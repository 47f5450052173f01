/*
 * Holds direct references to the views of the fragment_personal_layout resource, so callers read
 * fields instead of repeating ID lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves each required ID in a fixed order and wraps two included sections in their own
 * binding objects. Only then does it call the private constructor, so every instance holds a full
 * set of non-null views. The object keeps no other state, and its fields never change after
 * construction.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while specific code
 * reads the public final fields directly.
 */
public final class FragmentPersonalLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root. It is exposed only through getRoot, which returns it as LinearLayout
   * rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Typed as RelativeLayout whatever the field name suggests. The lookup in bind assigns to this
   * type, so the view with this ID must be a RelativeLayout or bind throws ClassCastException.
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
  public final LinearLayout headBgLayout;

  @NonNull
  public final FrameLayout headLayout;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the layout must
   * declare that widget class, or a subclass of it, for this ID.
   */
  @NonNull
  public final CircleImageView headView;

  /**
   * Not a raw view. The root of the included banner section is found by its ID and wrapped in an
   * ItemMineBannerBinding, so its children are reached through this nested object.
   */
  @NonNull
  public final ItemMineBannerBinding itemMineBannerLayout;

  @NonNull
  public final TextView keepDaysTv;

  @NonNull
  public final LinearLayout levelLayout;

  /**
   * Like itemMineBannerLayout, this is a nested binding built from the view with ID mineLayout
   * rather than the view itself.
   */
  @NonNull
  public final IncludeMineMidLlBinding mineLayout;

  @NonNull
  public final ImageView mineRedEnvelopeIv;

  @NonNull
  public final ImageView moreMsgView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final ImageView msgView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView settingMsgView;

  @NonNull
  public final ImageView settingView;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final ImageView shopStateView;

  @NonNull
  public final ImageView shopView;

  @NonNull
  public final LinearLayout starLayout;

  /**
   * Declared as plain View, so any widget class under status_bar_view passes the lookup, and
   * callers get no narrower type.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView svipSaleIv;

  @NonNull
  public final ImageView tradeStatusIv;

  @NonNull
  public final LinearLayout tradeStatusLayout;

  @NonNull
  public final TextView tradeStatusTv;

  @NonNull
  public final TextView unloginTipTv;

  @NonNull
  public final FrameLayout userLevelLayout;

  @NonNull
  public final ImageView vipCrownView;

  @NonNull
  public final TextView vipDescTv;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references.
   */
  private FragmentPersonalLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull RelativeLayout constraintLayout, @NonNull RecyclerView contentRecycler,
      @NonNull RecyclerView dealcontentRecycler, @NonNull ImageView fishIconView,
      @NonNull LinearLayout headBgLayout, @NonNull FrameLayout headLayout,
      @NonNull CircleImageView headView, @NonNull ItemMineBannerBinding itemMineBannerLayout,
      @NonNull TextView keepDaysTv, @NonNull LinearLayout levelLayout,
      @NonNull IncludeMineMidLlBinding mineLayout, @NonNull ImageView mineRedEnvelopeIv,
      @NonNull ImageView moreMsgView, @NonNull TextView msgCountView,
      @NonNull RelativeLayout msgLayout, @NonNull ImageView msgView, @NonNull TextView nameView,
      @NonNull TextView settingMsgView, @NonNull ImageView settingView,
      @NonNull RelativeLayout shopLayout, @NonNull ImageView shopStateView,
      @NonNull ImageView shopView, @NonNull LinearLayout starLayout, @NonNull View statusBarView,
      @NonNull ImageView svipSaleIv, @NonNull ImageView tradeStatusIv,
      @NonNull LinearLayout tradeStatusLayout, @NonNull TextView tradeStatusTv,
      @NonNull TextView unloginTipTv, @NonNull FrameLayout userLevelLayout,
      @NonNull ImageView vipCrownView, @NonNull TextView vipDescTv, @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.constraintLayout = constraintLayout;
    this.contentRecycler = contentRecycler;
    this.dealcontentRecycler = dealcontentRecycler;
    this.fishIconView = fishIconView;
    this.headBgLayout = headBgLayout;
    this.headLayout = headLayout;
    this.headView = headView;
    this.itemMineBannerLayout = itemMineBannerLayout;
    this.keepDaysTv = keepDaysTv;
    this.levelLayout = levelLayout;
    this.mineLayout = mineLayout;
    this.mineRedEnvelopeIv = mineRedEnvelopeIv;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.msgView = msgView;
    this.nameView = nameView;
    this.settingMsgView = settingMsgView;
    this.settingView = settingView;
    this.shopLayout = shopLayout;
    this.shopStateView = shopStateView;
    this.shopView = shopView;
    this.starLayout = starLayout;
    this.statusBarView = statusBarView;
    this.svipSaleIv = svipSaleIv;
    this.tradeStatusIv = tradeStatusIv;
    this.tradeStatusLayout = tradeStatusLayout;
    this.tradeStatusTv = tradeStatusTv;
    this.unloginTipTv = unloginTipTv;
    this.userLevelLayout = userLevelLayout;
    this.vipCrownView = vipCrownView;
    this.vipDescTv = vipDescTv;
    this.vipLayout = vipLayout;
  }

  /**
   * Returns the same object that bind received as rootView, typed as LinearLayout so callers can
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no container to build the root's
   * layout parameters against. Use the three-argument form when the target parent is known.
   */
  @NonNull
  public static FragmentPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the new root, and bind needs the layout's own root.
    // Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_personal_layout, parent, false);
    if (attachToParent) {
      // Appends the inflated root as the parent's last child, once inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. The cast at the end throws
   * ClassCastException for any other root type, but only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentPersonalLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on a break it still names the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below instead of returning.
    // Reaching the return means all 34 lookups found their view.
    missingId: {
      id = R.id.backView;
      // findChildViewById searches the views beneath rootView. Its generic result is cast to the
      // local's type, so a widget of another class with this ID throws ClassCastException here
      // rather than giving null.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this ID. The block ends at once, and
      // the remaining IDs are not looked up.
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

      // IDs written with underscores, such as head_bg_layout, are stored under camelCase fields
      // like headBgLayout, so the ID name and the field name differ.
      id = R.id.head_bg_layout;
      LinearLayout headBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBgLayout == null) {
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

      id = R.id.itemMineBannerLayout;
      // Held as a plain View because it is only handed to the nested binding's bind method.
      View itemMineBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMineBannerLayout == null) {
        break missingId;
      }
      // Runs straight away, before the checks that follow, so any failure inside
      // ItemMineBannerBinding.bind surfaces ahead of a missing ID later in this list.
      ItemMineBannerBinding binding_itemMineBannerLayout = ItemMineBannerBinding.bind(itemMineBannerLayout);

      id = R.id.keep_days_tv;
      TextView keepDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (keepDaysTv == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.mineLayout;
      View mineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout == null) {
        break missingId;
      }
      // Same pattern as the banner: the included mid section is bound now, and only the resulting
      // binding is kept, not the raw view.
      IncludeMineMidLlBinding binding_mineLayout = IncludeMineMidLlBinding.bind(mineLayout);

      id = R.id.mine_red_envelope_iv;
      ImageView mineRedEnvelopeIv = ViewBindings.findChildViewById(rootView, id);
      if (mineRedEnvelopeIv == null) {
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
      ImageView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.settingMsgView;
      TextView settingMsgView = ViewBindings.findChildViewById(rootView, id);
      if (settingMsgView == null) {
        break missingId;
      }

      id = R.id.settingView;
      ImageView settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      RelativeLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shopStateView;
      ImageView shopStateView = ViewBindings.findChildViewById(rootView, id);
      if (shopStateView == null) {
        break missingId;
      }

      id = R.id.shopView;
      ImageView shopView = ViewBindings.findChildViewById(rootView, id);
      if (shopView == null) {
        break missingId;
      }

      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svip_sale_iv;
      ImageView svipSaleIv = ViewBindings.findChildViewById(rootView, id);
      if (svipSaleIv == null) {
        break missingId;
      }

      id = R.id.trade_status_iv;
      ImageView tradeStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusIv == null) {
        break missingId;
      }

      id = R.id.trade_status_layout;
      LinearLayout tradeStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusLayout == null) {
        break missingId;
      }

      id = R.id.trade_status_tv;
      TextView tradeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusTv == null) {
        break missingId;
      }

      id = R.id.unlogin_tip_tv;
      TextView unloginTipTv = ViewBindings.findChildViewById(rootView, id);
      if (unloginTipTv == null) {
        break missingId;
      }

      id = R.id.userLevelLayout;
      FrameLayout userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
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

      // Reached only when no lookup broke out. The cast requires the root itself to be a
      // LinearLayout, matching the type getRoot returns.
      return new FragmentPersonalLayoutBinding((LinearLayout) rootView, backView, constraintLayout,
          contentRecycler, dealcontentRecycler, fishIconView, headBgLayout, headLayout, headView,
          binding_itemMineBannerLayout, keepDaysTv, levelLayout, binding_mineLayout,
          mineRedEnvelopeIv, moreMsgView, msgCountView, msgLayout, msgView, nameView,
          settingMsgView, settingView, shopLayout, shopStateView, shopView, starLayout,
          statusBarView, svipSaleIv, tradeStatusIv, tradeStatusLayout, tradeStatusTv, unloginTipTv,
          userLevelLayout, vipCrownView, vipDescTv, vipLayout);
    }
    // getResourceName turns the stored numeric id into its full package:type/entry name for the
    // message. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException rather than a partial binding, so callers never
    // get an instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
