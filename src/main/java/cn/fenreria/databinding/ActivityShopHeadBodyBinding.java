/*
 * Binds the activity_shop_head_body layout, a LinearLayout root with a CircleImageView and four
 * TextViews, to final fields. Either inflate overload produces a detached tree, attaches it only
 * when attachToParent is true, and then calls bind. bind resolves the five ids in declaration
 * order and throws a NullPointerException naming the first absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShopHeadBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auditingTv;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with this id must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final TextView selectCameraView;

  @NonNull
  public final TextView selectFromAlbumView;

  @NonNull
  public final TextView submitTv;

  private ActivityShopHeadBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auditingTv, @NonNull CircleImageView headView,
      @NonNull TextView selectCameraView, @NonNull TextView selectFromAlbumView,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.auditingTv = auditingTv;
    this.headView = headView;
    this.selectCameraView = selectCameraView;
    this.selectFromAlbumView = selectFromAlbumView;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopHeadBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopHeadBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. When attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_shop_head_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopHeadBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first miss: if headView and submitTv are both absent, id still holds
    // headView when the block is left.
    missingId: {
      id = R.id.auditingTv;
      TextView auditingTv = ViewBindings.findChildViewById(rootView, id);
      if (auditingTv == null) {
        break missingId;
      }

      id = R.id.headView;
      // findChildViewById is generic, so a view of another class under this id surfaces as a
      // ClassCastException on this assignment, not as a null.
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.selectCameraView;
      TextView selectCameraView = ViewBindings.findChildViewById(rootView, id);
      if (selectCameraView == null) {
        break missingId;
      }

      id = R.id.selectFromAlbumView;
      TextView selectFromAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (selectFromAlbumView == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      return new ActivityShopHeadBodyBinding((LinearLayout) rootView, auditingTv, headView,
          selectCameraView, selectFromAlbumView, submitTv);
    }
    // Reached only after a break, so id holds one of the five ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
