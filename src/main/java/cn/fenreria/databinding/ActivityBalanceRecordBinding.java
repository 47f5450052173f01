/*
 * Wraps the inflated R.layout.activity_balance_record tree in one object with typed references to
 * its root ConstraintLayout and five child views. The inflate overloads create the tree and hand
 * the new root to bind. A caller can also pass an existing root straight to bind. bind resolves
 * each child by ID, then either builds the instance or throws, naming the first ID it could not
 * find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind. Every public field therefore holds
 * a non-null view found under one root.
 */
public final class ActivityBalanceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vTop;

  private ActivityBalanceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvFilter, @NonNull TextView tvTime, @NonNull View vTop) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilter = tvFilter;
    this.tvTime = tvTime;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that the caller must add to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater take layout params
    // from parent but still return the inflated root rather than parent. The addView below then
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. The label
    // can share its name with the later String because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityBalanceRecordBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout, tvFilter, tvTime, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: recyclerView and smart_refresh_layout are found but tv_filter is absent. Then id is
    // left at R.id.tv_filter, tv_time and v_top are never searched, and the message ends with
    // tv_filter's full package:type/entry resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
