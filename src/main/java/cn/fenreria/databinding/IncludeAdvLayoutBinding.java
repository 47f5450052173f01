/*
 * Wraps the include_adv_layout layout in a holder of typed view references. inflate builds the
 * view tree and hands it to bind, which looks up the two image views by id and uses the root
 * LinearLayout itself as advLayout. A binding is only constructed once both lookups succeed, so
 * every public field is non-null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class IncludeAdvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advImageView;

  @NonNull
  public final ImageView advImageViewClose;

  @NonNull
  public final LinearLayout advLayout;

  private IncludeAdvLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView advImageView,
      @NonNull ImageView advImageViewClose, @NonNull LinearLayout advLayout) {
    this.rootView = rootView;
    this.advImageView = advImageView;
    this.advImageViewClose = advImageViewClose;
    this.advLayout = advLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater use parent to build the root's
    // layout params. Attaching is done separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_adv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of this block, id still
    // names the missing view and the error message reports it.
    missingId: {
      id = R.id.advImageView;
      ImageView advImageView = ViewBindings.findChildViewById(rootView, id);
      if (advImageView == null) {
        break missingId;
      }

      id = R.id.advImageViewClose;
      ImageView advImageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (advImageViewClose == null) {
        break missingId;
      }

      // advLayout and getRoot() return the same LinearLayout object, so no id lookup is needed for
      // it.
      LinearLayout advLayout = (LinearLayout) rootView;

      return new IncludeAdvLayoutBinding((LinearLayout) rootView, advImageView, advImageViewClose,
          advLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
