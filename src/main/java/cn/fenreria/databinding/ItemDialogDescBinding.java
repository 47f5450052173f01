/*
 * Binds the item_dialog_desc layout, which has a ConstraintLayout root, to one ImageView and two
 * TextViews. Inflate builds the tree and calls bind, which finds the three children in order and
 * throws on the first one missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemDialogDescBinding implements ViewBinding {
  /**
   * The root received by bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTransparent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  private ItemDialogDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTransparent, @NonNull TextView tvContent, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.ivTransparent = ivTransparent;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemDialogDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogDescBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Only a break skips the return, and it leaves id holding the missing child's id; for example,
    // a missing tvDel yields R.id.tvDel.
    missingId: {
      id = R.id.ivTransparent;
      ImageView ivTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ivTransparent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // tvContent and tvDel are both TextViews, so their argument order must match the
      // constructor's parameters.
      return new ItemDialogDescBinding((ConstraintLayout) rootView, ivTransparent, tvContent,
          tvDel);
    }
    // The failing int id is turned back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
