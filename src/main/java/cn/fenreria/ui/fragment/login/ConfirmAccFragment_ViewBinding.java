/*
 * Connects ConfirmAccFragment's six view fields to the views of an inflated layout and releases
 * them on unbind: the next-button text, the account, email and captcha inputs, and the refresh and
 * captcha images. Each lookup by id throws when a view is missing or has the wrong type, so the
 * layout must contain all six ids.
 */
package cn.fenreria.ui.fragment.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public class ConfirmAccFragment_ViewBinding implements Unbinder {
    private ConfirmAccFragment target;

    @UiThread
    public ConfirmAccFragment_ViewBinding(ConfirmAccFragment target, View source) {
        this.target = target;

        target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
        target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEdit'", ClearableEditText.class);
        target.accountEdit = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'accountEdit'", ClearableEditText.class);
        target.et_sms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'et_sms'", ClearableEditText.class);
        target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
        // ivSms is the captcha image view; the fragment draws decoded captcha bitmaps into it and
        // also treats taps on it as a reload.
        target.ivSms = Utils.findRequiredViewAsType(source, R.id.iv_sms, "field 'ivSms'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmAccFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a second unbind throws above instead of repeating
        // the cleanup.
        this.target = null;

        // All six fields are nulled so the fragment holds no references to views after unbinding.
        target.nextTv = null;
        target.emailEdit = null;
        target.accountEdit = null;
        target.et_sms = null;
        target.ivRefresh = null;
        target.ivSms = null;
    }
}
