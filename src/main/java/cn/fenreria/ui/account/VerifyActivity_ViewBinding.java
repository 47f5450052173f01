/*
 * Connects VerifyActivity's views and click handling. The constructor looks up each required view
 * and stores it in the activity's fields, and for the five clickable views it installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Each clickable view is also kept in a
 * field of this class so unbind can remove its listener; the agreement link is held only there,
 * since the activity has no field for it. unbind nulls the activity's fields, then detaches and
 * drops those listeners, and may run only once.
 */
package cn.fenreria.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class VerifyActivity_ViewBinding implements Unbinder {
    private VerifyActivity target;

    private View view7f080c49;

    private View view7f080175;

    private View view7f081013;

    private View view7f081014;

    private View view7f080fd7;

    /**
     * Uses the window's decor view as the root, so any view in the activity's layout can be found.
     */
    public VerifyActivity_ViewBinding(VerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'onViewClicked'");
        target.signInButton = Utils.castView(view, R.id.sign_in_button, "field 'signInButton'", Button.class);
        view7f080c49 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and cast.
        target.verifyPhone = Utils.findRequiredViewAsType(source, R.id.autoTv_verify_phone, "field 'verifyPhone'", TextView.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_get_verify, "field 'btnGetVerify' and method 'onViewClicked'");
        target.btnGetVerify = Utils.castView(view, R.id.btn_get_verify, "field 'btnGetVerify'", Button.class);
        view7f080175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verify_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_verify_forget_password, "field 'tvForgetPassword'", TextView.class);
        view7f081013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verify_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_verify_register, "field 'tvRegister'", TextView.class);
        view7f081014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.verifyPhoneTv = Utils.findRequiredViewAsType(source, R.id.verify_phone_tv, "field 'verifyPhoneTv'", TextView.class);
        // This link gets a listener but no field in the activity.
        view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
        view7f080fd7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signInButton = null;
        target.verifyPhone = null;
        target.etVerifyCode = null;
        target.btnGetVerify = null;
        target.tvForgetPassword = null;
        target.tvRegister = null;
        target.verifyPhoneTv = null;

        // Listeners are removed so the views stop holding references back to the activity through
        // them.
        view7f080c49.setOnClickListener(null);
        view7f080c49 = null;
        view7f080175.setOnClickListener(null);
        view7f080175 = null;
        view7f081013.setOnClickListener(null);
        view7f081013 = null;
        view7f081014.setOnClickListener(null);
        view7f081014 = null;
        view7f080fd7.setOnClickListener(null);
        view7f080fd7 = null;
    }
}
