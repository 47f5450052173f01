/*
 * Binds the seller confirm dialog's title, message, cancel button and confirm button. Both buttons
 * are routed to one onViewClicked, which tells them apart by the View passed in. The constructor
 * resolves every view right away, failing with IllegalStateException when an id is missing or
 * mistyped. unbind may run once: it nulls the four fields and removes both click listeners.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SellerConfirmDialog_ViewBinding implements Unbinder {
  private SellerConfirmDialog target;

  /**
   * The cancel and confirm views are stored separately so that both listeners can be removed in
   * unbind.
   */
  private View cancelBtnView;

  private View confirmBtnView;

  public SellerConfirmDialog_ViewBinding(SellerConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerConfirmDialog_ViewBinding(final SellerConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogMsg = Utils.findRequiredViewAsType(source, R.id.dialog_msg, "field 'dialogMsg'", TextView.class);
    // The shared local view is overwritten for the confirm button, which is why cancelBtnView
    // keeps this one.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "field 'dialogCancelBtn' and method 'onViewClicked'");
    target.dialogCancelBtn = Utils.castView(view, R.id.dialog_cancel_btn, "field 'dialogCancelBtn'", Button.class);
    cancelBtnView = view;
    // Debounced: after one click, others are dropped until the main thread runs the posted
    // re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same lookup, cast and listener steps for the confirm button.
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
    SellerConfirmDialog target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogMsg = null;
    target.dialogCancelBtn = null;
    target.dialogConfirmBtn = null;

    // Each listener captures the final target, so removing them frees the dialog.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
