/*
 * Binds the views of the activity_decoration_head layout to typed fields, so callers need no
 * findViewById calls or casts of their own. Either inflate overload inflates the layout and passes
 * the resulting root to bind. bind looks up twenty-four child views by ID in a fixed order and
 * hands them, with the root cast to FrameLayout, to the private constructor. The first lookup that
 * returns null stops the sequence, and that view's resource name is reported in a
 * NullPointerException. A binding only holds these references, and each field is set once.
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
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.view.RoundTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, so generic code can reach the layout through getRoot alone. Because the
 * constructor is private, instances come only from bind, either directly or through inflate.
 */
public final class ActivityDecorationHeadBinding implements ViewBinding {
  /**
   * Top view of the layout: the view handed to bind, cast to FrameLayout and stored unchanged.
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

  @NonNull
  public final RoundTextView roundDota;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDecorationHeadBinding(@NonNull FrameLayout rootView,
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
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes of the layout root, and the
   * returned root is left for the caller to attach, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDecorationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, only supplies LayoutParams for the inflated root; attaching is a
   * separate step. Passing attachToParent as true needs a non-null parent, since addView is then
   * called on it.
   */
  @NonNull
  public static ActivityDecorationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater returns the parent instead of the inflated view
    // when it attaches. bind must receive the layout's own root so it can find the children and
    // cast the root.
    View root = inflater.inflate(R.layout.activity_decoration_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's IDs, not only one built by inflate, but
   * rootView itself must be a FrameLayout. Lookups run in the order below, and the first null ends
   * the block, so later IDs go unchecked and only one missing view is reported per call.
   */
  @NonNull
  public static ActivityDecorationHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID that
      // failed. For example, if appbar is absent, id equals R.id.appbar when control leaves the
      // block.
      id = R.id.addFishpondView;
      ImageView addFishpondView = rootView.findViewById(id);
      if (addFishpondView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cartCountView;
      TextView cartCountView = rootView.findViewById(id);
      if (cartCountView == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      RelativeLayout cartLayout = rootView.findViewById(id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cartMsgView;
      ImageView cartMsgView = rootView.findViewById(id);
      if (cartMsgView == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.frameLogo;
      FrameLayout frameLogo = rootView.findViewById(id);
      if (frameLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.linear_dota;
      LinearLayout linearDota = rootView.findViewById(id);
      if (linearDota == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.moreMsgView;
      ImageView moreMsgView = rootView.findViewById(id);
      if (moreMsgView == null) {
        break missingId;
      }

      id = R.id.msgCountView;
      TextView msgCountView = rootView.findViewById(id);
      if (msgCountView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      RelativeLayout msgLayout = rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.popDotaLayout;
      FrameLayout popDotaLayout = rootView.findViewById(id);
      if (popDotaLayout == null) {
        break missingId;
      }

      id = R.id.popLayout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.relative_cart;
      RelativeLayout relativeCart = rootView.findViewById(id);
      if (relativeCart == null) {
        break missingId;
      }

      id = R.id.relative_collect;
      RelativeLayout relativeCollect = rootView.findViewById(id);
      if (relativeCollect == null) {
        break missingId;
      }

      id = R.id.relative_fast;
      RelativeLayout relativeFast = rootView.findViewById(id);
      if (relativeFast == null) {
        break missingId;
      }

      id = R.id.relative_shopcart;
      RelativeLayout relativeShopcart = rootView.findViewById(id);
      if (relativeShopcart == null) {
        break missingId;
      }

      id = R.id.roundDota;
      RoundTextView roundDota = rootView.findViewById(id);
      if (roundDota == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-four views were found. The cast comes last, so a root of the
      // wrong type throws ClassCastException rather than the missing-view error.
      return new ActivityDecorationHeadBinding((FrameLayout) rootView, addFishpondView, appbar,
          cartCountView, cartLayout, cartMsgView, collapsing, frameLogo, ivBack, ivCollect, ivUp,
          linearDota, magicIndicator, moreMsgView, msgCountView, msgLayout, popDotaLayout,
          popLayout, relativeCart, relativeCollect, relativeFast, relativeShopcart, roundDota,
          toolbar, viewPager);
    }
    // getResourceName returns the package:type/entry form, so a missing appbar yields a message
    // ending in ":id/appbar".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares no throws clause and callers are not
    // forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
