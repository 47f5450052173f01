/*
 * Binds the dialog_picture_select layout to a holder with two TextViews, albumView and
 * takePictureView, under a LinearLayout root. Either inflate method builds the tree and ends in
 * bind. bind resolves the children by id and fails with a NullPointerException that names the
 * first one it cannot find. getRoot returns the same LinearLayout that bind received.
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

public final class DialogPictureSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumView;

  @NonNull
  public final TextView takePictureView;

  private DialogPictureSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView albumView,
      @NonNull TextView takePictureView) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.takePictureView = takePictureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps a single path for both
    // cases. The returned root is always the layout's own top view, never the parent.
    View root = inflater.inflate(R.layout.dialog_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    // albumView is checked before takePictureView. So when both are absent, only albumView's
    // resource name appears in the message.
    missingId: {
      id = R.id.albumView;
      TextView albumView = ViewBindings.findChildViewById(rootView, id);
      if (albumView == null) {
        break missingId;
      }

      id = R.id.takePictureView;
      TextView takePictureView = ViewBindings.findChildViewById(rootView, id);
      if (takePictureView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // already found.
      return new DialogPictureSelectBinding((LinearLayout) rootView, albumView, takePictureView);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
