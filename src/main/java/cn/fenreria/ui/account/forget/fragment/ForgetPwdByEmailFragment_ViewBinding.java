/*
 * Connects ForgetPwdByEmailFragment to its inflated view. The constructor first lets the base
 * binding attach its own views, then looks up the two EditTexts and gives three views click
 * listeners that all forward to onViewClicked. unbind reverses these steps in this class before
 * calling the base unbind.
 */
package cn.fenreria.ui.account.forget.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ForgetPwdByEmailFragment_ViewBinding extends BaseForgetPwdFragment_ViewBinding {
    /**
     * Cleared on unbind; a null value marks a binding that was already released.
     */
    private ForgetPwdByEmailFragment target;

    /**
     * The clickable views are kept only so unbind can remove their listeners later.
     */
    private View solveTvView;
    private View completeBtnView;
    private View sendVerifyBtnView;

    public ForgetPwdByEmailFragment_ViewBinding(final ForgetPwdByEmailFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has another type;
        // the string names the field in that error.
        target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
        target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.solve_tv, "method 'onViewClicked'");
        solveTvView = view;
        // DebouncingOnClickListener drops a tap that comes right after another, so one fast double
        // tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
        completeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_verify_btn, "method 'onViewClicked'");
        sendVerifyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdByEmailFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEt = null;
        target.verifyCode = null;

        solveTvView.setOnClickListener(null);
        solveTvView = null;
        completeBtnView.setOnClickListener(null);
        completeBtnView = null;
        sendVerifyBtnView.setOnClickListener(null);
        sendVerifyBtnView = null;

        // The base unbind runs last, after this class has released its own fields and listeners.
        super.unbind();
    }
}
