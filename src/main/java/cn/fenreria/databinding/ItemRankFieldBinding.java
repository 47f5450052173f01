/*
 * Binds the item_rank_field layout's FrameLayout root and five named children to final fields.
 * inflate creates the tree and forwards its root to bind. bind looks up each child by id in a
 * fixed order and then either builds the object through the private constructor or throws, naming
 * the first missing id. Each field is assigned once, and the object keeps no other state.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemRankFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgView;

  @NonNull
  public final TextView indexView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView sortView;

  @NonNull
  public final Switch switchView;

  private ItemRankFieldBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bgView,
      @NonNull TextView indexView, @NonNull TextView nameView, @NonNull ImageView sortView,
      @NonNull Switch switchView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.indexView = indexView;
    this.nameView = nameView;
    this.sortView = sortView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches, so root is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_rank_field, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are looked up in the order bgView, indexView, nameView, sortView, switchView, and that
    // order decides which id the error names when more than one is missing.
    missingId: {
      id = R.id.bgView;
      RelativeLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.indexView;
      TextView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.sortView;
      ImageView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.switchView;
      // The lookup returns whatever type the variable asks for. A view with this id that is not a
      // Switch throws ClassCastException here, not the missing-view error.
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws.
      return new ItemRankFieldBinding((FrameLayout) rootView, bgView, indexView, nameView, sortView,
          switchView);
    }
    // Reached only through a break. The id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
