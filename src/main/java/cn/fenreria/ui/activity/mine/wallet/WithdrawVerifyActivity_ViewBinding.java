/*
 * Binds WithdrawVerifyActivity's view fields to the views in its layout and routes clicks on the
 * confirm and send buttons to onViewClicked. The constructor does every lookup at once; unbind
 * later clears the fields and both click listeners, and may be called only once.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class WithdrawVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WithdrawVerifyActivity target;

  /**
   * The two button views are kept so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View confirmBtnView;
  private View sendVerifyBtnView;

  @UiThread
  public WithdrawVerifyActivity_ViewBinding(final WithdrawVerifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws from ButterKnife's Utils if the id is missing from the layout or
    // the view has another type, so a layout change fails at bind time rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.transferAmountEt = Utils.findRequiredViewAsType(source, R.id.verify_transfer_amount_et, "field 'transferAmountEt'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.consumption_phone_tv, "field 'phoneTv'", TextView.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.consumption_verify_et, "field 'verifyCodeEt'", EditText.class);
    // The confirm button is found once as a plain View for the listener and cast separately for
    // the typed field.
    view = Utils.findRequiredView(source, R.id.consumption_confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.consumption_confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    // ButterKnife's debouncing listener ignores a repeat click that comes before the previous one
    // has been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTransferDesc = Utils.findRequiredViewAsType(source, R.id.tv_transfer_desc, "field 'tvTransferDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawVerifyActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.transferAmountEt = null;
    target.phoneTv = null;
    target.verifyCodeEt = null;
    target.confirmBtn = null;
    target.sendVerifyBtn = null;
    target.tvTransferDesc = null;

    // Removing the listeners drops their references to the activity.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;
  }
}
