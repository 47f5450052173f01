/*
 * Binds the activity_help_center_webview layout, a LinearLayout root with a ProgressBar and a
 * WebView found by id. bind checks progress_bar before web_view, so if both are missing the error
 * names progress_bar. With both present it casts the root and builds the binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityHelpCenterWebviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar progressBar;

  public final WebView webView;

  private ActivityHelpCenterWebviewBinding(LinearLayout rootView, ProgressBar progressBar,
      WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHelpCenterWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHelpCenterWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, so the parent, if any, only supplies layout params. The view is attached
    // by addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_center_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHelpCenterWebviewBinding bind(View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Assigning to WebView checks the found view's class and throws ClassCastException on a
      // mismatch.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityHelpCenterWebviewBinding((LinearLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
