/*
 * Gives typed references to the views of the activity_market_submodule layout: a content
 * LinearLayout, a status bar view, a toolbar FrameLayout, a toolbar layout and a title TextView.
 * Both inflate overloads create the layout and hand its root to bind. bind looks up each child by
 * id in order and throws naming the first one absent; otherwise it wraps the root and all five
 * views in one immutable binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityMarketSubmoduleBinding implements ViewBinding {
  /**
   * The root is a FrameLayout and is distinct from the toolbar field, which is another FrameLayout
   * found by its own id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  /**
   * Typed as plain View, so any view class carrying the statusBarView id passes the lookup; only
   * its absence fails.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all lookups succeed, and it passes the arguments in this order.
   */
  private ActivityMarketSubmoduleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull View statusBarView, @NonNull FrameLayout toolbar,
      @NonNull LinearLayout toolbarLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSubmoduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSubmoduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_submodule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSubmoduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      // statusBarView is checked before toolbar. If both are missing, the message names
      // statusBarView.
      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens after all five children are found, so a root of another class
      // fails here with ClassCastException rather than a missing-view error.
      return new ActivityMarketSubmoduleBinding((FrameLayout) rootView, contentLL, statusBarView,
          toolbar, toolbarLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
