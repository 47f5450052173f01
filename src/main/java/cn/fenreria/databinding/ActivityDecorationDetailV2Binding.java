/*
 * Holds typed references to the views of the activity_decoration_detail_v2 layout, whose root is a
 * CoordinatorLayout, so callers reach each view through a field instead of repeated lookups. Both
 * inflate methods end in bind, and code that already has an inflated root can call bind directly.
 * bind looks up every required child by id in a fixed order and calls the private constructor only
 * when all of them are found. Because the constructor is the only place the final fields are set,
 * an instance either holds all thirty-one views or is never created. If an id cannot be found,
 * bind stops with a NullPointerException that names that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDecorationDetailV2Binding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. It is the same object bind
   * received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is final and is assigned only in the constructor. Its value comes
   * from a lookup that succeeded, so no field is null while the binding exists, and every field
   * stays tied to this one inflated tree.
   */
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
  public final FrameLayout frameLayout2;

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
  public final ImageView moreMsgView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView quantityTitle;

  @NonNull
  public final TextView quantityTitleCount;

  @NonNull
  public final LinearLayout relativeCollect;

  @NonNull
  public final RelativeLayout relativeFast;

  /**
   * shadowView and vBottom are declared as plain View, so bind accepts a view of any type under
   * those two ids.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBatchBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWantBuy;

  @NonNull
  public final View vBottom;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SimpleRoundLayout wantBuyLayout;

  /**
   * Private, so bind is the only way to build an instance. Adding a view means adding a field, a
   * parameter here, a lookup in bind and a matching argument in bind's return statement, with the
   * argument in the same position as the parameter.
   */
  private ActivityDecorationDetailV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addFishpondView, @NonNull AppBarLayout appbar,
      @NonNull SimpleRoundLayout batchBuyLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull TextView collectTitleTv, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCsgoDecoration,
      @NonNull ImageView ivDecoration, @NonNull ImageView ivLogo, @NonNull ImageView ivUp,
      @NonNull LinearLayout linearIcon, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView moreMsgView, @NonNull TextView msgCountView,
      @NonNull RelativeLayout msgLayout, @NonNull TextView quantityTitle,
      @NonNull TextView quantityTitleCount, @NonNull LinearLayout relativeCollect,
      @NonNull RelativeLayout relativeFast, @NonNull View shadowView,
      @NonNull RecyclerView tabRecyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvBatchBuy,
      @NonNull TextView tvName, @NonNull TextView tvWantBuy, @NonNull View vBottom,
      @NonNull ViewPager viewPager, @NonNull SimpleRoundLayout wantBuyLayout) {
    this.rootView = rootView;
    this.addFishpondView = addFishpondView;
    this.appbar = appbar;
    this.batchBuyLayout = batchBuyLayout;
    this.collapsing = collapsing;
    this.collectTitleTv = collectTitleTv;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.frameLayout2 = frameLayout2;
    this.ivCollect = ivCollect;
    this.ivCsgoDecoration = ivCsgoDecoration;
    this.ivDecoration = ivDecoration;
    this.ivLogo = ivLogo;
    this.ivUp = ivUp;
    this.linearIcon = linearIcon;
    this.magicIndicator = magicIndicator;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.quantityTitle = quantityTitle;
    this.quantityTitleCount = quantityTitleCount;
    this.relativeCollect = relativeCollect;
    this.relativeFast = relativeFast;
    this.shadowView = shadowView;
    this.tabRecyclerView = tabRecyclerView;
    this.toolbar = toolbar;
    this.tvBatchBuy = tvBatchBuy;
    this.tvName = tvName;
    this.tvWantBuy = tvWantBuy;
    this.vBottom = vBottom;
    this.viewPager = viewPager;
    this.wantBuyLayout = wantBuyLayout;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so a caller needs no cast
   * to use the root as that type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The root gets no
   * parent-derived layout params and is not added to any view.
   */
  @NonNull
  public static ActivityDecorationDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach and then adds the root itself when asked. A non-null
   * parent still lets LayoutInflater build matching layout params for the root even when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityDecorationDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_decoration_detail_v2, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout that lacks a required id fails here
    // at inflation time instead of later when the view is used.
    return bind(root);
  }

  /**
   * Checks the thirty-one required ids in the order written below, searching under rootView for
   * each. It builds the binding only when every lookup succeeds. rootView must be a
   * CoordinatorLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityDecorationDetailV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, at any break, it still holds the id that just
      // failed. If an assignment were moved after its lookup, the error would name the previous
      // view instead.
      id = R.id.addFishpondView;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // It returns null when nothing matches, and that null is what triggers the break.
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

      // Several ids are spelled differently from their fields, for example constraint_layout for
      // constraintLayout and iv_collect for ivCollect. When tracing a field back to the layout, go
      // by the R.id name used here.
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

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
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

      id = R.id.quantityTitle;
      TextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitle == null) {
        break missingId;
      }

      id = R.id.quantityTitleCount;
      TextView quantityTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitleCount == null) {
        break missingId;
      }

      // The id name and the declared type do not always agree: relative_collect is looked up as a
      // LinearLayout. The declared type is what the view under that id must be castable to,
      // otherwise the assignment throws ClassCastException.
      id = R.id.relative_collect;
      LinearLayout relativeCollect = ViewBindings.findChildViewById(rootView, id);
      if (relativeCollect == null) {
        break missingId;
      }

      id = R.id.relative_fast;
      RelativeLayout relativeFast = ViewBindings.findChildViewById(rootView, id);
      if (relativeFast == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBatchBuy;
      TextView tvBatchBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchBuy == null) {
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

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means no break was taken, so every local
      // view is non-null.
      id = R.id.wantBuyLayout;
      SimpleRoundLayout wantBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (wantBuyLayout == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. There are seven ImageView and
      // seven TextView parameters, so swapping two of the same type would still compile but would
      // put views in the wrong fields.
      return new ActivityDecorationDetailV2Binding((CoordinatorLayout) rootView, addFishpondView,
          appbar, batchBuyLayout, collapsing, collectTitleTv, constraintLayout, contentLayout,
          frameLayout2, ivCollect, ivCsgoDecoration, ivDecoration, ivLogo, ivUp, linearIcon,
          magicIndicator, moreMsgView, msgCountView, msgLayout, quantityTitle, quantityTitleCount,
          relativeCollect, relativeFast, shadowView, tabRecyclerView, toolbar, tvBatchBuy, tvName,
          tvWantBuy, vBottom, viewPager, wantBuyLayout);
    }
    // Reached only through a break. getResourceName turns the int id into a "package:type/entry"
    // string; for example, if the appbar lookup failed, the message ends in ":id/appbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
