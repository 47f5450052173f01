/*
 * Binds item_feed_back_image: a RelativeLayout root holding a round imageView and videoIconView,
 * with itemLayout set to the root itself rather than found by id. inflate builds the tree and
 * passes it to bind, which checks imageView, then videoIconView. bind builds the binding when both
 * exist and otherwise throws a NullPointerException naming the missing one.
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

public final class ItemFeedBackImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRoundImageView imageView;

  /**
   * Refers to the same view as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView videoIconView;

  private ItemFeedBackImageBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRoundImageView imageView, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView videoIconView) {
    this.rootView = rootView;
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
  public static ItemFeedBackImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps inflate from attaching so the addView below is the only attach; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_back_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only two ids are checked; itemLayout needs none because it is the root.
    missingId: {
      id = R.id.imageView;
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // findChildViewById looks only among descendants of rootView, so the root is cast directly;
      // a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.videoIconView;
      ImageView videoIconView = ViewBindings.findChildViewById(rootView, id);
      if (videoIconView == null) {
        break missingId;
      }

      // Both children were found, so every field is non-null.
      return new ItemFeedBackImageBinding((RelativeLayout) rootView, imageView, itemLayout,
          videoIconView);
    }
    // For example, with imageView present and videoIconView absent, id is R.id.videoIconView and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
