/*
 * Gives typed references to the views of the activity_main layout, so callers can reach them
 * without their own id lookups. Both inflate overloads build the tree from that layout and pass
 * its root to bind; bind can also be called directly on a tree inflated elsewhere. bind looks up
 * each required child by id in a fixed order. The first id that is not found ends the search and
 * is named in the exception, so a binding exists only when every listed view was found. Instances
 * hold nothing but these final references, set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Each field is final and set once, so a binding keeps pointing at the same view objects; binding
 * another tree yields a separate instance with its own references.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). The RelativeLayout type comes from the cast at the
   * end of bind, so a root of any other class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ids starting with cdk, competition, mall, personal and sell each come with an ImageView, a
   * LottieAnimationView, a layout and a TextView. Competition also has a second ImageView and a
   * second layout.
   */
  @NonNull
  public final ImageView cdkImageView;

  @NonNull
  public final LottieAnimationView cdkImageViewLottie;

  @NonNull
  public final LinearLayout cdkLayout;

  @NonNull
  public final TextView cdkTextView;

  @NonNull
  public final ImageView competitionImageView;

  /**
   * A separate view from competitionImageView, with its own id and its own lookup in bind; both
   * must be present.
   */
  @NonNull
  public final ImageView competitionImageView1;

  @NonNull
  public final LottieAnimationView competitionImageViewLottie;

  @NonNull
  public final LinearLayout competitionLL;

  @NonNull
  public final RelativeLayout competitionLayout;

  @NonNull
  public final TextView competitionTextView;

  @NonNull
  public final TextView goodsCountView;

  @NonNull
  public final ImageView igxeIconView;

  @NonNull
  public final FrameLayout igxeLayout;

  /**
   * Bound from the id main_content_fl, which is snake case, while most other ids here match their
   * field names exactly.
   */
  @NonNull
  public final FrameLayout mainContentFl;

  @NonNull
  public final ImageView mallImageView;

  @NonNull
  public final LottieAnimationView mallImageViewLottie;

  @NonNull
  public final LinearLayout mallLayout;

  @NonNull
  public final TextView mallTextView;

  @NonNull
  public final TextView messageCountView;

  @NonNull
  public final ImageView personalImageView;

  @NonNull
  public final LottieAnimationView personalImageViewLottie;

  @NonNull
  public final RelativeLayout personalLayout;

  @NonNull
  public final TextView personalTextView;

  @NonNull
  public final ImageView sellImageView;

  @NonNull
  public final LottieAnimationView sellImageViewLottie;

  @NonNull
  public final FrameLayout sellLayout;

  @NonNull
  public final TextView sellTextView;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout userHeadView;

  @NonNull
  public final ImageView userHeadViewArrow;

  /**
   * Typed as the project's SimpleRoundImageView, so the view carrying this id must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final SimpleRoundImageView userHeadViewIv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameters are
   * the root plus 32 views, and the call in bind must list them in this exact order. Swapping two
   * parameters of the same type, such as two ImageViews, would still compile but would store the
   * wrong view in each field.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cdkImageView,
      @NonNull LottieAnimationView cdkImageViewLottie, @NonNull LinearLayout cdkLayout,
      @NonNull TextView cdkTextView, @NonNull ImageView competitionImageView,
      @NonNull ImageView competitionImageView1,
      @NonNull LottieAnimationView competitionImageViewLottie,
      @NonNull LinearLayout competitionLL, @NonNull RelativeLayout competitionLayout,
      @NonNull TextView competitionTextView, @NonNull TextView goodsCountView,
      @NonNull ImageView igxeIconView, @NonNull FrameLayout igxeLayout,
      @NonNull FrameLayout mainContentFl, @NonNull ImageView mallImageView,
      @NonNull LottieAnimationView mallImageViewLottie, @NonNull LinearLayout mallLayout,
      @NonNull TextView mallTextView, @NonNull TextView messageCountView,
      @NonNull ImageView personalImageView, @NonNull LottieAnimationView personalImageViewLottie,
      @NonNull RelativeLayout personalLayout, @NonNull TextView personalTextView,
      @NonNull ImageView sellImageView, @NonNull LottieAnimationView sellImageViewLottie,
      @NonNull FrameLayout sellLayout, @NonNull TextView sellTextView,
      @NonNull LinearLayout stockLayout, @NonNull LinearLayout tabLayout,
      @NonNull LinearLayout userHeadView, @NonNull ImageView userHeadViewArrow,
      @NonNull SimpleRoundImageView userHeadViewIv) {
    this.rootView = rootView;
    this.cdkImageView = cdkImageView;
    this.cdkImageViewLottie = cdkImageViewLottie;
    this.cdkLayout = cdkLayout;
    this.cdkTextView = cdkTextView;
    this.competitionImageView = competitionImageView;
    this.competitionImageView1 = competitionImageView1;
    this.competitionImageViewLottie = competitionImageViewLottie;
    this.competitionLL = competitionLL;
    this.competitionLayout = competitionLayout;
    this.competitionTextView = competitionTextView;
    this.goodsCountView = goodsCountView;
    this.igxeIconView = igxeIconView;
    this.igxeLayout = igxeLayout;
    this.mainContentFl = mainContentFl;
    this.mallImageView = mallImageView;
    this.mallImageViewLottie = mallImageViewLottie;
    this.mallLayout = mallLayout;
    this.mallTextView = mallTextView;
    this.messageCountView = messageCountView;
    this.personalImageView = personalImageView;
    this.personalImageViewLottie = personalImageViewLottie;
    this.personalLayout = personalLayout;
    this.personalTextView = personalTextView;
    this.sellImageView = sellImageView;
    this.sellImageViewLottie = sellImageViewLottie;
    this.sellLayout = sellLayout;
    this.sellTextView = sellTextView;
    this.stockLayout = stockLayout;
    this.tabLayout = tabLayout;
    this.userHeadView = userHeadView;
    this.userHeadViewArrow = userHeadViewArrow;
    this.userHeadViewIv = userHeadViewIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, so changes made through it show in the live
    // tree.
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With no parent, the inflater
   * has nothing to build LayoutParams from, so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. The parent then
    // only supplies LayoutParams, and the call returns the layout's root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves this block and falls through to the throw below; reaching the return
    // means every lookup succeeded. Example: if cdkImageView and cdkImageViewLottie are found but
    // cdkLayout is not, id still holds R.id.cdkLayout when the block exits. The message names that
    // resource, and no later id is checked.
    missingId: {
      id = R.id.cdkImageView;
      // findChildViewById is generic, and the declared variable type fixes the cast. A view with
      // the right id but the wrong class throws ClassCastException here instead of producing the
      // missing-view message.
      ImageView cdkImageView = ViewBindings.findChildViewById(rootView, id);
      if (cdkImageView == null) {
        break missingId;
      }

      id = R.id.cdkImageViewLottie;
      LottieAnimationView cdkImageViewLottie = ViewBindings.findChildViewById(rootView, id);
      if (cdkImageViewLottie == null) {
        break missingId;
      }

      id = R.id.cdkLayout;
      LinearLayout cdkLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdkLayout == null) {
        break missingId;
      }

      id = R.id.cdkTextView;
      TextView cdkTextView = ViewBindings.findChildViewById(rootView, id);
      if (cdkTextView == null) {
        break missingId;
      }

      id = R.id.competitionImageView;
      ImageView competitionImageView = ViewBindings.findChildViewById(rootView, id);
      if (competitionImageView == null) {
        break missingId;
      }

      id = R.id.competitionImageView1;
      ImageView competitionImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (competitionImageView1 == null) {
        break missingId;
      }

      id = R.id.competitionImageViewLottie;
      LottieAnimationView competitionImageViewLottie = ViewBindings.findChildViewById(rootView, id);
      if (competitionImageViewLottie == null) {
        break missingId;
      }

      id = R.id.competitionLL;
      LinearLayout competitionLL = ViewBindings.findChildViewById(rootView, id);
      if (competitionLL == null) {
        break missingId;
      }

      id = R.id.competitionLayout;
      RelativeLayout competitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionLayout == null) {
        break missingId;
      }

      id = R.id.competitionTextView;
      TextView competitionTextView = ViewBindings.findChildViewById(rootView, id);
      if (competitionTextView == null) {
        break missingId;
      }

      id = R.id.goodsCountView;
      TextView goodsCountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountView == null) {
        break missingId;
      }

      id = R.id.igxeIconView;
      ImageView igxeIconView = ViewBindings.findChildViewById(rootView, id);
      if (igxeIconView == null) {
        break missingId;
      }

      id = R.id.igxeLayout;
      FrameLayout igxeLayout = ViewBindings.findChildViewById(rootView, id);
      if (igxeLayout == null) {
        break missingId;
      }

      id = R.id.main_content_fl;
      FrameLayout mainContentFl = ViewBindings.findChildViewById(rootView, id);
      if (mainContentFl == null) {
        break missingId;
      }

      id = R.id.mallImageView;
      ImageView mallImageView = ViewBindings.findChildViewById(rootView, id);
      if (mallImageView == null) {
        break missingId;
      }

      id = R.id.mallImageViewLottie;
      LottieAnimationView mallImageViewLottie = ViewBindings.findChildViewById(rootView, id);
      if (mallImageViewLottie == null) {
        break missingId;
      }

      id = R.id.mallLayout;
      LinearLayout mallLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallLayout == null) {
        break missingId;
      }

      id = R.id.mallTextView;
      TextView mallTextView = ViewBindings.findChildViewById(rootView, id);
      if (mallTextView == null) {
        break missingId;
      }

      id = R.id.messageCountView;
      TextView messageCountView = ViewBindings.findChildViewById(rootView, id);
      if (messageCountView == null) {
        break missingId;
      }

      id = R.id.personalImageView;
      ImageView personalImageView = ViewBindings.findChildViewById(rootView, id);
      if (personalImageView == null) {
        break missingId;
      }

      id = R.id.personalImageViewLottie;
      LottieAnimationView personalImageViewLottie = ViewBindings.findChildViewById(rootView, id);
      if (personalImageViewLottie == null) {
        break missingId;
      }

      id = R.id.personalLayout;
      RelativeLayout personalLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLayout == null) {
        break missingId;
      }

      id = R.id.personalTextView;
      TextView personalTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalTextView == null) {
        break missingId;
      }

      id = R.id.sellImageView;
      ImageView sellImageView = ViewBindings.findChildViewById(rootView, id);
      if (sellImageView == null) {
        break missingId;
      }

      id = R.id.sellImageViewLottie;
      LottieAnimationView sellImageViewLottie = ViewBindings.findChildViewById(rootView, id);
      if (sellImageViewLottie == null) {
        break missingId;
      }

      id = R.id.sellLayout;
      FrameLayout sellLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellLayout == null) {
        break missingId;
      }

      id = R.id.sellTextView;
      TextView sellTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellTextView == null) {
        break missingId;
      }

      id = R.id.stockLayout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.userHeadView;
      LinearLayout userHeadView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadView == null) {
        break missingId;
      }

      id = R.id.userHeadViewArrow;
      ImageView userHeadViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (userHeadViewArrow == null) {
        break missingId;
      }

      id = R.id.userHeadViewIv;
      SimpleRoundImageView userHeadViewIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadViewIv == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a RelativeLayout,
      // with every id present, therefore fails with ClassCastException rather than the
      // missing-view exception.
      return new ActivityMainBinding((RelativeLayout) rootView, cdkImageView, cdkImageViewLottie,
          cdkLayout, cdkTextView, competitionImageView, competitionImageView1,
          competitionImageViewLottie, competitionLL, competitionLayout, competitionTextView,
          goodsCountView, igxeIconView, igxeLayout, mainContentFl, mallImageView,
          mallImageViewLottie, mallLayout, mallTextView, messageCountView, personalImageView,
          personalImageViewLottie, personalLayout, personalTextView, sellImageView,
          sellImageViewLottie, sellLayout, sellTextView, stockLayout, tabLayout, userHeadView,
          userHeadViewArrow, userHeadViewIv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the id rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
