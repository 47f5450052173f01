/*
 * Wraps the activity_package_unbind layout, whose LinearLayout root holds a single required
 * TextView. The inflate overloads create the tree and pass it to bind, which looks up that view by
 * id and throws a NullPointerException naming the id if it is absent.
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

public final class ActivityPackageUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindLink;

  private ActivityPackageUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBindLink) {
    this.rootView = rootView;
    this.tvBindLink = tvBindLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_package_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageUnbindBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With only one lookup, this labeled block either returns a binding or falls through to the
    // throw with id set to tv_bind_link.
    missingId: {
      id = R.id.tv_bind_link;
      TextView tvBindLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBindLink == null) {
        break missingId;
      }

      // The layout's top-level view must be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityPackageUnbindBinding((LinearLayout) rootView, tvBindLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
