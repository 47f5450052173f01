/*
 * Wraps one inflated activity_decoration_detail layout and exposes its FrameLayout root plus
 * twenty-four child views as final fields, so callers never repeat id lookups. Either inflate
 * overload builds the view tree and hands it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves the ids in a fixed order and calls the private constructor only after
 * every lookup succeeds. The first absent id ends the search with a NullPointerException naming
 * that id. The fields never change after construction, so an instance stays tied to the one tree
 * it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.view.RoundTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Meets the ViewBinding contract through getRoot alone; every other member is specific to this
 * layout.
 */
public final class ActivityDecorationDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout before storing it here, so a layout whose root
   * is another class fails with ClassCastException and no instance is made.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final FrameLayout frameLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout linearDota;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView moreMsgView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final FrameLayout popDotaLayout;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RelativeLayout relativeCart;

  @NonNull
  public final RelativeLayout relativeCollect;

  @NonNull
  public final RelativeLayout relativeFast;

  @NonNull
  public final RelativeLayout relativeShopcart;

  /**
   * The view under R.id.roundDota must be the app's RoundTextView, because the generic lookup
   * result is assigned straight to this type and a different class throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final RoundTextView roundDota;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDecorationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addFishpondView, @NonNull AppBarLayout appbar,
      @NonNull TextView cartCountView, @NonNull RelativeLayout cartLayout,
      @NonNull ImageView cartMsgView, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout frameLogo, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivUp, @NonNull LinearLayout linearDota,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView moreMsgView,
      @NonNull TextView msgCountView, @NonNull RelativeLayout msgLayout,
      @NonNull FrameLayout popDotaLayout, @NonNull LinearLayout popLayout,
      @NonNull RelativeLayout relativeCart, @NonNull RelativeLayout relativeCollect,
      @NonNull RelativeLayout relativeFast, @NonNull RelativeLayout relativeShopcart,
      @NonNull RoundTextView roundDota, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addFishpondView = addFishpondView;
    this.appbar = appbar;
    this.cartCountView = cartCountView;
    this.cartLayout = cartLayout;
    this.cartMsgView = cartMsgView;
    this.collapsing = collapsing;
    this.frameLogo = frameLogo;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivUp = ivUp;
    this.linearDota = linearDota;
    this.magicIndicator = magicIndicator;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.popDotaLayout = popDotaLayout;
    this.popLayout = popLayout;
    this.relativeCart = relativeCart;
    this.relativeCollect = relativeCollect;
    this.relativeFast = relativeFast;
    this.relativeShopcart = relativeShopcart;
    this.roundDota = roundDota;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same FrameLayout on every call, and the narrowed return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static ActivityDecorationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root instead of the parent,
    // which bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_decoration_detail, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws NullPointerException. The view is added before bind runs, so if bind then throws, the
    // view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecorationDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the id left in "id" names it in the error.
    int id;
    // Control leaves this labelled block only through a break after a failed lookup; the normal
    // path exits by the return at its end.
    missingId: {
      id = R.id.addFishpondView;
      // Each lookup follows this pattern, and a view that has this id but is of another class
      // throws ClassCastException on assignment instead of being reported as missing.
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

      id = R.id.frameLogo;
      FrameLayout frameLogo = ViewBindings.findChildViewById(rootView, id);
      if (frameLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.linear_dota;
      LinearLayout linearDota = ViewBindings.findChildViewById(rootView, id);
      if (linearDota == null) {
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

      id = R.id.popDotaLayout;
      FrameLayout popDotaLayout = ViewBindings.findChildViewById(rootView, id);
      if (popDotaLayout == null) {
        break missingId;
      }

      id = R.id.popLayout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.relative_cart;
      RelativeLayout relativeCart = ViewBindings.findChildViewById(rootView, id);
      if (relativeCart == null) {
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

      id = R.id.relative_shopcart;
      RelativeLayout relativeShopcart = ViewBindings.findChildViewById(rootView, id);
      if (relativeShopcart == null) {
        break missingId;
      }

      id = R.id.roundDota;
      RoundTextView roundDota = ViewBindings.findChildViewById(rootView, id);
      if (roundDota == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, and neighbours of the same type,
      // such as the several RelativeLayouts, would still compile if swapped.
      return new ActivityDecorationDetailBinding((FrameLayout) rootView, addFishpondView, appbar,
          cartCountView, cartLayout, cartMsgView, collapsing, frameLogo, ivBack, ivCollect, ivUp,
          linearDota, magicIndicator, moreMsgView, msgCountView, msgLayout, popDotaLayout, popLayout,
          relativeCart, relativeCollect, relativeFast, relativeShopcart, roundDota, toolbar,
          viewPager);
    }
    // Example: if every view up to appbar is found but R.id.cartCountView is absent, id still
    // holds R.id.cartCountView, and getResourceName returns its full name in package:type/entry
    // form, ending in id/cartCountView. An id with no resource name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching that type also catch
    // layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
