/*
 * Binds item_feed_back_icon, whose RelativeLayout root carries delView, a round imageView and
 * videoIconView. itemLayout is not looked up: bind takes it as the root itself, so itemLayout and
 * getRoot() return the same view. inflate routes through bind. bind throws, naming the first of
 * delView, imageView and videoIconView that is missing.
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

public final class ItemFeedBackIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delView;

  @NonNull
  public final SimpleRoundImageView imageView;

  /**
   * The same object as rootView, set from the root in bind rather than found among its children.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView videoIconView;

  private ItemFeedBackIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delView,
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
  public static ItemFeedBackIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the tree comes back detached, with its root layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching is left to the addView below, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_feed_back_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // findChildViewById searches only below rootView, so the root is taken directly instead; id
      // keeps imageView's value, and a ClassCastException is thrown here if the root is not a
      // RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.videoIconView;
      ImageView videoIconView = ViewBindings.findChildViewById(rootView, id);
      if (videoIconView == null) {
        break missingId;
      }

      // Reached only after delView, imageView and videoIconView are all found.
      return new ItemFeedBackIconBinding((RelativeLayout) rootView, delView, imageView, itemLayout,
          videoIconView);
    }
    // For example, if delView is absent, id is R.id.delView, and imageView and videoIconView are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
