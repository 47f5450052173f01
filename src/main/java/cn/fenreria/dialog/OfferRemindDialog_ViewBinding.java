/*
 * Fills the reminder dialog's title, message and confirm button fields, and sends confirm button
 * clicks to its onViewClicked. unbind nulls the fields and detaches the listener. It assumes the
 * constructor finished, since it calls into confirmBtnView without checking it.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class OfferRemindDialog_ViewBinding implements Unbinder {
  private OfferRemindDialog target;

  /**
   * Held only so that unbind can remove the click listener.
   */
  private View confirmBtnView;

  public OfferRemindDialog_ViewBinding(OfferRemindDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferRemindDialog_ViewBinding(final OfferRemindDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogMsg = Utils.findRequiredViewAsType(source, R.id.dialog_msg, "field 'dialogMsg'", TextView.class);
    // The description string names both the field and the method, and appears in the exception
    // thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.dialog_confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.dialog_confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    // Debounced: once a click fires, further debounced clicks are ignored until a re-enable posted
    // to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OfferRemindDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogMsg = null;
    target.confirmBtn = null;

    // The listener captures the final target, so clearing it releases the dialog.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
