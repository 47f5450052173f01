/*
 * Gives typed access to the views of the fragment_stock_second_header layout, whose top view is a
 * LinearLayout. inflate inflates the layout and hands the root to bind. bind looks up each
 * required child by id and builds the binding only when all are found; the first absent one ends
 * the lookups and is reported by resource name in a NullPointerException.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Obtained only from bind or inflate; the fields never change after construction.
 */
public final class FragmentStockSecondHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopState;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final ImageView mallSwitch;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView steamPriceTv;

  /**
   * Stores references only; bind has already checked each of them for presence.
   */
  private FragmentStockSecondHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShopState, @NonNull ImageView ivSwitch, @NonNull LinearLayout llSell,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView mallScreenIv,
      @NonNull ImageView mallSwitch, @NonNull ImageView searchIv, @NonNull TextView steamPriceTv) {
    this.rootView = rootView;
    this.ivShopState = ivShopState;
    this.ivSwitch = ivSwitch;
    this.llSell = llSell;
    this.magicIndicator = magicIndicator;
    this.mallScreenIv = mallScreenIv;
    this.mallSwitch = mallSwitch;
    this.searchIv = searchIv;
    this.steamPriceTv = steamPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving attachment and layout params to the caller.
   */
  @NonNull
  public static FragmentStockSecondHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockSecondHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_second_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only for a LinearLayout root with every required id among its descendants; a root of
   * a different class fails with a ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentStockSecondHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the missing view when a break leaves
      // the block.
      id = R.id.iv_shop_state;
      ImageView ivShopState = ViewBindings.findChildViewById(rootView, id);
      if (ivShopState == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llSell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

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

      // Reached only when every lookup returned a view; the root is cast to LinearLayout here.
      return new FragmentStockSecondHeaderBinding((LinearLayout) rootView, ivShopState, ivSwitch,
          llSell, magicIndicator, mallScreenIv, mallSwitch, searchIv, steamPriceTv);
    }
    // Only reached through a break; for example, a missing llSell yields a message ending in
    // ":id/llSell" after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
