/*
 * Holds typed references to the fragment_cdk_list screen under a LinearLayout root: three
 * ImageViews, three TextViews, a nested LinearLayout, a RecyclerView and a SmartRefreshLayout.
 * inflate creates the tree and hands the root to bind. bind walks the nine IDs in declaration
 * order, stops at the first absent one and throws a NullPointerException that names it. Only a
 * complete set reaches the private constructor, so every public field is non-null once a holder
 * exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCdkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final RecyclerView goodsListRecycler;

  @NonNull
  public final TextView mallPriceTv;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final LinearLayout mallScreenLinear;

  /**
   * Declared as a TextView. A caller that needs a more specific widget type must cast it, and that
   * cast fails if the layout's view is not of that type.
   */
  @NonNull
  public final TextView mallSearchEdt;

  @NonNull
  public final TextView mallTopWantBuyTv;

  @NonNull
  public final ImageView scanView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCdkListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchView, @NonNull RecyclerView goodsListRecycler,
      @NonNull TextView mallPriceTv, @NonNull ImageView mallScreenIv,
      @NonNull LinearLayout mallScreenLinear, @NonNull TextView mallSearchEdt,
      @NonNull TextView mallTopWantBuyTv, @NonNull ImageView scanView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.clearSearchView = clearSearchView;
    this.goodsListRecycler = goodsListRecycler;
    this.mallPriceTv = mallPriceTv;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenLinear = mallScreenLinear;
    this.mallSearchEdt = mallSearchEdt;
    this.mallTopWantBuyTv = mallTopWantBuyTv;
    this.scanView = scanView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The result is unattached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws. The inflater itself
    // never attaches the view here.
    View root = inflater.inflate(R.layout.fragment_cdk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
        break missingId;
      }

      id = R.id.goods_list_recycler;
      RecyclerView goodsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsListRecycler == null) {
        break missingId;
      }

      id = R.id.mall_price_tv;
      TextView mallPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mallPriceTv == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.mall_screen_linear;
      LinearLayout mallScreenLinear = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenLinear == null) {
        break missingId;
      }

      id = R.id.mall_search_edt;
      TextView mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      id = R.id.mall_top_want_buy_tv;
      TextView mallTopWantBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (mallTopWantBuyTv == null) {
        break missingId;
      }

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id holds R.id.smart_refresh_layout and the message
      // names smart_refresh_layout, not the camel-case field name.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCdkListBinding((LinearLayout) rootView, clearSearchView, goodsListRecycler,
          mallPriceTv, mallScreenIv, mallScreenLinear, mallSearchEdt, mallTopWantBuyTv, scanView,
          smartRefreshLayout);
    }
    // Runs only when a break left the block. It resolves the failing ID to its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
