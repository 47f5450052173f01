/*
 * Binds layout activity_steam, rooted at a LinearLayout, to a progress bar, a FixedWebView and an
 * included toolbar, the last wrapped in its own ToolbarLayoutBinding. inflate builds the tree and
 * defers to bind, which checks the three IDs in order and throws naming the first one absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FixedWebView;

public final class ActivitySteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FixedWebView registerWeb;

  /**
   * A nested binding rather than a raw view, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivitySteamBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull FixedWebView registerWeb, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.registerWeb = registerWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below, so the view passed to
    // bind is this layout's root.
    View root = inflater.inflate(R.layout.activity_steam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySteamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register_web;
      FixedWebView registerWeb = ViewBindings.findChildViewById(rootView, id);
      if (registerWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the ID marks an included layout. Its concrete type is
      // left to ToolbarLayoutBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any checks on the toolbar's inner views happen inside ToolbarLayoutBinding.bind, outside
      // this labeled block. A failure there propagates from this call and is not reported through
      // the missingId path below.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivitySteamBinding((LinearLayout) rootView, progressBar, registerWeb,
          binding_toolbar);
    }
    // id holds the last ID tried, such as R.id.register_web when the web view is missing.
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
