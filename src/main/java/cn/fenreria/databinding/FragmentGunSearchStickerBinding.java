/*
 * Binds the fragment_gun_search_sticker layout, a FrameLayout root holding an ImageView, a
 * FlowLayout, a ScrollView, a RecyclerView and a SmartRefreshLayout. Callers use one of the
 * inflate overloads or call bind on an existing view. Either path checks all five children by ID
 * in a fixed order and either returns a complete binding or throws on the first child it cannot
 * find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGunSearchStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ScrollView historySearchView;

  @NonNull
  public final RecyclerView searchGoodsListRecycler;

  @NonNull
  public final SmartRefreshLayout searchRefreshLayout;

  /**
   * Only bind creates instances, and only with all five views non-null.
   */
  private FragmentGunSearchStickerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView clearView, @NonNull FlowLayout flowLayout,
      @NonNull ScrollView historySearchView, @NonNull RecyclerView searchGoodsListRecycler,
      @NonNull SmartRefreshLayout searchRefreshLayout) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.flowLayout = flowLayout;
    this.historySearchView = historySearchView;
    this.searchGoodsListRecycler = searchGoodsListRecycler;
    this.searchRefreshLayout = searchRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGunSearchStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGunSearchStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is attached afterwards with
    // addView so that root is always the layout's own FrameLayout, ready for bind.
    View root = inflater.inflate(R.layout.fragment_gun_search_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGunSearchStickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so breaking out of this block tells the
    // error path exactly which view was missing.
    missingId: {
      id = R.id.clearView;
      ImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.historySearchView;
      ScrollView historySearchView = ViewBindings.findChildViewById(rootView, id);
      if (historySearchView == null) {
        break missingId;
      }

      // The layout uses the snake_case ID search_goods_list_recycler; the field carries the
      // camelCase form of the same name.
      id = R.id.search_goods_list_recycler;
      RecyclerView searchGoodsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodsListRecycler == null) {
        break missingId;
      }

      id = R.id.search_refresh_layout;
      // findChildViewById returns the view cast to the declared type, so the element with this ID
      // in the layout must be a SmartRefreshLayout or the assignment fails with
      // ClassCastException.
      SmartRefreshLayout searchRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRefreshLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGunSearchStickerBinding((FrameLayout) rootView, clearView, flowLayout,
          historySearchView, searchGoodsListRecycler, searchRefreshLayout);
    }
    // Example: if clearView is found but flowLayout is not, id equals R.id.flowLayout and the
    // exception message ends with a name of the form package:id/flowLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
