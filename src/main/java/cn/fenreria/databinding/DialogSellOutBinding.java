/*
 * Binds the dialog_sell_out layout to typed fields for two buttons, two text views and two nested
 * containers. The views, ids and checks match those of DialogRemindBinding but inflate a different
 * layout. bind resolves all six children in order and builds the binding only if none is null.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogSellOutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so the layout's top element
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancelBtn;

  @NonNull
  public final Button dialogConfirmBtn;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  private DialogSellOutBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancelBtn,
      @NonNull Button dialogConfirmBtn, @NonNull TextView dialogMsg, @NonNull TextView dialogTitle,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent: the root is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the new view rather than parent. parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.dialog_sell_out, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block. Only when all six views are found does
    // the return inside run.
    missingId: {
      id = R.id.dialog_cancel_btn;
      Button dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_btn;
      Button dialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The constructor only stores these references. Every one has been checked non-null above,
      // which is what makes the @NonNull fields hold.
      return new DialogSellOutBinding((LinearLayout) rootView, dialogCancelBtn, dialogConfirmBtn,
          dialogMsg, dialogTitle, linearLayout, relativeLayout);
    }
    // id is the value from the failing step. If dialog_cancel_btn and relativeLayout are both
    // missing, dialog_cancel_btn is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
