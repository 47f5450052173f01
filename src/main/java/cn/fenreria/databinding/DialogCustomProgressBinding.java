/*
 * Binds a dialog layout with a LinearLayout root to an inner LinearLayout and the TextView that
 * carries its message. inflate creates the tree and passes it to bind, which finds frameLayout and
 * then msgTextView and throws naming the first missing one. The result exposes the views as final
 * fields and the root through getRoot.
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

public final class DialogCustomProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView msgTextView;

  private DialogCustomProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameLayout, @NonNull TextView msgTextView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.msgTextView = msgTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it never attaches the root; parent, if given, only shapes the
    // layout params. parent must be non-null when attachToParent asks for the explicit addView.
    View root = inflater.inflate(R.layout.dialog_custom_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      // Both children were found. Casting the root to LinearLayout throws ClassCastException for
      // any other root type.
      return new DialogCustomProgressBinding((LinearLayout) rootView, frameLayout, msgTextView);
    }
    // Reached after a break, with id equal to R.id.frameLayout or R.id.msgTextView depending on
    // which lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
