/*
 * Holds typed references to the views of the activity_shop_home_page1 layout so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds each of twenty-two required views by id below that root and throws a
 * NullPointerException naming the first one that is absent. If all are found, it passes every view
 * to the private constructor, which stores each in a final field, and getRoot returns the
 * CoordinatorLayout at the top of the tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.fenreria.view.ClearableEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, because the constructor is private, so each one reflects a view
 * tree in which every referenced view was found.
 */
public final class ActivityShopHomePage1Binding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to CoordinatorLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public view field below, this is assigned once from a non-null lookup in bind and
   * never reassigned, so callers can use it without null checks.
   */
  @NonNull
  public final ImageView addFishpondView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ConstraintLayout constraintShop;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final FrameLayout ivFrame;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CircleImageView ivShop;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout linearCollect;

  @NonNull
  public final LinearLayout linearGame;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearShopDetail;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout reputeIconLl;

  @NonNull
  public final ClearableEditText searchTitleEdt;

  @NonNull
  public final ImageView searchTitleGameIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView vipCrownView;

  /**
   * Only stores its arguments; all checking happens in bind, its sole caller, and the argument
   * order here must match the call there.
   */
  private ActivityShopHomePage1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addFishpondView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull ConstraintLayout constraintShop,
      @NonNull ImageView ivAuth, @NonNull ImageView ivCollect, @NonNull FrameLayout ivFrame,
      @NonNull ImageView ivSearch, @NonNull CircleImageView ivShop, @NonNull ImageView ivUp,
      @NonNull LinearLayout linearCollect, @NonNull LinearLayout linearGame,
      @NonNull LinearLayout linearShare, @NonNull LinearLayout linearShopDetail,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout reputeIconLl,
      @NonNull ClearableEditText searchTitleEdt, @NonNull ImageView searchTitleGameIv,
      @NonNull Toolbar toolbar, @NonNull TextView tvShopName, @NonNull ViewPager viewPager,
      @NonNull ImageView vipCrownView) {
    this.rootView = rootView;
    this.addFishpondView = addFishpondView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.constraintShop = constraintShop;
    this.ivAuth = ivAuth;
    this.ivCollect = ivCollect;
    this.ivFrame = ivFrame;
    this.ivSearch = ivSearch;
    this.ivShop = ivShop;
    this.ivUp = ivUp;
    this.linearCollect = linearCollect;
    this.linearGame = linearGame;
    this.linearShare = linearShare;
    this.linearShopDetail = linearShopDetail;
    this.magicIndicator = magicIndicator;
    this.reputeIconLl = reputeIconLl;
    this.searchTitleEdt = searchTitleEdt;
    this.searchTitleGameIv = searchTitleGameIv;
    this.toolbar = toolbar;
    this.tvShopName = tvShopName;
    this.viewPager = viewPager;
    this.vipCrownView = vipCrownView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached; this is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityShopHomePage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityShopHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching: with true the inflater would
    // return parent rather than the layout's own root, and bind needs that root. parent is still
    // passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_shop_home_page1, parent, false);
    // Adding the root by hand gives the same view tree as letting the inflater attach it, while
    // keeping the layout root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, whether it comes from inflate or not. Lookups
   * run in a fixed order and stop at the first miss. For example, if toolbar and viewPager were
   * both absent, the exception would name only toolbar, because toolbar is checked first.
   */
  @NonNull
  public static ActivityShopHomePage1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only way to reach the code after this block is a failed lookup; every fully successful
    // path returns from inside it.
    missingId: {
      id = R.id.addFishpondView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup. The target type comes from the
      // local variable, so a view of another class under this id fails with ClassCastException
      // rather than null.
      ImageView addFishpondView = ViewBindings.findChildViewById(rootView, id);
      if (addFishpondView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.constraint_shop;
      ConstraintLayout constraintShop = ViewBindings.findChildViewById(rootView, id);
      if (constraintShop == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      FrameLayout ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      // The view under iv_shop must be a CircleImageView or a subclass for this assignment to
      // succeed.
      CircleImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.linear_collect;
      LinearLayout linearCollect = ViewBindings.findChildViewById(rootView, id);
      if (linearCollect == null) {
        break missingId;
      }

      id = R.id.linear_game;
      LinearLayout linearGame = ViewBindings.findChildViewById(rootView, id);
      if (linearGame == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linear_shop_detail;
      LinearLayout linearShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearShopDetail == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.repute_icon_ll;
      LinearLayout reputeIconLl = ViewBindings.findChildViewById(rootView, id);
      if (reputeIconLl == null) {
        break missingId;
      }

      id = R.id.search_title_edt;
      // The lookup succeeds only if the view under search_title_edt is a ClearableEditText or a
      // subclass of it.
      ClearableEditText searchTitleEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleEdt == null) {
        break missingId;
      }

      id = R.id.search_title_game_iv;
      ImageView searchTitleGameIv = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleGameIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a root that is not a
      // CoordinatorLayout throws ClassCastException only when all ids are present.
      return new ActivityShopHomePage1Binding((CoordinatorLayout) rootView, addFishpondView, appbar,
          collapsing, constraintShop, ivAuth, ivCollect, ivFrame, ivSearch, ivShop, ivUp,
          linearCollect, linearGame, linearShare, linearShopDetail, magicIndicator, reputeIconLl,
          searchTitleEdt, searchTitleGameIv, toolbar, tvShopName, viewPager, vipCrownView);
    }
    // getResourceName turns the numeric id into its full resource name, made of package, type and
    // entry, so the message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view therefore fails here, at binding time, instead of when one
    // of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
