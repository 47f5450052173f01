/*
 * Binds the layout_stock_header layout, whose root is a LinearLayout, to typed fields for six
 * image views, two text views and a nested LinearLayout. bind searches for all nine by ID in field
 * order, so each field comes from a lookup rather than from the root. The inflate overloads
 * inflate detached, optionally attach to parent, and call bind; the first child not found stops
 * binding with a NullPointerException naming its ID.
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

public final class LayoutStockHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final ImageView displayModelView;

  @NonNull
  public final ImageView ivShopState;

  /**
   * Looked up by ID like the other fields, unlike in LayoutStockCdkHeaderBinding, where
   * linearHeader is the root itself.
   */
  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final TextView mallSearchEdt;

  @NonNull
  public final ImageView mallSwitch;

  @NonNull
  public final ImageView scanView;

  @NonNull
  public final TextView steamPriceTv;

  private LayoutStockHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchView, @NonNull ImageView displayModelView,
      @NonNull ImageView ivShopState, @NonNull LinearLayout linearHeader,
      @NonNull ImageView mallScreenIv, @NonNull TextView mallSearchEdt,
      @NonNull ImageView mallSwitch, @NonNull ImageView scanView,
      @NonNull TextView steamPriceTv) {
    this.rootView = rootView;
    this.clearSearchView = clearSearchView;
    this.displayModelView = displayModelView;
    this.ivShopState = ivShopState;
    this.linearHeader = linearHeader;
    this.mallScreenIv = mallScreenIv;
    this.mallSearchEdt = mallSearchEdt;
    this.mallSwitch = mallSwitch;
    this.scanView = scanView;
    this.steamPriceTv = steamPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_stock_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; each null result breaks out with id holding the ID searched for,
    // so the exception names the first missing view.
    missingId: {
      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
        break missingId;
      }

      id = R.id.displayModelView;
      ImageView displayModelView = ViewBindings.findChildViewById(rootView, id);
      if (displayModelView == null) {
        break missingId;
      }

      id = R.id.iv_shop_state;
      ImageView ivShopState = ViewBindings.findChildViewById(rootView, id);
      if (ivShopState == null) {
        break missingId;
      }

      // This lookup can fail like any other; a layout without a linear_header view stops binding
      // here.
      id = R.id.linear_header;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.mall_search_edt;
      TextView mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      id = R.id.mall_switch;
      ImageView mallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mallSwitch == null) {
        break missingId;
      }

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.steam_price_tv;
      TextView steamPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (steamPriceTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException even
      // after every child was found.
      return new LayoutStockHeaderBinding((LinearLayout) rootView, clearSearchView, displayModelView,
          ivShopState, linearHeader, mallScreenIv, mallSearchEdt, mallSwitch, scanView,
          steamPriceTv);
    }
    // getResourceName gives the ID's package:type/name form, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
