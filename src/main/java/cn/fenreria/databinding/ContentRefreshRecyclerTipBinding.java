/*
 * Binds the content_refresh_recycler_tip layout: a notice bar with close and text views, plus a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree and pass its root
 * to bind. bind resolves all five IDs in a fixed order and throws on the first one missing, so a
 * returned instance has every field set. The root is a FrameLayout.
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
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * {@link ViewBinding} Class for {@code R.layout.content_refresh_recycler_tip}.
 */
public final class ContentRefreshRecyclerTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView noticeContextView;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind invokes it only after every lookup succeeds.
   */
  private ContentRefreshRecyclerTipBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRefreshRecyclerTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRefreshRecyclerTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only informs layout params. The addView below attaches when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_refresh_recycler_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRefreshRecyclerTipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is updated before each search, so at a break it holds the first unresolved ID. If
    // closeView and noticeContextView exist but noticeLayout does not, the exception names
    // noticeLayout.
    missingId: {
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
      // SmartRefreshLayout comes from a third-party refresh library; the view under
      // smartRefreshLayout must be that class, or the assignment throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a FrameLayout for the cast.
      return new ContentRefreshRecyclerTipBinding((FrameLayout) rootView, closeView,
          noticeContextView, noticeLayout, recyclerView, smartRefreshLayout);
    }
    // The failed ID is rendered as package:id/name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
