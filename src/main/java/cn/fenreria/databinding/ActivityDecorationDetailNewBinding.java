/*
 * Holds typed references to the views of the activity_decoration_detail_new layout so that callers
 * can reach them without their own findViewById calls. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and pass the root to bind, or calls bind directly on a
 * view tree that is already inflated. bind looks up the 33 child views by id in a fixed order and
 * builds the binding only when all of them are found. If one is missing, it throws instead. Every
 * field is final and is assigned once in the private constructor, so the references never change
 * after bind returns.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.view.MaxWidthHorizontalScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, whose contract is met by getRoot below, so the activity can pass
 * getRoot() to setContentView.
 */
public final class ActivityDecorationDetailNewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is CoordinatorLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addFishpondView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView cartCountView;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final ImageView cartMsgView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaxWidthHorizontalScrollView horizontalScroll;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout linearDynamic;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView moreMsgView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final RelativeLayout relativeCollect;

  @NonNull
  public final RelativeLayout relativeFast;

  @NonNull
  public final RelativeLayout relativeShopcart;

  @NonNull
  public final ImageView shadowView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBatchBuy;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvDollarPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReferenceHint;

  @NonNull
  public final TextView tvWantBuy;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which passes in views that have already been
   * checked for null. Each argument maps one-to-one onto the public field of the same name.
   */
  private ActivityDecorationDetailNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addFishpondView, @NonNull AppBarLayout appbar,
      @NonNull TextView cartCountView, @NonNull RelativeLayout cartLayout,
      @NonNull ImageView cartMsgView, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull MaxWidthHorizontalScrollView horizontalScroll, @NonNull ImageView ivCollect,
      @NonNull ImageView ivDecoration, @NonNull ImageView ivLogo, @NonNull ImageView ivUp,
      @NonNull LinearLayout linearDynamic, @NonNull LinearLayout linearIcon,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView moreMsgView,
      @NonNull TextView msgCountView, @NonNull RelativeLayout msgLayout,
      @NonNull RelativeLayout relativeCollect, @NonNull RelativeLayout relativeFast,
      @NonNull RelativeLayout relativeShopcart, @NonNull ImageView shadowView,
      @NonNull Toolbar toolbar, @NonNull TextView tvBatchBuy, @NonNull TextView tvCut,
      @NonNull TextView tvDollarPrice, @NonNull TextView tvMarketPrice, @NonNull TextView tvName,
      @NonNull TextView tvReferenceHint, @NonNull TextView tvWantBuy, @NonNull View vBottom,
      @NonNull View vTitle, @NonNull ViewPager viewPager) {
    // Plain assignments with no copying or checks. The non-null guarantee on every field comes
    // from bind, not from this constructor.
    this.rootView = rootView;
    this.addFishpondView = addFishpondView;
    this.appbar = appbar;
    this.cartCountView = cartCountView;
    this.cartLayout = cartLayout;
    this.cartMsgView = cartMsgView;
    this.collapsing = collapsing;
    this.constraintLayout = constraintLayout;
    this.horizontalScroll = horizontalScroll;
    this.ivCollect = ivCollect;
    this.ivDecoration = ivDecoration;
    this.ivLogo = ivLogo;
    this.ivUp = ivUp;
    this.linearDynamic = linearDynamic;
    this.linearIcon = linearIcon;
    this.magicIndicator = magicIndicator;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.relativeCollect = relativeCollect;
    this.relativeFast = relativeFast;
    this.relativeShopcart = relativeShopcart;
    this.shadowView = shadowView;
    this.toolbar = toolbar;
    this.tvBatchBuy = tvBatchBuy;
    this.tvCut = tvCut;
    this.tvDollarPrice = tvDollarPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvReferenceHint = tvReferenceHint;
    this.tvWantBuy = tvWantBuy;
    this.vBottom = vBottom;
    this.vTitle = vTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind, not a new view. Calling it twice
   * gives the identical object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for activities, where the inflated tree has no parent yet.
   */
  @NonNull
  public static ActivityDecorationDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the parent.addView branch in the
    // three-argument overload is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivityDecorationDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag to LayoutInflater, even when the caller asked to
    // attach. A non-null parent is then used only to build layout params for the root. The actual
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_decoration_detail_new, parent, false);
    // Attaching is done here by hand, so root stays the inflated layout's own root and is not
    // replaced by the parent. bind therefore always receives this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split, so any missing id surfaces as the same exception that a
    // direct bind call would throw.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a CoordinatorLayout. Any other view type
   * fails at the cast before the constructor, even when all ids are found.
   */
  @NonNull
  public static ActivityDecorationDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The labelled block gives each lookup a single exit: a break skips the constructor call and
    // lands on the throw below with id still holding the failed lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both appbar and toolbar
      // were absent, only appbar would be reported, because its check comes first.
      id = R.id.addFishpondView;
      ImageView addFishpondView = ViewBindings.findChildViewById(rootView, id);
      if (addFishpondView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cartCountView;
      TextView cartCountView = ViewBindings.findChildViewById(rootView, id);
      if (cartCountView == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      RelativeLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cartMsgView;
      ImageView cartMsgView = ViewBindings.findChildViewById(rootView, id);
      if (cartMsgView == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // The resource id name uses underscores while the field name is camelCase: constraint_layout
      // becomes constraintLayout. Compare with the ids when renaming either one.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException here rather than taking
      // the missing-view path.
      MaxWidthHorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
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

      id = R.id.linear_dynamic;
      LinearLayout linearDynamic = ViewBindings.findChildViewById(rootView, id);
      if (linearDynamic == null) {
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

      id = R.id.relative_collect;
      RelativeLayout relativeCollect = ViewBindings.findChildViewById(rootView, id);
      if (relativeCollect == null) {
        break missingId;
      }

      id = R.id.relative_fast;
      RelativeLayout relativeFast = ViewBindings.findChildViewById(rootView, id);
      if (relativeFast == null) {
        break missingId;
      }

      id = R.id.relativeShopcart;
      RelativeLayout relativeShopcart = ViewBindings.findChildViewById(rootView, id);
      if (relativeShopcart == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ImageView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Declared as the androidx.appcompat Toolbar. The view with this id in the layout must be
      // that class or a subclass for the assignment to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_batch_buy;
      TextView tvBatchBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchBuy == null) {
        break missingId;
      }

      id = R.id.tv_cut;
      TextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tv_dollar_price;
      TextView tvDollarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDollarPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reference_hint;
      TextView tvReferenceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceHint == null) {
        break missingId;
      }

      id = R.id.tv_want_buy;
      TextView tvWantBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvWantBuy == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // Typed as plain View, so any view class with this id is accepted and no further cast
      // happens.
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
      // This is the last lookup. Reaching the constructor below means all 33 lookups returned
      // non-null views.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbours share
      // a type, such as the TextView and ImageView runs, so swapping two would still compile and
      // bind the wrong views.
      return new ActivityDecorationDetailNewBinding((CoordinatorLayout) rootView, addFishpondView,
          appbar, cartCountView, cartLayout, cartMsgView, collapsing, constraintLayout,
          horizontalScroll, ivCollect, ivDecoration, ivLogo, ivUp, linearDynamic, linearIcon,
          magicIndicator, moreMsgView, msgCountView, msgLayout, relativeCollect, relativeFast,
          relativeShopcart, shadowView, toolbar, tvBatchBuy, tvCut, tvDollarPrice, tvMarketPrice,
          tvName, tvReferenceHint, tvWantBuy, vBottom, vTitle, viewPager);
    }
    // Reached only through a break, so id is the one whose lookup returned null. getResourceName
    // turns it into text of the form package:id/name, for example ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown unchecked, so a layout that lacks any of these ids fails as soon as
    // bind runs, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
