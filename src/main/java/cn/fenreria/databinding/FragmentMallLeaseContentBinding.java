/*
 * Binds the fragment_mall_lease_content layout to five typed children under a LinearLayout root:
 * an ImageView, a TextView, a nested LinearLayout, a RecyclerView and a SmartRefreshLayout.
 * Inflation always goes through bind, which resolves ids in a fixed order and throws on the first
 * missing view. A returned instance therefore has every field non-null, each referring into the
 * tree that getRoot returns.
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

public final class FragmentMallLeaseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView noticeContextView;

  /**
   * A LinearLayout found inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMallLeaseContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeView, @NonNull TextView noticeContextView,
      @NonNull LinearLayout noticeLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.noticeContextView = noticeContextView;
    this.noticeLayout = noticeLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallLeaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add the detached root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallLeaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root. Adding the root to it happens
    // only through the explicit branch below.
    View root = inflater.inflate(R.layout.fragment_mall_lease_content, parent, false);
    // addView is called directly on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallLeaseContentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Ids are checked in this order. A layout missing both recycler_view and smartRefreshLayout,
      // for example, produces an error naming recycler_view, the fourth lookup.
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.noticeContextView;
      TextView noticeContextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeContextView == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root element of fragment_mall_lease_content must be a LinearLayout for this cast to
      // succeed.
      return new FragmentMallLeaseContentBinding((LinearLayout) rootView, closeView,
          noticeContextView, noticeLayout, recyclerView, smartRefreshLayout);
    }
    // The name comes from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
