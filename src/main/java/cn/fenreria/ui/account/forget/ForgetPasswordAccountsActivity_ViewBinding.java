/*
 * Looks up the account-choice screen's toolbar, title text and radio group in a view tree and
 * stores them in the activity's fields. Clicks on the complete button go to the activity's
 * onViewClicked through a debouncing listener. unbind clears those fields and detaches the
 * listener, and it works once per binding.
 */
package cn.fenreria.ui.account.forget;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ForgetPasswordAccountsActivity_ViewBinding implements Unbinder {
    private ForgetPasswordAccountsActivity target;

    private View completeBtnClickView;

    /**
     * With no explicit source, the activity's window decor view is searched, so the content view
     * must already be set when this runs.
     */
    public ForgetPasswordAccountsActivity_ViewBinding(ForgetPasswordAccountsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordAccountsActivity_ViewBinding(final ForgetPasswordAccountsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.account_radiogroup, "field 'radioGroup'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
        // The button has no field on the activity, so this binding keeps it to detach the listener
        // later.
        completeBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordAccountsActivity target = this.target;
        // Nulling target first makes any second unbind throw rather than clear the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.radioGroup = null;

        // Detaching the listener drops the anonymous listener's captured reference to the
        // activity.
        completeBtnClickView.setOnClickListener(null);
        completeBtnClickView = null;
    }
}
