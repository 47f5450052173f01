/*
 * Binds the dialog_patch_get layout's four required child views to typed public fields, so callers
 * need no id lookups of their own. Both inflate overloads end in bind, which checks each child in
 * turn and calls the private constructor only when all are present. A built instance therefore
 * never holds a null view, and a missing child ends binding with a NullPointerException that names
 * its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightRecyclerView;

public final class DialogPatchGetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final TextView tvState;

  private DialogPatchGetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearContent,
      @NonNull TextView rightView, @NonNull MaxHeightRecyclerView rvList,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.rightView = rightView;
    this.rvList = rvList;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatchGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatchGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns parent
    // rather than the new root, and bind needs the new root. Parent is still passed so that the
    // root's layout params are built for it.
    View root = inflater.inflate(R.layout.dialog_patch_get, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatchGetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and the block exits at the first null. If several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.rvList;
      MaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new DialogPatchGetBinding((RelativeLayout) rootView, linearContent, rightView, rvList,
          tvState);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
