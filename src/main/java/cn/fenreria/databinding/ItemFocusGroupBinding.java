/*
 * Gives typed access to the item_focus_group layout: a LinearLayout root with four required
 * children, delView, editLayout, nameView and sortLayout. The inflate overloads create the view
 * tree and pass it to bind. bind resolves each child by ID in a fixed order and throws on the
 * first one that is missing, so a returned holder always has all fields non-null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemFocusGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delView;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final FrameLayout sortLayout;

  private ItemFocusGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView delView,
      @NonNull FrameLayout editLayout, @NonNull TextView nameView,
      @NonNull FrameLayout sortLayout) {
    this.rootView = rootView;
    this.delView = delView;
    this.editLayout = editLayout;
    this.nameView = nameView;
    this.sortLayout = sortLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attachment to the check below, which calls addView on parent, so a
    // null parent with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.item_focus_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is overwritten before every lookup, so leaving the block early keeps the ID of the lookup
    // that just failed.
    missingId: {
      id = R.id.delView;
      ImageView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      FrameLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of the wrong type is reported only after every
      // child has been found.
      return new ItemFocusGroupBinding((LinearLayout) rootView, delView, editLayout, nameView,
          sortLayout);
    }
    // The failed ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
