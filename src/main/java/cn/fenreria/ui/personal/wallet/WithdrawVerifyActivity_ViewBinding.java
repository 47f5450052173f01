/*
 * Binds WithdrawVerifyActivity's view fields and wires its confirm and send-code buttons to
 * onViewClicked. Each required view is looked up by id and cast to its declared type. Both buttons
 * get debounced listeners, and the binding keeps the two buttons so unbind can detach those
 * listeners. unbind() nulls all ten fields, removes both listeners, and fails if it is called
 * twice.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class WithdrawVerifyActivity_ViewBinding implements Unbinder {
  private WithdrawVerifyActivity target;

  /**
   * confirmView and sendVerifyView are kept only so that unbind can remove the listeners attached
   * in the constructor.
   */
  private View confirmView;

  private View sendVerifyView;

  @UiThread
  public WithdrawVerifyActivity_ViewBinding(final WithdrawVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.transferAmountEt = Utils.findRequiredViewAsType(source, R.id.transfer_amount_et, "field 'transferAmountEt'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    // The untyped lookup keeps the raw view for the listener, and castView checks that it is a
    // Button before the field is assigned.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmView = view;
    // Both buttons forward to the same onViewClicked, which branches on the view id. The
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    sendVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description view is bound after the buttons. Lookup order does not matter here because
    // every lookup is independent.
    target.tvTransferDesc = Utils.findRequiredViewAsType(source, R.id.tv_transfer_desc, "field 'tvTransferDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawVerifyActivity target = this.target;
    // target is cleared on the first unbind, so a repeat call fails here.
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

    // Detaching the listeners keeps a late click from reaching an activity whose fields are now
    // null.
    confirmView.setOnClickListener(null);
    confirmView = null;
    sendVerifyView.setOnClickListener(null);
    sendVerifyView = null;
  }
}
