/*
 * Binds the password-by-phone views into LoginPwdByPhoneFragment fields and sends clicks on
 * complete_btn to its onViewClicked. The constructor must run first; unbind then clears everything
 * once.
 */
package cn.fenreria.ui.personal.info.password.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class LoginPwdByPhoneFragment_ViewBinding implements Unbinder {
    private LoginPwdByPhoneFragment target;

    private View view7f0902e4;

    @UiThread
    public LoginPwdByPhoneFragment_ViewBinding(final LoginPwdByPhoneFragment target, View source) {
        this.target = target;

        // A required lookup fails at binding time if the id is missing or has the wrong type, not
        // later at first use.
        target.pswInputEt = Utils.findRequiredViewAsType(source, R.id.psw_input_et, "field 'pswInputEt'", EditText.class);
        target.confirmPswInputEt = Utils.findRequiredViewAsType(source, R.id.confirm_psw_input_et, "field 'confirmPswInputEt'", EditText.class);
        target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
        target.sendVerifyBtn = Utils.findRequiredViewAsType(source, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
        target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
        View view;
        // complete_btn has no field; the view is kept here only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
        view7f0902e4 = view;
        // The debouncing listener filters rapid repeat clicks, so one tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPwdByPhoneFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pswInputEt = null;
        target.confirmPswInputEt = null;
        target.verifyCodeEt = null;
        target.sendVerifyBtn = null;
        target.contactTv = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        view7f0902e4.setOnClickListener(null);
        view7f0902e4 = null;
    }
}
