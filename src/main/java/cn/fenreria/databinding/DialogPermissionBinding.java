/*
 * Turns the dialog_permission layout into a holder with typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up two TextView children by id and wraps them, with the
 * root FrameLayout, in an object whose fields never change. Callers read msgView and titleView
 * directly, and getRoot hands back the top-level view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView titleView;

  private DialogPermissionBinding(@NonNull FrameLayout rootView, @NonNull TextView msgView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.msgView = msgView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied, and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it; attaching
    // happens in the next step. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first child that is absent breaks out before the
    // constructor runs. For example, if msgView is found but titleView is not, id is left at
    // R.id.titleView and the exception names that resource.
    missingId: {
      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogPermissionBinding((FrameLayout) rootView, msgView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
