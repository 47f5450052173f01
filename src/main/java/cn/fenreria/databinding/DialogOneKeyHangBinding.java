/*
 * Wraps the dialog_one_key_hang layout, a LinearLayout root with an icon, a progress bar and two
 * text views. inflate creates the tree and passes its root to bind, which resolves the four
 * children by id and throws a NullPointerException naming the first one not found; otherwise the
 * constructor stores them for callers.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogOneKeyHangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as ProgressBar; bind assigns the view with id iv_progress to it, so a view of another
   * type there throws ClassCastException.
   */
  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOrder;

  private DialogOneKeyHangBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar ivProgress, @NonNull TextView tvClose, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivProgress = ivProgress;
    this.tvClose = tvClose;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneKeyHangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneKeyHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_one_key_hang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneKeyHangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches iv_icon, iv_progress, tv_close, tv_order in turn; id holds the current one so a
    // break reports it.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException.
      return new DialogOneKeyHangBinding((LinearLayout) rootView, ivIcon, ivProgress, tvClose,
          tvOrder);
    }
    // The failing id becomes its package:type/entry resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
