/*
 * Gives typed access to the views of the activity_feedback_detail_image layout: a PhotoView, four
 * ImageViews and a plain View under a ConstraintLayout root. inflate inflates the layout and hands
 * the result to bind. bind resolves the six children by id in declaration order and builds the
 * binding only when all six are found. A missing child stops the search at that point and becomes
 * an exception carrying the child's resource name, so later ids are never checked.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityFeedbackDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView downView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView shareView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBottom;

  private ActivityFeedbackDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull ImageView closeView, @NonNull ImageView downView,
      @NonNull PhotoView photoView, @NonNull ImageView shareView, @NonNull View vBottom) {
    this.rootView = rootView;
    this.backView = backView;
    this.closeView = closeView;
    this.downView = downView;
    this.photoView = photoView;
    this.shareView = shareView;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout itself, which bind then
    // casts. parent only lends layout params, and it must be non-null if attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_feedback_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.downView;
      ImageView downView = ViewBindings.findChildViewById(rootView, id);
      if (downView == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ActivityFeedbackDetailImageBinding((ConstraintLayout) rootView, backView,
          closeView, downView, photoView, shareView, vBottom);
    }
    // getResourceName turns the recorded int id into its package:type/entry name. For example, if
    // downView were absent, id would still hold R.id.downView and the message would name that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
