/*
 * Binds the activity_shop_search_list layout, whose FrameLayout root holds a SmartRefreshLayout, a
 * RecyclerView and several TextViews. inflate produces the root and delegates to bind, which finds
 * ten views by ID in a fixed order. bind stops at the first null and reports that ID in a
 * NullPointerException. Otherwise all ten views, with the root, go to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopSearchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUp;

  /**
   * Typed as FrameLayout; the lookup result is cast to this type, so the view with ID linear_cart
   * must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout linearCart;

  @NonNull
  public final LinearLayout linearTempCsgo;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSend;

  @NonNull
  public final TextView tvPaint;

  private ActivityShopSearchListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUp,
      @NonNull FrameLayout linearCart, @NonNull LinearLayout linearTempCsgo,
      @NonNull RecyclerView rvSearch, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvBs, @NonNull TextView tvCartNumber, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderSend, @NonNull TextView tvPaint) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.linearCart = linearCart;
    this.linearTempCsgo = linearTempCsgo;
    this.rvSearch = rvSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBs = tvBs;
    this.tvCartNumber = tvCartNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSend = tvOrderSend;
    this.tvPaint = tvPaint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent. The parent, if
    // given, still supplies LayoutParams, and addView below attaches only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step reassigns id before its lookup, so after a break id names the first absent view and
   * the views after it go unchecked. rootView must itself be a FrameLayout for the final cast.
   */
  @NonNull
  public static ActivityShopSearchListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.linear_cart;
      FrameLayout linearCart = rootView.findViewById(id);
      if (linearCart == null) {
        break missingId;
      }

      id = R.id.linear_temp_csgo;
      LinearLayout linearTempCsgo = rootView.findViewById(id);
      if (linearTempCsgo == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      TextView tvBs = rootView.findViewById(id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_cart_number;
      TextView tvCartNumber = rootView.findViewById(id);
      if (tvCartNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_send;
      TextView tvOrderSend = rootView.findViewById(id);
      if (tvOrderSend == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = rootView.findViewById(id);
      if (tvPaint == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null. The cast is done last, so a root of the
      // wrong type gives ClassCastException rather than the missing-view error.
      return new ActivityShopSearchListBinding((FrameLayout) rootView, ivUp, linearCart,
          linearTempCsgo, rvSearch, smartRefreshLayout, tvBs, tvCartNumber, tvOrderPrice,
          tvOrderSend, tvPaint);
    }
    // getResourceName returns the package:type/entry form, so if rv_search is absent the message
    // ends with ":id/rv_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
