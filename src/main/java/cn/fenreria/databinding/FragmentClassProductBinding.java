/*
 * Wraps the fragment_class_product layout, rooted at a NestedScrollView, exposing a RecyclerView,
 * a SmartRefreshLayout and an included layout bound as ItemSuggestBinding. Both inflate overloads
 * end in bind. bind finds the three children in order, wraps the included view with
 * ItemSuggestBinding.bind, and only then builds the instance. The outer binding therefore holds
 * the inner one as a field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentClassProductBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView classProductRecyclerView;

  @NonNull
  public final SmartRefreshLayout classProductSmartRefresh;

  /**
   * Holds the binding made from the view with id suggestLayout, not the view itself; bind creates
   * it.
   */
  @NonNull
  public final ItemSuggestBinding suggestLayout;

  private FragmentClassProductBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView classProductRecyclerView,
      @NonNull SmartRefreshLayout classProductSmartRefresh, @NonNull ItemSuggestBinding suggestLayout) {
    this.rootView = rootView;
    this.classProductRecyclerView = classProductRecyclerView;
    this.classProductSmartRefresh = classProductSmartRefresh;
    this.suggestLayout = suggestLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned and can be cast in bind; addView
    // does the attaching and throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_class_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassProductBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.class_product_recyclerView;
      RecyclerView classProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.class_product_smart_refresh;
      SmartRefreshLayout classProductSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (classProductSmartRefresh == null) {
        break missingId;
      }

      id = R.id.suggestLayout;
      // Fetched as a plain View and checked for null like the others; its typing is left to
      // ItemSuggestBinding.bind on the next line.
      View suggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestLayout == null) {
        break missingId;
      }
      ItemSuggestBinding binding_suggestLayout = ItemSuggestBinding.bind(suggestLayout);

      // A root that is not a NestedScrollView throws a ClassCastException here, after all child
      // lookups have passed.
      return new FragmentClassProductBinding((NestedScrollView) rootView, classProductRecyclerView,
          classProductSmartRefresh, binding_suggestLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
