/*
 * Holds typed references to the seven child views of activity_system_msg_detail, whose root must
 * be a RelativeLayout. inflate inflates the layout, adds it to a parent on request, and hands the
 * root to bind. bind resolves every id in field order. It either returns a fully populated
 * instance or throws a NullPointerException naming the first missing id. All fields are final and
 * set once in the private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FixedWebView;

public final class ActivitySystemMsgDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as FixedWebView, so the view at R.id.webView must be that class or a subclass; a plain
   * WebView there makes bind throw ClassCastException.
   */
  @NonNull
  public final FixedWebView webView;

  private ActivitySystemMsgDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorView, @NonNull ImageView backView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView dateView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleView,
      @NonNull FixedWebView webView) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.backView = backView;
    this.bottomLayout = bottomLayout;
    this.dateView = dateView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; with attachToParent true it must be
    // non-null, or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMsgDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that lookup and skips the constructor call.
    // For example, if authorView and backView resolve but bottomLayout does not, id equals
    // R.id.bottomLayout when the error path runs, and the later views are never searched.
    missingId: {
      id = R.id.authorView;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webView;
      FixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class fails this cast with
      // ClassCastException.
      return new ActivitySystemMsgDetailBinding((RelativeLayout) rootView, authorView, backView,
          bottomLayout, dateView, titleLayout, titleView, webView);
    }
    // Converts the stored id to its resource name for the message, e.g. a name ending in
    // id/bottomLayout for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
