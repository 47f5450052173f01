/*
 * Binds the layout_stock_cdk_header layout, whose root is a LinearLayout, to typed fields for
 * three image views, two text views and the root itself. bind looks up the five children by ID in
 * field order and takes linearHeader from the root. The inflate overloads create the tree
 * detached, optionally add it to parent, and pass it to bind; the first missing child ends binding
 * with a NullPointerException naming its ID.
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

public final class LayoutStockCdkHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ImageView mallScreenIv;

  /**
   * Held as TextView; only TextView methods are available through it without a cast.
   */
  @NonNull
  public final TextView mallSearchEdt;

  @NonNull
  public final ImageView scanView;

  @NonNull
  public final TextView steamPriceTv;

  private LayoutStockCdkHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchView, @NonNull LinearLayout linearHeader,
      @NonNull ImageView mallScreenIv, @NonNull TextView mallSearchEdt,
      @NonNull ImageView scanView, @NonNull TextView steamPriceTv) {
    this.rootView = rootView;
    this.clearSearchView = clearSearchView;
    this.linearHeader = linearHeader;
    this.mallScreenIv = mallScreenIv;
    this.mallSearchEdt = mallSearchEdt;
    this.scanView = scanView;
    this.steamPriceTv = steamPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockCdkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockCdkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; when attachToParent is true it is
    // added to parent next, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_stock_cdk_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockCdkHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
        break missingId;
      }

      // No lookup is needed because linearHeader is the root; this cast cannot take the missing-ID
      // path but throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout linearHeader = (LinearLayout) rootView;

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

      return new LayoutStockCdkHeaderBinding((LinearLayout) rootView, clearSearchView, linearHeader,
          mallScreenIv, mallSearchEdt, scanView, steamPriceTv);
    }
    // id still names the lookup that failed; its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
