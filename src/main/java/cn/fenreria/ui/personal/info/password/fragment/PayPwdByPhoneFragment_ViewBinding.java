/*
 * Binds the pay-password views into PayPwdByPhoneFragment fields and sends clicks on both
 * send_verify_btn and complete_btn to the same onViewClicked. The target must tell the two apart
 * by the view it receives. The constructor must run first, and unbind clears fields and listeners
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

public class PayPwdByPhoneFragment_ViewBinding implements Unbinder {
    private PayPwdByPhoneFragment target;

    private View view7f090d28;
    private View view7f0902e4;

    @UiThread
    public PayPwdByPhoneFragment_ViewBinding(final PayPwdByPhoneFragment target, View source) {
        this.target = target;

        // Each required lookup fails at binding time if the id is missing from the layout or is
        // the wrong widget type.
        target.pswInputEt = Utils.findRequiredViewAsType(source, R.id.psw_input_et, "field 'pswInputEt'", EditText.class);
        target.confirmPswInputEt = Utils.findRequiredViewAsType(source, R.id.confirm_psw_input_et, "field 'confirmPswInputEt'", EditText.class);
        target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
        View view;
        // The button is fetched once and then cast, because the same view both fills sendVerifyBtn
        // and carries a click listener.
        view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
        target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
        // Kept only so unbind can remove this listener.
        view7f090d28 = view;
        // Debouncing filters rapid repeat taps, so one tap does not request two codes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
        // The local view variable is reused; complete_btn has no field and is reachable only
        // through view7f0902e4.
        view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
        view7f0902e4 = view;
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
        PayPwdByPhoneFragment target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pswInputEt = null;
        target.confirmPswInputEt = null;
        target.verifyCodeEt = null;
        target.sendVerifyBtn = null;
        target.contactTv = null;

        // Both listeners are removed so neither button keeps a reference to the fragment.
        view7f090d28.setOnClickListener(null);
        view7f090d28 = null;
        view7f0902e4.setOnClickListener(null);
        view7f0902e4 = null;
    }
}
