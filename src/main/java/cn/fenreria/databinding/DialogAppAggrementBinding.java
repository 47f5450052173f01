/*
 * Exposes four TextViews and one LinearLayout from a dialog layout whose root is a LinearLayout.
 * Control always runs from inflate into bind. bind resolves each child under the root and builds
 * the binding only once all five are found, so callers can use every field without null checks.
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

/**
 * All view fields are public and final, so callers read them directly and cannot reassign them.
 */
public final class DialogAppAggrementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  private DialogAppAggrementBinding(@NonNull LinearLayout rootView, @NonNull TextView leftView,
      @NonNull LinearLayout linearBottom, @NonNull TextView msgView, @NonNull TextView rightView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.linearBottom = linearBottom;
    this.msgView = msgView;
    this.rightView = rightView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAggrementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAggrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_aggrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppAggrementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order leftView, linear_bottom, msgView, rightView, titleView, and the
    // first one that is absent decides which id the exception reports.
    missingId: {
      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // This is the one id here whose resource name uses underscores, so a failure would show
      // linear_bottom in the message, not linearBottom.
      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogAppAggrementBinding((LinearLayout) rootView, leftView, linearBottom, msgView,
          rightView, titleView);
    }
    // The thrown type is NullPointerException even though the cause is a missing view, so callers
    // that catch other exception types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
