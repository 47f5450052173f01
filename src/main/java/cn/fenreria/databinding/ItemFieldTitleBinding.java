/*
 * Binds the item_field_title layout: a LinearLayout root, also exposed as fieldLayout, with an
 * arrow image and a title text. inflate builds the tree and calls bind, which resolves the two
 * children by ID, casts the root and keeps all three in final fields.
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

public final class ItemFieldTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout fieldLayout;

  @NonNull
  public final TextView titleView;

  private ItemFieldTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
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
  public static ItemFieldTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added afterwards when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_field_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldTitleBinding bind(@NonNull View rootView) {
    int id;
    // If arrowView is missing, the block is left at once, so titleView is never looked up and the
    // exception names arrowView.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // fieldLayout is the root object itself, not a child, and the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout fieldLayout = (LinearLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemFieldTitleBinding((LinearLayout) rootView, arrowView, fieldLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
