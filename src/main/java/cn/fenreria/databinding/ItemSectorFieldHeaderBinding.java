/*
 * Binds the item_sector_field_header layout: an arrow ImageView and a title TextView found by id,
 * plus the LinearLayout root. bind exposes that root both through getRoot and as fieldLayout. The
 * inflate overloads build the layout and delegate to bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSectorFieldHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  /**
   * Never looked up: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout fieldLayout;

  @NonNull
  public final TextView titleView;

  private ItemSectorFieldHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull LinearLayout fieldLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.fieldLayout = fieldLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectorFieldHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectorFieldHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sector_field_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectorFieldHeaderBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // The cast comes between the two lookups; a root that is not a LinearLayout raises
      // ClassCastException after arrowView is found and before titleView is checked.
      LinearLayout fieldLayout = (LinearLayout) rootView;

      // The id is reassigned before each lookup, so if titleView is missing the message names it
      // rather than arrowView.
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Both root arguments are the same view, cast twice; all fields are non-null because each
      // null lookup broke out earlier.
      return new ItemSectorFieldHeaderBinding((LinearLayout) rootView, arrowView, fieldLayout,
          titleView);
    }
    // Converts the missing numeric id to its resource name for the message; runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
