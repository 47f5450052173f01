/*
 * Turns the item_select_image layout into one holder of its RelativeLayout root and four view
 * references. inflate builds the tree and passes it to bind. bind searches the root for three
 * children by id, in order, and throws on the first one absent. The fourth reference, itemLayout,
 * is not searched for; it is the root itself.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delView;

  @NonNull
  public final SimpleRoundImageView imageView;

  /**
   * Points to the same object as the root, so itemLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView videoIconView;

  private ItemSelectImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delView,
      @NonNull SimpleRoundImageView imageView, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView videoIconView) {
    this.rootView = rootView;
    this.delView = delView;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.videoIconView = videoIconView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below, and only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImageBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // With delView and imageView present but videoIconView absent, id last holds
    // R.id.videoIconView, so that is the name in the exception.
    missingId: {
      id = R.id.delView;
      ImageView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken by casting the root rather than by searching, so this step sets no id and can never
      // trigger the missing-view exception. A root of another type fails here with
      // ClassCastException instead.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.videoIconView;
      ImageView videoIconView = ViewBindings.findChildViewById(rootView, id);
      if (videoIconView == null) {
        break missingId;
      }

      return new ItemSelectImageBinding((RelativeLayout) rootView, delView, imageView, itemLayout,
          videoIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name looked up from the root's resources, not the raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
