/*
 * Connects PayPwdByEmailFragment's annotated fields to the views in the source layout and attaches
 * click listeners to the send and complete buttons, both calling onViewClicked. unbind nulls the
 * fields, removes both listeners, and throws if called again.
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

public class PayPwdByEmailFragment_ViewBinding implements Unbinder {
  private PayPwdByEmailFragment target;

  /**
   * Holds the send button so unbind can remove its listener.
   */
  private View view7f080c08;

  /**
   * Holds the complete button for the same reason.
   */
  private View view7f0802af;

  public PayPwdByEmailFragment_ViewBinding(final PayPwdByEmailFragment target, View source) {
    this.target = target;

    View view;
    target.pswInputEt = Utils.findRequiredViewAsType(source, R.id.psw_input_et, "field 'pswInputEt'", EditText.class);
    target.confirmPswInputEt = Utils.findRequiredViewAsType(source, R.id.confirm_psw_input_et, "field 'confirmPswInputEt'", EditText.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    // One lookup serves both the sendVerifyBtn field and the click listener; the description
    // string names both in the failure message.
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    // castView checks that the found view is a Button before assigning the field.
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    view7f080c08 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
    view7f0802af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPwdByEmailFragment target = this.target;
    // Clearing target on the first unbind makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pswInputEt = null;
    target.confirmPswInputEt = null;
    target.verifyCodeEt = null;
    target.sendVerifyBtn = null;
    target.contactTv = null;

    // Removing the listeners stops clicks from reaching the fragment after unbind.
    view7f080c08.setOnClickListener(null);
    view7f080c08 = null;
    view7f0802af.setOnClickListener(null);
    view7f0802af = null;
  }
}
