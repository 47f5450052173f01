/*
 * Binds the bind_dib_webpage_layout views to typed fields: a progress bar, a toolbar with a title
 * and two right-side controls, and a FixedWebView. The inflate overloads create the tree and pass
 * its root to bind. bind looks up all six children in order and throws at the first missing one,
 * so a returned instance always has every field set. The root is a RelativeLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FixedWebView;

/**
 * {@link ViewBinding} Class for {@code R.layout.bind_dib_webpage_layout}.
 */
public final class BindDibWebpageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarRightIb;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FixedWebView webView;

  /**
   * Private, so construction goes through bind, which checks every reference first.
   */
  private BindDibWebpageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarRightIb, @NonNull TextView toolbarRightTv,
      @NonNull TextView toolbarTitle, @NonNull FixedWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarRightIb = toolbarRightIb;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindDibWebpageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindDibWebpageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params because attachToRoot is false. The addView below attaches
    // the root when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.bind_dib_webpage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindDibWebpageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups go progress_bar, toolbar, toolbar_right_ib, toolbar_right_tv, toolbar_title,
    // web_view, with id set before each one. If only web_view is missing, all five earlier lookups
    // succeed and the exception names web_view.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AppCompat widget, so the layout must use that class under this ID, or
      // the assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_ib;
      ImageButton toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIb == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The view under web_view must be a FixedWebView; a plain WebView there fails the assignment
      // with ClassCastException.
      FixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all six views were found. The root must be a RelativeLayout for the cast
      // to succeed.
      return new BindDibWebpageLayoutBinding((RelativeLayout) rootView, progressBar, toolbar,
          toolbarRightIb, toolbarRightTv, toolbarTitle, webView);
    }
    // The numeric ID becomes its package:id/name string so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
