/*
 * Wraps the dialog_button layout, a LinearLayout root with left and right TextViews, and exposes
 * that root a second time as clickLayout. Whichever inflate overload is used, bind makes the
 * binding, and it fails with an exception instead of returning a partial one.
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

public final class DialogButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView rightView;

  private DialogButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickLayout,
      @NonNull TextView leftView, @NonNull TextView rightView) {
    this.rootView = rootView;
    // clickLayout and rootView always refer to the same object, since bind passes the root for
    // both; a listener set on one is set on the other.
    this.clickLayout = clickLayout;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonBinding bind(@NonNull View rootView) {
    // The root view itself is the click layout; breaks out with the id of the first missing view.
    LinearLayout clickLayout = (LinearLayout) rootView;

    // The root cast above happens before any child lookup, so a root that is not a LinearLayout
    // fails with ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument; the earlier cast has already proven
      // it succeeds.
      return new DialogButtonBinding((LinearLayout) rootView, clickLayout, leftView, rightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
