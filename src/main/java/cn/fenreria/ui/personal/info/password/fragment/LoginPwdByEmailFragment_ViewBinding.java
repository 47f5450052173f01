/*
 * Connects LoginPwdByEmailFragment's annotated fields to views found in the source layout and
 * routes complete-button clicks to onViewClicked. unbind clears both and may run only once. The
 * send button gets no click listener here; it is handled by the RxView subscription in initView.
 */
package cn.fenreria.ui.personal.info.password.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class LoginPwdByEmailFragment_ViewBinding implements Unbinder {
  private LoginPwdByEmailFragment target;

  /**
   * Keeps the complete button so unbind can detach its listener.
   */
  private View view7f0802af;

  public LoginPwdByEmailFragment_ViewBinding(final LoginPwdByEmailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the view id is absent or has the wrong type, naming the
    // field in the message.
    target.pswInputEt = Utils.findRequiredViewAsType(source, R.id.psw_input_et, "field 'pswInputEt'", EditText.class);
    target.confirmPswInputEt = Utils.findRequiredViewAsType(source, R.id.confirm_psw_input_et, "field 'confirmPswInputEt'", EditText.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    target.sendVerifyBtn = Utils.findRequiredViewAsType(source, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
    view7f0802af = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPwdByEmailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pswInputEt = null;
    target.confirmPswInputEt = null;
    target.verifyCodeEt = null;
    target.sendVerifyBtn = null;
    target.contactTv = null;

    view7f0802af.setOnClickListener(null);
    view7f0802af = null;
  }
}
