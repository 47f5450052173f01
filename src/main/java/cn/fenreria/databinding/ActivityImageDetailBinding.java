/*
 * Inflates or binds R.layout.activity_image_detail, exposing its root ConstraintLayout and five
 * children. The children are a PhotoView from the chrisbanes photoview library, three ImageViews
 * and a plain View. Inflation goes through bind, which requires all five ids to be present before
 * calling the private constructor. Otherwise it throws with the missing view's resource name.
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

/**
 * Only bind creates instances, so each public field points to a real view in the tree under
 * rootView.
 */
public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linearClose;

  @NonNull
  public final ImageView photoDetailDown;

  @NonNull
  public final PhotoView photoDetailImg;

  @NonNull
  public final ImageView photoDetailShare;

  /**
   * Declared as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View vBottom;

  private ActivityImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linearClose, @NonNull ImageView photoDetailDown,
      @NonNull PhotoView photoDetailImg, @NonNull ImageView photoDetailShare,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.linearClose = linearClose;
    this.photoDetailDown = photoDetailDown;
    this.photoDetailImg = photoDetailImg;
    this.photoDetailShare = photoDetailShare;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for the case where the caller attaches the root itself, for example
    // through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the new root; a parent only affects the layout
    // params the root receives.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of the labeled block, so the code after it runs only when a
    // lookup has failed.
    missingId: {
      id = R.id.linear_close;
      ImageView linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.photo_detail_down;
      ImageView photoDetailDown = ViewBindings.findChildViewById(rootView, id);
      if (photoDetailDown == null) {
        break missingId;
      }

      id = R.id.photoDetailImg;
      // The generic lookup casts to PhotoView at this assignment, so a view of another class with
      // this id throws ClassCastException rather than reaching the missing-id path.
      PhotoView photoDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (photoDetailImg == null) {
        break missingId;
      }

      id = R.id.photo_detail_share;
      ImageView photoDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (photoDetailShare == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which must match the layout's top element.
      return new ActivityImageDetailBinding((ConstraintLayout) rootView, linearClose,
          photoDetailDown, photoDetailImg, photoDetailShare, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, such as package:id/v_bottom when
    // only the last view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
