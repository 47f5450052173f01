/*
 * Binds the dialog_order_product layout, whose LinearLayout root holds an ImageView and a
 * TextView, into a holder with one final field per child. inflate builds the tree from that layout
 * and optionally attaches it, then bind verifies both children exist before constructing the
 * holder, throwing with the missing child's resource name otherwise.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogOrderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView messageTv;

  private DialogOrderProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingIv,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.loadingIv = loadingIv;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing the inflater's attach flag to false keeps parent-derived layout params while leaving
    // the optional addView below as the only attach step.
    View root = inflater.inflate(R.layout.dialog_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // loadingIv is checked before messageTv, so when both are absent the exception reports
      // loadingIv.
      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to LinearLayout and throws
      // ClassCastException if the layout root has another type.
      return new DialogOrderProductBinding((LinearLayout) rootView, loadingIv, messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
