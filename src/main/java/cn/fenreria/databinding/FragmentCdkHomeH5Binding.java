/*
 * Binds the fragment_cdk_home_h5 layout, whose FrameLayout root holds a progress bar, a video
 * container and a WebView. inflate inflates the layout and passes the root to bind, which also
 * exposes the root itself as content. bind looks up the three children in order and throws naming
 * the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentCdkHomeH5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final WebView webView;

  private FragmentCdkHomeH5Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout videoLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.content = content;
    this.progressBar = progressBar;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdkHomeH5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdkHomeH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cdk_home_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdkHomeH5Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when views are also missing. findChildViewById skips the root, which
    // is why it is cast here instead.
    FrameLayout content = (FrameLayout) rootView;

    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each break leaves id on the failing lookup. For example, a missing webView makes the message
    // name R.id.webView after progressBar and videoLayout were found.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCdkHomeH5Binding((FrameLayout) rootView, content, progressBar, videoLayout,
          webView);
    }
    // Resolves the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
