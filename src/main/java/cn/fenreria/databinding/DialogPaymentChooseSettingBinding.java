/*
 * Binds the dialog_payment_choose_setting layout to typed references: a Button, two TextViews, a
 * nested LinearLayout and a RelativeLayout, under a LinearLayout root. inflate builds the tree
 * from that layout, optionally attaches it to a parent, and delegates to bind. bind looks up the
 * five children in a fixed order and either returns a holder with every field set or throws with
 * the name of the first missing one.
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

public final class DialogPaymentChooseSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogConfirmBtn;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  /**
   * A nested LinearLayout found by its own id, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  private DialogPaymentChooseSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogConfirmBtn, @NonNull TextView dialogMsg,
      @NonNull TextView dialogTitle, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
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
  public static DialogPaymentChooseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentChooseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the view is attached by the explicit addView below
    // when requested, never by the inflater.
    View root = inflater.inflate(R.layout.dialog_payment_choose_setting, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentChooseSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups go dialog_confirm_btn, dialog_msg, dialog_title, linearLayout, relativeLayout; if
      // dialog_msg and relativeLayout are both missing, dialog_msg is the one reported.
      id = R.id.dialog_confirm_btn;
      // The generic lookup casts to Button on assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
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

      // Reached only after all five lookups succeed; the root is cast to LinearLayout, throwing
      // ClassCastException if the layout's root has another type.
      return new DialogPaymentChooseSettingBinding((LinearLayout) rootView, dialogConfirmBtn,
          dialogMsg, dialogTitle, linearLayout, relativeLayout);
    }
    // id still holds the failing id, and getResourceName expands it into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
