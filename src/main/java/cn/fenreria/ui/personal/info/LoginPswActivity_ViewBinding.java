/*
 * Fills LoginPswActivity's ten view fields from the layout by id and forwards taps on
 * send_verify_btn, together with the tapped view, to onViewClicked. unbind nulls every field,
 * detaches that listener, and throws if it runs a second time.
 */
package cn.fenreria.ui.personal.info;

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

public class LoginPswActivity_ViewBinding implements Unbinder {
    private LoginPswActivity target;

    /**
     * Kept so that unbind can detach the listener it set.
     */
    private View sendVerifyView;

    @UiThread
    public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view has another type, so the layout
        // must supply all ten ids.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
        target.emailVerifyEt = Utils.findRequiredViewAsType(source, R.id.email_verify_et, "field 'emailVerifyEt'", EditText.class);
        // Found once and then cast, so the field and the listener share one view.
        view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
        target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
        sendVerifyView = view;
        // Repeat taps in quick succession are dropped before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view so the activity can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.pswInputEt = Utils.findRequiredViewAsType(source, R.id.psw_input_et, "field 'pswInputEt'", EditText.class);
        target.confirmPswInputEt = Utils.findRequiredViewAsType(source, R.id.confirm_psw_input_et, "field 'confirmPswInputEt'", EditText.class);
        target.completeBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'completeBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPswActivity target = this.target;
        // A null target means the bindings were already cleared by an earlier call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRightIb = null;
        target.toolbarRightTv = null;
        target.toolbar = null;
        target.emailTv = null;
        target.emailVerifyEt = null;
        target.sendVerifyBtn = null;
        target.pswInputEt = null;
        target.confirmPswInputEt = null;
        target.completeBtn = null;

        // Detaching the listener drops its captured reference to the activity.
        sendVerifyView.setOnClickListener(null);
        sendVerifyView = null;

    }
}
