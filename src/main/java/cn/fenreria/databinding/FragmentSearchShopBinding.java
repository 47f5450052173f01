/*
 * Binds the fragment_search_shop layout, whose root is a LinearLayout. Inflating and binding
 * follow the same path: inflate produces the root, and bind looks up eight required children in
 * turn and either builds the object or throws, naming the first ID not found. Two of the children
 * are library types, the Material FlowLayout and the SmartRefreshLayout. The IDs in the layout
 * must therefore resolve to those classes, or the typed lookups fail when assigned.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearTextView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ScrollView historySearchView;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final EditText mallSearchView;

  @NonNull
  public final ImageView scanView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind's null checks always come before construction.
   */
  private FragmentSearchShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearTextView, @NonNull ImageView clearView,
      @NonNull FlowLayout flowLayout, @NonNull ScrollView historySearchView,
      @NonNull RecyclerView listRecycler, @NonNull EditText mallSearchView,
      @NonNull ImageView scanView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.clearTextView = clearTextView;
    this.clearView = clearView;
    this.flowLayout = flowLayout;
    this.historySearchView = historySearchView;
    this.listRecycler = listRecycler;
    this.mallSearchView = mallSearchView;
    this.scanView = scanView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchShopBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the failure path can report it.
    int id;
    // The first null result breaks out of this block to the throw. Otherwise the block returns,
    // and the code after it runs only on failure.
    missingId: {
      id = R.id.clearTextView;
      ImageView clearTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearTextView == null) {
        break missingId;
      }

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

      id = R.id.list_recycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.mallSearchView;
      EditText mallSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchView == null) {
        break missingId;
      }

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      // The layout ID uses snake case while the field is camel case; the lookup goes by the ID,
      // not the field name.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout assumes the layout's top view has that type.
      return new FragmentSearchShopBinding((LinearLayout) rootView, clearTextView, clearView,
          flowLayout, historySearchView, listRecycler, mallSearchView, scanView, smartRefreshLayout);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
