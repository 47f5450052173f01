/*
 * Connects a BaseByPhoneFragment to its inflated view. The constructor first lets the parent
 * binding set the send button. It then looks up the phone label and the code field, and attaches
 * debounced listeners to the help link, complete button and send button, all of which call
 * onViewClicked. unbind reverses this by clearing the fields and listeners, then lets the parent
 * clear its own.
 */
package cn.fenreria.ui.personal.info.phone.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BaseByPhoneFragment_ViewBinding extends BasePhoneFragment_ViewBinding {
    private BaseByPhoneFragment target;

    private View view7f080c6c;

    private View view7f0802af;

    private View view7f080c08;

    public BaseByPhoneFragment_ViewBinding(final BaseByPhoneFragment target, View source) {
        // The parent binds sendVerifyBtn first, so the send button ends up with both a field
        // reference and, below, a click listener.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
        // quoted text names the field in that error.
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'phoneTv'", TextView.class);
        target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.solve_tv, "method 'onViewClicked'");
        // The view is kept so that unbind can detach its listener later.
        view7f080c6c = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
        view7f0802af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_verify_btn, "method 'onViewClicked'");
        view7f080c08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseByPhoneFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneTv = null;
        target.verifyCode = null;

        view7f080c6c.setOnClickListener(null);
        view7f080c6c = null;
        view7f0802af.setOnClickListener(null);
        view7f0802af = null;
        view7f080c08.setOnClickListener(null);
        view7f080c08 = null;

        // The parent is unbound last, after this class has cleared its own views.
        super.unbind();
    }
}
