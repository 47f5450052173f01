/*
 * Binds a RemindDialog's title, message and two buttons to views found in a source view, and wires
 * both buttons to the dialog's single onViewClicked handler. The constructor looks up each view by
 * id and throws if one is missing or of the wrong type. unbind later clears every field and
 * detaches both click listeners, and may run only once per binding.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemindDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RemindDialog target;

  /**
   * Kept so unbind can remove the listener set on the cancel button.
   */
  private View cancelBtnView;

  private View confirmBtnView;

  @UiThread
  public RemindDialog_ViewBinding(final RemindDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitle = Utils.findRequiredViewAsType(source, 2131231254, "field 'dialogTitle'", TextView.class);
    target.dialogMsg = Utils.findRequiredViewAsType(source, 2131231236, "field 'dialogMsg'", TextView.class);
    view = Utils.findRequiredView(source, 2131231232, "field 'dialogCancelBtn' and method 'onViewClicked'");
    target.dialogCancelBtn = Utils.castView(view, 2131231232, "field 'dialogCancelBtn'", Button.class);
    cancelBtnView = view;
    // Both buttons forward to the same onViewClicked, so the dialog must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231235, "field 'dialogConfirmBtn' and method 'onViewClicked'");
    target.dialogConfirmBtn = Utils.castView(view, 2131231235, "field 'dialogConfirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogMsg = null;
    target.dialogCancelBtn = null;
    target.dialogConfirmBtn = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
