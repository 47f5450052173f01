/*
 * Binds the http_no_data_layout layout, whose LinearLayout root must contain a TextView with id
 * reloadView. inflate builds the tree and passes the root to bind. bind looks up that single view
 * and either returns a binding holding both views or throws a NullPointerException naming the
 * missing id.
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

public final class HttpNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reloadView;

  private HttpNoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView reloadView) {
    this.rootView = rootView;
    this.reloadView = reloadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the binding wraps the layout root even when
    // parent is supplied. parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.http_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpNoDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reloadView;
      // The search covers only views below rootView, so a root that itself carries the id
      // reloadView does not satisfy it.
      TextView reloadView = ViewBindings.findChildViewById(rootView, id);
      if (reloadView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new HttpNoDataLayoutBinding((LinearLayout) rootView, reloadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
