/*
 * Binds the item_field_value_edit layout: a FrameLayout root holding an editView image and a
 * valueView text child. inflate passes the new root to bind, which finds both children in order
 * and reuses the root itself as itemLayout. The private constructor runs only after both lookups
 * succeed, so all four fields are non-null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemFieldValueEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView editView;

  /**
   * Same object as rootView, exposed as a second reference to the root.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView valueView;

  private ItemFieldValueEditBinding(@NonNull FrameLayout rootView, @NonNull ImageView editView,
      @NonNull FrameLayout itemLayout, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.editView = editView;
    this.itemLayout = itemLayout;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldValueEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldValueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_field_value_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldValueEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run editView first, then valueView. If both are missing, only editView is reported,
    // because id still holds the first failing ID when the block is left.
    missingId: {
      id = R.id.editView;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants and never matches the root
      // itself. A reference to the root is therefore taken by casting rather than by lookup.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new ItemFieldValueEditBinding((FrameLayout) rootView, editView, itemLayout,
          valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
