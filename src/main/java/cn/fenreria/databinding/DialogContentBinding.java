/*
 * Binds a dialog layout whose root is a MaxHeightScrollView to its single message TextView.
 * inflate feeds into bind, which either finds msgView and returns the binding or throws naming the
 * missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightScrollView;

public final class DialogContentBinding implements ViewBinding {
  @NonNull
  private final MaxHeightScrollView rootView;

  @NonNull
  public final TextView msgView;

  private DialogContentBinding(@NonNull MaxHeightScrollView rootView, @NonNull TextView msgView) {
    this.rootView = rootView;
    this.msgView = msgView;
  }

  @Override
  @NonNull
  public MaxHeightScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attachment, if requested, happens through
    // parent.addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      // The root is cast to MaxHeightScrollView. Any other root type makes bind throw
      // ClassCastException even after the lookup has succeeded.
      return new DialogContentBinding((MaxHeightScrollView) rootView, msgView);
    }
    // Reached only when msgView was null, so id is R.id.msgView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
