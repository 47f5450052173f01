/*
 * Binds the views of the item_feedback_detail_image layout. inflate builds the view tree and
 * passes it to bind, which finds the round image and the video icon by ID and stores them, with
 * the root, in final fields. The root RelativeLayout is exposed both through getRoot and as
 * itemLayout, so both return the same object. A missing child view stops binding with a
 * NullPointerException that names its ID.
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

public final class ItemFeedbackDetailImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView videoIconView;

  private ItemFeedbackDetailImageBinding(@NonNull RelativeLayout rootView,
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
  public static ItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root get layout params suited to
    // parent's type. addView then attaches it only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDetailImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so the
    // exception below names the first missing view in lookup order.
    missingId: {
      id = R.id.imageView;
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // There is no lookup here: itemLayout is the root itself, and the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.videoIconView;
      ImageView videoIconView = ViewBindings.findChildViewById(rootView, id);
      if (videoIconView == null) {
        break missingId;
      }

      return new ItemFeedbackDetailImageBinding((RelativeLayout) rootView, imageView, itemLayout,
          videoIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
