/*
 * Binds the sell-out dialog's title, message, cancel button and confirm button. Clicks on both
 * buttons go to the same onViewClicked, which must tell them apart from the View it receives. The
 * constructor does every lookup at once and fails with IllegalStateException on a missing or
 * mistyped view. unbind nulls the four fields and detaches both listeners, and may be called only
 * once.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SellOutDialog_ViewBinding implements Unbinder {
  private SellOutDialog target;

  /**
   * Each button view is kept in its own field so that unbind can detach both listeners.
   */
  private View cancelBtnView;

  private View confirmBtnView;

  public SellOutDialog_ViewBinding(SellOutDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellOutDialog_ViewBinding(final SellOutDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogMsg = Utils.findRequiredViewAsType(source, R.id.dialog_msg, "field 'dialogMsg'", TextView.class);
    // The shared local view is reused for the second button below, so cancelBtnView must take the
    // first one before it is overwritten.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "field 'dialogCancelBtn' and method 'onViewClicked'");
    target.dialogCancelBtn = Utils.castView(view, R.id.dialog_cancel_btn, "field 'dialogCancelBtn'", Button.class);
    cancelBtnView = view;
    // Debounced, so rapid taps on either button call onViewClicked at most once until the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same steps for the confirm button. Both listeners call the same onViewClicked with their own
    // view.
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
    SellOutDialog target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogMsg = null;
    target.dialogCancelBtn = null;
    target.dialogConfirmBtn = null;

    // Both listeners capture target, so each must be removed to release the dialog.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
