/*
 * Binds the dialog_center1_frame layout: a FrameLayout root with a body container, a close image
 * and a title text. inflate builds the layout and passes it to bind, which finds the three
 * children in order. bind throws with the resource name of the first missing child, or else
 * returns a binding holding the root and the children.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogCenter1FrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView titleView;

  private DialogCenter1FrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bodyLayout, @NonNull ImageView closeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.closeView = closeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenter1FrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving layout params to whoever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenter1FrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the root is added by hand below, so true with a null
    // parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_center1_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenter1FrameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the break path reports exactly which id was absent.
    missingId: {
      id = R.id.bodyLayout;
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast, so a root that is not a
      // FrameLayout throws ClassCastException.
      return new DialogCenter1FrameBinding((FrameLayout) rootView, bodyLayout, closeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
