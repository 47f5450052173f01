/*
 * Wraps the item_ring layout so callers reach its image view and its root frame as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves the one child by ID and throws with that ID's resource name if it is absent.
 * bind can also wrap a root that was inflated elsewhere.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemRingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout itemRingLayout;

  private ItemRingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout itemRingLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    // itemRingLayout is the root itself, so this field and getRoot() return the same FrameLayout
    // object.
    this.itemRingLayout = itemRingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params for that parent
    // without being added. Attaching happens just below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a FrameLayout, or
      // ClassCastException is thrown.
      FrameLayout itemRingLayout = (FrameLayout) rootView;

      return new ItemRingBinding((FrameLayout) rootView, imageView, itemRingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
