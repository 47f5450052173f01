/*
 * Binds the activity_account_authorization layout to typed fields for a progress bar and two
 * project views, a SimpleRoundLayout and a FixedWebView. The inflate overloads create the layout
 * and call bind on it. bind accepts any root and fails with a NullPointerException naming the
 * first required id not found under it.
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

public final class ActivityAccountAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field types are project classes, so the views found under these ids must be instances of
   * those classes for the assignment to hold.
   */
  @NonNull
  public final cn.fenreria.view.SimpleRoundLayout revokeLayout;

  @NonNull
  public final cn.fenreria.view.FixedWebView webView;

  private ActivityAccountAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull cn.fenreria.view.SimpleRoundLayout revokeLayout,
      @NonNull cn.fenreria.view.FixedWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.revokeLayout = revokeLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the root is added to the parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAuthorizationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource id is progress_bar while the field is progressBar, so a failure message shows
      // the underscored resource name.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.revokeLayout;
      cn.fenreria.view.SimpleRoundLayout revokeLayout = ViewBindings.findChildViewById(rootView, id);
      if (revokeLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      cn.fenreria.view.FixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is handed a root of another
      // type.
      return new ActivityAccountAuthorizationBinding((LinearLayout) rootView, progressBar,
          revokeLayout, webView);
    }
    // id still holds the value from the lookup that failed, so the resource name shown is exactly
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
