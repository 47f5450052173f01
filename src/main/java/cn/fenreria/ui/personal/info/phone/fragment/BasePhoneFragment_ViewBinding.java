/*
 * Binds the send-verification button for BasePhoneFragment and clears it on unbind. Subclass
 * bindings extend this one, so this field is set first and cleared last.
 */
package cn.fenreria.ui.personal.info.phone.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BasePhoneFragment_ViewBinding implements Unbinder {
    private BasePhoneFragment target;

    public BasePhoneFragment_ViewBinding(BasePhoneFragment target, View source) {
        this.target = target;

        target.sendVerifyBtn = Utils.findRequiredViewAsType(source, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    }

    @Override
    public void unbind() {
        BasePhoneFragment target = this.target;
        // Unbinding twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendVerifyBtn = null;
    }
}
