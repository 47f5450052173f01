/*
 * Gives typed access to the two required children of the fragment_series_map layout, a
 * RecyclerView and a SmartRefreshLayout, under a RelativeLayout root. The inflate methods create
 * the view tree and pass its root to bind. bind either returns a binding holding both views or
 * throws an exception naming whichever id it could not find first.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSeriesMapBinding implements ViewBinding {
  /**
   * This field is private and exposed by getRoot. The layout root must be a RelativeLayout, or
   * bind's cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The constructor is private, so a binding always comes from bind with both children already
   * checked non-null.
   */
  private FragmentSeriesMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null and nothing is attached, so the root has no container layout params.
   */
  @NonNull
  public static FragmentSeriesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach so that it returns the inflated root, not the parent.
    // The parent is passed so the root's layout params can be made for it, and addView does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.fragment_series_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // A null from either lookup breaks out of this block to the throw, skipping the return.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentSeriesMapBinding((RelativeLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // id still holds the lookup that failed. For example, if recyclerView is found but
    // smartRefreshLayout is not, the message names R.id.smartRefreshLayout in its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
