/*
 * Gives typed access to every child of one inflated screen layout, so callers never repeat view
 * lookups. The one-argument inflate delegates to the three-argument inflate. That method inflates
 * R.layout.activity_decoration_detail_new2, attaches the root to a parent if asked, and hands the
 * root to bind. bind resolves each child by resource ID and casts the root to SmartRefreshLayout,
 * then passes everything to the private constructor. If any child cannot be found, bind throws a
 * NullPointerException naming that ID, so no instance ever exists with an unset view field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.CustomToolbar;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.SlideViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, whose single contract is getRoot. All fields are final and assigned once
 * in the constructor, so a binding always reflects the view tree it was created from. To see a
 * different tree, a caller must create a new binding.
 */
public final class ActivityDecorationDetailNew2Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It holds the same object as smartRefresh, because bind
   * passes the cast root for both constructor arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView addFishpondView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SimpleRoundLayout batchBuyLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView collectTitleTv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout csgoPriceLayout;

  @NonNull
  public final LinearLayout csgoSwitchLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCsgoDecoration;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView markRemindMsgView;

  /**
   * The declared type is LinearLayout, so bind casts the found view to LinearLayout. Callers get
   * layout methods, not TextView text methods, even though the name ends in Tv.
   */
  @NonNull
  public final LinearLayout markRemindTitleTv;

  @NonNull
  public final ImageView moreMsgView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final RelativeLayout navBottomLayout;

  /**
   * Typed as Switch, so callers can read or listen to its checked state directly. If the view in
   * the layout under this ID is not a Switch, bind fails with ClassCastException rather than the
   * missing-ID exception.
   */
  @NonNull
  public final Switch openChartCheckbox;

  /**
   * Typed only as View, so only base View methods such as visibility and click listeners are
   * available without a further cast.
   */
  @NonNull
  public final View openChartView;

  @NonNull
  public final LinearLayout otherPriceLayout;

  @NonNull
  public final TextView plMinPriceTv;

  @NonNull
  public final TextView plRankPriceTv;

  @NonNull
  public final TextView qualityNameTv;

  @NonNull
  public final TextView quickSaleTv;

  @NonNull
  public final TextView rairtyNameTv;

  @NonNull
  public final LinearLayout relativeCollect;

  @NonNull
  public final LinearLayout relativeFast;

  @NonNull
  public final View shadowView;

  /**
   * Not found by ID: bind assigns the root view itself here. As a result, smartRefresh ==
   * getRoot() holds for every instance, and changing the refresh state through either reference
   * affects the same object.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView statisticCountTv;

  @NonNull
  public final TextView statisticTitle;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBatchBuy;

  @NonNull
  public final TextView tvDollarPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWantBuy;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTitle;

  @NonNull
  public final SlideViewPager viewPager;

  @NonNull
  public final SimpleRoundLayout wantBuyLayout;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument order of the call in bind exactly. Because many parameters share a type (for example
   * TextView or LinearLayout), a swapped pair would still compile but would wire the wrong view to
   * a field.
   */
  private ActivityDecorationDetailNew2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView addFishpondView, @NonNull AppBarLayout appbar,
      @NonNull SimpleRoundLayout batchBuyLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull TextView collectTitleTv, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout csgoPriceLayout,
      @NonNull LinearLayout csgoSwitchLayout, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCsgoDecoration, @NonNull ImageView ivDecoration, @NonNull ImageView ivLogo,
      @NonNull ImageView ivUp, @NonNull LinearLayout linearIcon, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView markRemindMsgView, @NonNull LinearLayout markRemindTitleTv,
      @NonNull ImageView moreMsgView, @NonNull TextView msgCountView,
      @NonNull RelativeLayout msgLayout, @NonNull RelativeLayout navBottomLayout,
      @NonNull Switch openChartCheckbox, @NonNull View openChartView,
      @NonNull LinearLayout otherPriceLayout, @NonNull TextView plMinPriceTv,
      @NonNull TextView plRankPriceTv, @NonNull TextView qualityNameTv, @NonNull TextView quickSaleTv,
      @NonNull TextView rairtyNameTv, @NonNull LinearLayout relativeCollect,
      @NonNull LinearLayout relativeFast, @NonNull View shadowView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView statisticCountTv,
      @NonNull TextView statisticTitle, @NonNull RecyclerView tabRecyclerView,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvBatchBuy, @NonNull TextView tvDollarPrice,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvName, @NonNull TextView tvWantBuy,
      @NonNull LinearLayout typeLayout, @NonNull View vBottom, @NonNull View vTitle,
      @NonNull SlideViewPager viewPager, @NonNull SimpleRoundLayout wantBuyLayout) {
    // Plain assignments with no checks. Non-nullness rests entirely on bind having verified each
    // view first.
    this.rootView = rootView;
    this.addFishpondView = addFishpondView;
    this.appbar = appbar;
    this.batchBuyLayout = batchBuyLayout;
    this.collapsing = collapsing;
    this.collectTitleTv = collectTitleTv;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.csgoPriceLayout = csgoPriceLayout;
    this.csgoSwitchLayout = csgoSwitchLayout;
    this.ivCollect = ivCollect;
    this.ivCsgoDecoration = ivCsgoDecoration;
    this.ivDecoration = ivDecoration;
    this.ivLogo = ivLogo;
    this.ivUp = ivUp;
    this.linearIcon = linearIcon;
    this.magicIndicator = magicIndicator;
    this.markRemindMsgView = markRemindMsgView;
    this.markRemindTitleTv = markRemindTitleTv;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.navBottomLayout = navBottomLayout;
    this.openChartCheckbox = openChartCheckbox;
    this.openChartView = openChartView;
    this.otherPriceLayout = otherPriceLayout;
    this.plMinPriceTv = plMinPriceTv;
    this.plRankPriceTv = plRankPriceTv;
    this.qualityNameTv = qualityNameTv;
    this.quickSaleTv = quickSaleTv;
    this.rairtyNameTv = rairtyNameTv;
    this.relativeCollect = relativeCollect;
    this.relativeFast = relativeFast;
    this.shadowView = shadowView;
    this.smartRefresh = smartRefresh;
    this.statisticCountTv = statisticCountTv;
    this.statisticTitle = statisticTitle;
    this.tabRecyclerView = tabRecyclerView;
    this.toolbar = toolbar;
    this.tvBatchBuy = tvBatchBuy;
    this.tvDollarPrice = tvDollarPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvWantBuy = tvWantBuy;
    this.typeLayout = typeLayout;
    this.vBottom = vBottom;
    this.vTitle = vTitle;
    this.viewPager = viewPager;
    this.wantBuyLayout = wantBuyLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, SmartRefreshLayout instead of View.
   * Callers therefore get the refresh layout's API without casting, and the result can still be
   * passed to setContentView or used wherever a View is expected.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the common case with no parent: it passes null and false. With no parent, the
   * inflater has nothing to build layout params from, so the root's own layout_ attributes in the
   * XML are not applied at this point. This suits an activity, which supplies the root's params
   * itself when the root is set as its content.
   */
  @NonNull
  public static ActivityDecorationDetailNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it with no null check. When attachToParent is false, parent may be null, or it may
   * be given only to shape the root's layout params.
   */
  @NonNull
  public static ActivityDecorationDetailNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with the attach flag set to false. LayoutInflater.inflate returns the
    // parent, not the new root, when it attaches. Attaching by hand afterwards guarantees that
    // root is the layout's own top view, which is what bind requires.
    View root = inflater.inflate(R.layout.activity_decoration_detail_new2, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. This happens before bind runs, so if a required
      // child is missing the root stays attached even though bind then throws.
      parent.addView(root);
    }
    // Binding runs on the root alone; the parent plays no part in finding children.
    return bind(root);
  }

  /**
   * Expects rootView to be the top view of this layout, a SmartRefreshLayout. For another view,
   * one of two failures occurs. The first child that cannot be found ends in the missing-ID
   * NullPointerException. If every child up to shadowView is found but the root is of another
   * class, the cast to SmartRefreshLayout throws ClassCastException instead.
   */
  @NonNull
  public static ActivityDecorationDetailNew2Binding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block replaces a chain of nested ifs. Every failed lookup breaks out with id still
    // holding the failing ID, and control falls to the code after the block. Only a fully
    // successful pass reaches the return inside the block.
    missingId: {
      // The lookups run in field order, and that order decides which ID is reported. For example,
      // if both iv_collect and toolbar were missing, the message would name iv_collect, because it
      // is checked first and the method stops there.
      id = R.id.addFishpondView;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // is generic in its return type. The check that the found view has the declared class
      // happens at this assignment, so a wrong view class raises ClassCastException here.
      ImageView addFishpondView = ViewBindings.findChildViewById(rootView, id);
      if (addFishpondView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.batchBuyLayout;
      SimpleRoundLayout batchBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchBuyLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.collectTitleTv;
      TextView collectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTitleTv == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field is camel-cased. Renaming the ID in the
      // XML requires changing this reference as well, or the R.id constant will no longer resolve.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.csgoPriceLayout;
      LinearLayout csgoPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (csgoPriceLayout == null) {
        break missingId;
      }

      id = R.id.csgoSwitchLayout;
      LinearLayout csgoSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (csgoSwitchLayout == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivCsgoDecoration;
      ImageView ivCsgoDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivCsgoDecoration == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.markRemindMsgView;
      ImageView markRemindMsgView = ViewBindings.findChildViewById(rootView, id);
      if (markRemindMsgView == null) {
        break missingId;
      }

      id = R.id.markRemindTitleTv;
      // Despite its name, this ID is cast to LinearLayout. Turning it into a TextView in the
      // layout would make this assignment throw ClassCastException.
      LinearLayout markRemindTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (markRemindTitleTv == null) {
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

      id = R.id.navBottomLayout;
      RelativeLayout navBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBottomLayout == null) {
        break missingId;
      }

      id = R.id.openChartCheckbox;
      Switch openChartCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (openChartCheckbox == null) {
        break missingId;
      }

      id = R.id.openChartView;
      View openChartView = ViewBindings.findChildViewById(rootView, id);
      if (openChartView == null) {
        break missingId;
      }

      id = R.id.otherPriceLayout;
      LinearLayout otherPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceLayout == null) {
        break missingId;
      }

      id = R.id.plMinPriceTv;
      TextView plMinPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (plMinPriceTv == null) {
        break missingId;
      }

      id = R.id.plRankPriceTv;
      TextView plRankPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (plRankPriceTv == null) {
        break missingId;
      }

      id = R.id.qualityNameTv;
      TextView qualityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (qualityNameTv == null) {
        break missingId;
      }

      id = R.id.quickSaleTv;
      TextView quickSaleTv = ViewBindings.findChildViewById(rootView, id);
      if (quickSaleTv == null) {
        break missingId;
      }

      id = R.id.rairtyNameTv;
      TextView rairtyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rairtyNameTv == null) {
        break missingId;
      }

      id = R.id.relative_collect;
      LinearLayout relativeCollect = ViewBindings.findChildViewById(rootView, id);
      if (relativeCollect == null) {
        break missingId;
      }

      id = R.id.relative_fast;
      LinearLayout relativeFast = ViewBindings.findChildViewById(rootView, id);
      if (relativeFast == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, because findChildViewById does not match
      // rootView itself. It sits in this position only to keep the field order, so moving it does
      // not affect any lookup result.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.statisticCountTv;
      TextView statisticCountTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticCountTv == null) {
        break missingId;
      }

      id = R.id.statisticTitle;
      TextView statisticTitle = ViewBindings.findChildViewById(rootView, id);
      if (statisticTitle == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBatchBuy;
      TextView tvBatchBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchBuy == null) {
        break missingId;
      }

      id = R.id.tvDollarPrice;
      TextView tvDollarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDollarPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketPrice;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWantBuy;
      TextView tvWantBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvWantBuy == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wantBuyLayout;
      SimpleRoundLayout wantBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (wantBuyLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast again for the private
      // root field, so the same instance fills both the root and smartRefresh parameters.
      return new ActivityDecorationDetailNew2Binding((SmartRefreshLayout) rootView, addFishpondView,
          appbar, batchBuyLayout, collapsing, collectTitleTv, constraintLayout, contentLayout,
          csgoPriceLayout, csgoSwitchLayout, ivCollect, ivCsgoDecoration, ivDecoration, ivLogo,
          ivUp, linearIcon, magicIndicator, markRemindMsgView, markRemindTitleTv, moreMsgView,
          msgCountView, msgLayout, navBottomLayout, openChartCheckbox, openChartView,
          otherPriceLayout, plMinPriceTv, plRankPriceTv, qualityNameTv, quickSaleTv, rairtyNameTv,
          relativeCollect, relativeFast, shadowView, smartRefresh, statisticCountTv, statisticTitle,
          tabRecyclerView, toolbar, tvBatchBuy, tvDollarPrice, tvMarketPrice, tvName, tvWantBuy,
          typeLayout, vBottom, vTitle, viewPager, wantBuyLayout);
    }
    // Turns the numeric ID left by the failed break into a readable name. getResourceName returns
    // the package:type/entry form, so a missing toolbar would be reported as
    // "cn.fenreria:id/toolbar". If the ID were not a known resource, this call would itself throw
    // Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a @NonNull view could not be supplied. Nothing is
    // returned on this path, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
