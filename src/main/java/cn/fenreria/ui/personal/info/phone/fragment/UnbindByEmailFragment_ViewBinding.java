/*
 * Connects an UnbindByEmailFragment to its layout after the base binding has run. The email text,
 * code input and the solve text view are looked up into the fragment's fields, and the solve view,
 * complete button and send button route their clicks to onViewClicked. The View fields hold the
 * clickable views so that unbind can detach them; unbind may run only once and calls the base
 * unbind last.
 */
package cn.fenreria.ui.personal.info.phone.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class UnbindByEmailFragment_ViewBinding extends BasePhoneFragment_ViewBinding {
    private UnbindByEmailFragment target;
    private View view7f080c6c;
    private View view7f0802af;
    private View view7f080c08;

    public UnbindByEmailFragment_ViewBinding(final UnbindByEmailFragment target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of the wrong type throws at this point, so the layout must
        // provide all five ids with matching view types.
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'emailTv'", TextView.class);
        target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCode'", EditText.class);
        View view;
        // The solve view is fetched once and used twice, cast into the solveTv field and given a
        // click listener, so both bindings refer to the same view.
        view = Utils.findRequiredView(source, R.id.solve_tv, "field 'solveTv' and method 'onViewClicked'");
        target.solveTv = Utils.castView(view, R.id.solve_tv, "field 'solveTv'", TextView.class);
        view7f080c6c = view;
        // Each listener forwards the view that was clicked, and the fragment's handler branches on
        // its id; the debouncing listener ignores clicks that follow too quickly.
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
        UnbindByEmailFragment target = this.target;
        // Nulling target just below makes a repeated unbind throw here rather than reach views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailTv = null;
        target.verifyCode = null;
        target.solveTv = null;

        // Clearing the listeners drops the anonymous classes that capture the fragment, so these
        // views stop holding it.
        view7f080c6c.setOnClickListener(null);
        view7f080c6c = null;
        view7f0802af.setOnClickListener(null);
        view7f0802af = null;
        view7f080c08.setOnClickListener(null);
        view7f080c08 = null;

        super.unbind();
    }
}
