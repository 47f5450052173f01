/*
 * Binds the http_request_fail_layout layout, which has the same shape and checks as
 * HttpNoDataLayoutBinding: a LinearLayout root holding a TextView with id reloadView. bind looks
 * up that view below the root and either returns a binding or throws a NullPointerException
 * carrying the id's resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class HttpRequestFailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reloadView;

  private HttpRequestFailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reloadView) {
    this.rootView = rootView;
    this.reloadView = reloadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpRequestFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpRequestFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view. Attaching
    // then happens through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.http_request_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpRequestFailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reloadView;
      // If reloadView is missing or is not a TextView, binding fails here instead of leaving a
      // null or mistyped field.
      TextView reloadView = ViewBindings.findChildViewById(rootView, id);
      if (reloadView == null) {
        break missingId;
      }

      return new HttpRequestFailLayoutBinding((LinearLayout) rootView, reloadView);
    }
    // Reached only when the lookup returned null; the numeric id becomes a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
