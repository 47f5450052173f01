/*
 * Gives typed access to the views of the fragment_stock_rent layout, whose top view is a
 * RelativeLayout. The inflate methods inflate that layout and pass its root to bind. bind looks up
 * each required child by id and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. One field, linearContent, is not looked up at
 * all: bind takes it from the root, so linearContent and getRoot() return the same object. The
 * fields are final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Created only through bind or inflate, so every field holds a view found in one inflated tree.
 */
public final class FragmentStockRentBinding implements ViewBinding {
  /**
   * The inflated layout's top view, also exposed as linearContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final View bgV;

  @NonNull
  public final View endV;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Same object as rootView. bind assigns it from the root rather than by id lookup, so it can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout linearContent;

  /**
   * MagicIndicator comes from the magicindicator library; the lookup requires the view with id
   * magic_indicator to be of that class.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final ImageView mallSwitch;

  @NonNull
  public final ImageView priceSwitch;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView steamPriceTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCloseLease;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvUp;

  /**
   * Like topRecyclerView, its id is in camel case, while most other ids here use underscores, so
   * field names do not map to ids one way.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references; presence is checked in bind, which passes the root twice, once as
   * rootView and once as linearContent.
   */
  private FragmentStockRentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adIv,
      @NonNull TextView adTv, @NonNull View bgV, @NonNull View endV, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout linearBottom, @NonNull RelativeLayout linearContent,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView mallScreenIv,
      @NonNull ImageView mallSwitch, @NonNull ImageView priceSwitch, @NonNull ImageView searchIv,
      @NonNull TextView steamPriceTv, @NonNull ConstraintLayout titleLayout,
      @NonNull RecyclerView topRecyclerView, @NonNull TextView totalTv,
      @NonNull TextView tvAllCheck, @NonNull TextView tvCancle, @NonNull TextView tvCloseLease,
      @NonNull TextView tvDown, @NonNull TextView tvNumber, @NonNull TextView tvTransfer,
      @NonNull TextView tvUp, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.adTv = adTv;
    this.bgV = bgV;
    this.endV = endV;
    this.ivSwitch = ivSwitch;
    this.linearBottom = linearBottom;
    this.linearContent = linearContent;
    this.magicIndicator = magicIndicator;
    this.mallScreenIv = mallScreenIv;
    this.mallSwitch = mallSwitch;
    this.priceSwitch = priceSwitch;
    this.searchIv = searchIv;
    this.steamPriceTv = steamPriceTv;
    this.titleLayout = titleLayout;
    this.topRecyclerView = topRecyclerView;
    this.totalTv = totalTv;
    this.tvAllCheck = tvAllCheck;
    this.tvCancle = tvCancle;
    this.tvCloseLease = tvCloseLease;
    this.tvDown = tvDown;
    this.tvNumber = tvNumber;
    this.tvTransfer = tvTransfer;
    this.tvUp = tvUp;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout passed to bind, identical to linearContent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container;
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentStockRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentStockRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting it derive the root's
    // layout params from parent; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_stock_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view but succeeds only for a RelativeLayout root with every required id below it.
   */
  @NonNull
  public static FragmentStockRentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.ad_iv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.ad_tv;
      TextView adTv = ViewBindings.findChildViewById(rootView, id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.bg_v;
      View bgV = ViewBindings.findChildViewById(rootView, id);
      if (bgV == null) {
        break missingId;
      }

      id = R.id.end_v;
      View endV = ViewBindings.findChildViewById(rootView, id);
      if (endV == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast here instead of being
      // looked up. If the root is not a RelativeLayout, this throws a ClassCastException before
      // the later lookups run, not a NullPointerException.
      RelativeLayout linearContent = (RelativeLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.mall_switch;
      ImageView mallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mallSwitch == null) {
        break missingId;
      }

      id = R.id.price_switch;
      ImageView priceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (priceSwitch == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.steam_price_tv;
      TextView steamPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (steamPriceTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_close_lease;
      TextView tvCloseLease = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLease == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here yields the same object as
      // linearContent.
      return new FragmentStockRentBinding((RelativeLayout) rootView, adIv, adTv, bgV, endV,
          ivSwitch, linearBottom, linearContent, magicIndicator, mallScreenIv, mallSwitch,
          priceSwitch, searchIv, steamPriceTv, titleLayout, topRecyclerView, totalTv, tvAllCheck,
          tvCancle, tvCloseLease, tvDown, tvNumber, tvTransfer, tvUp, viewPager);
    }
    // Only reached through a break; for example, a missing tv_up gives a message ending in the app
    // package followed by ":id/tv_up".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
