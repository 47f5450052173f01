/*
 * Binds the seller cancel dialog's title, message, cancel button and confirm button. Both buttons
 * send clicks to the single onViewClicked, which receives the clicked View to tell them apart. All
 * lookups happen in the constructor and throw IllegalStateException if an id is missing or has the
 * wrong type. unbind reverses everything exactly once: it nulls the fields and detaches both
 * listeners.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SellerCancelDialog_ViewBinding implements Unbinder {
  private SellerCancelDialog target;

  /**
   * Both button views are kept so that unbind can reach them after the fields are nulled.
   */
  private View cancelBtnView;

  private View confirmBtnView;

  public SellerCancelDialog_ViewBinding(SellerCancelDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerCancelDialog_ViewBinding(final SellerCancelDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogMsg = Utils.findRequiredViewAsType(source, R.id.dialog_msg, "field 'dialogMsg'", TextView.class);
    // The local view is reused below, so cancelBtnView must store this button first.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "field 'dialogCancelBtn' and method 'onViewClicked'");
    target.dialogCancelBtn = Utils.castView(view, R.id.dialog_cancel_btn, "field 'dialogCancelBtn'", Button.class);
    cancelBtnView = view;
    // Debounced: further clicks are ignored until a re-enable posted to the main thread has run,
    // which blocks a double tap from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Confirm button wiring, which goes to the same handler as cancel.
    view = Utils.findRequiredView(source, R.id.dialog_confirm_btn, "field 'dialogConfirmBtn' and method 'onViewClicked'");
    target.dialogConfirmBtn = Utils.castView(view, R.id.dialog_confirm_btn, "field 'dialogConfirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SellerCancelDialog target = this.target;
    // Throws on a repeat call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogMsg = null;
    target.dialogCancelBtn = null;
    target.dialogConfirmBtn = null;

    // Detaching each listener drops its captured reference to the dialog.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
