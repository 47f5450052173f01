/*
 * Looks up the new-password screen's views in a view tree and stores them in the activity's
 * fields: the toolbar, the title, the password and confirm fields, the two toggle views and the
 * tip text. The two toggles and the complete button all call the same onViewClicked, which gets
 * the clicked view so it can tell them apart. Each click goes through a DebouncingOnClickListener,
 * and each clicked view is also kept here. That lets unbind detach the listeners after it clears
 * the activity's fields, and unbind can succeed only once.
 */
package cn.fenreria.ui.account.forget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ForgetPasswordNewActivity_ViewBinding implements Unbinder {
    private ForgetPasswordNewActivity target;

    private View ivPasswordClickView;
    private View ivPasswordConfirmClickView;
    private View completeBtnClickView;

    public ForgetPasswordNewActivity_ViewBinding(ForgetPasswordNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordNewActivity_ViewBinding(final ForgetPasswordNewActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEdit'", EditText.class);
        target.passwordConfirmEdit = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'passwordConfirmEdit'", EditText.class);
        View view;
        // The description names both the field and the method, so a failed lookup reports both
        // uses of this id.
        view = Utils.findRequiredView(source, R.id.ivPassword, "field 'ivPassword' and method 'onViewClicked'");
        // castView checks that the found view is a TextView, and the same instance serves as field
        // and click source.
        target.ivPassword = Utils.castView(view, R.id.ivPassword, "field 'ivPassword'", TextView.class);
        ivPasswordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Reusing the local view is fine because the previous view is already saved in
        // ivPasswordClickView.
        view = Utils.findRequiredView(source, R.id.ivPasswordConfirm, "field 'ivPasswordConfirm' and method 'onViewClicked'");
        target.ivPasswordConfirm = Utils.castView(view, R.id.ivPasswordConfirm, "field 'ivPasswordConfirm'", TextView.class);
        ivPasswordConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The tip text gets no click handler, so it is bound only as a field.
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
        // The complete button has no field on the activity and is reachable only through
        // completeBtnClickView.
        view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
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
        ForgetPasswordNewActivity target = this.target;
        // The guard and the nulling that follows make a repeated unbind fail with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.passwordEdit = null;
        target.passwordConfirmEdit = null;
        target.ivPassword = null;
        target.ivPasswordConfirm = null;
        target.tipTv = null;

        // Each of the three listeners captures the activity, so clearing them stops the views from
        // keeping it reachable.
        ivPasswordClickView.setOnClickListener(null);
        ivPasswordClickView = null;
        ivPasswordConfirmClickView.setOnClickListener(null);
        ivPasswordConfirmClickView = null;
        completeBtnClickView.setOnClickListener(null);
        completeBtnClickView = null;
    }
}
