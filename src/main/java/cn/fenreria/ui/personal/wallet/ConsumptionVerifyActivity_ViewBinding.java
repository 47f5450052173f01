/*
 * Binds ConsumptionVerifyActivity's view fields to widgets under a root view and routes clicks on
 * the confirm and send-code buttons to the activity's onViewClicked. The two clickable views are
 * kept in fields so unbind can remove their listeners as well as clear the activity's fields.
 * unbind throws if it is called again, because the first call clears the target.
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

public class ConsumptionVerifyActivity_ViewBinding implements Unbinder {
    private ConsumptionVerifyActivity target;

    /**
     * These hold the clicked views rather than the listeners, so unbind can call
     * setOnClickListener(null) on them. They are never null after construction, because the
     * lookups are required.
     */
    private View confirmClickListener;
    private View sendClickListener;

    @UiThread
    public ConsumptionVerifyActivity_ViewBinding(ConsumptionVerifyActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_ib_right, "field 'toolbarRightIb'", ImageButton.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.transferAmountEt = Utils.findRequiredViewAsType(source, R.id.tv_transfer_amount, "field 'transferAmountEt'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
        target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verifyCodeEt, "field 'verifyCodeEt'", EditText.class);
        // The view is found once as a plain View, cast to Button for the field, and reused for the
        // listener, so the field and the click target are the same widget. The listener wraps the
        // call in DebouncingOnClickListener, so quick repeated taps are collapsed before they
        // reach onViewClicked.
        View confirmView = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(confirmView, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
        confirmClickListener = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View sendView = Utils.findRequiredView(source, R.id.sendVerifyBtn, "field 'sendVerifyBtn' and method 'onViewClicked'");
        target.sendVerifyBtn = Utils.castView(sendView, R.id.sendVerifyBtn, "field 'sendVerifyBtn'", Button.class);
        sendClickListener = sendView;
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvTransferDesc is bound last, but every lookup still comes before unbind can run, so
        // field order does not matter.
        target.tvTransferDesc = Utils.findRequiredViewAsType(source, R.id.tvTransferDesc, "field 'tvTransferDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first so a repeated unbind throws. Then each field is set to null
        // and both listeners are detached. Each anonymous listener captures the activity, so
        // detaching them removes that reference from the views.
        ConsumptionVerifyActivity target = this.target;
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

        confirmClickListener.setOnClickListener(null);
        confirmClickListener = null;
        sendClickListener.setOnClickListener(null);
        sendClickListener = null;
    }
}
