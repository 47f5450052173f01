/*
 * Connects a ChangeByEmailFragment to its layout. The base binding runs first; then the email text
 * view and code input are looked up into the fragment's fields, and three clickable views are
 * wired to the fragment's single onViewClicked handler. The View fields keep those clickable views
 * so that unbind can detach their listeners later. unbind may run only once, and it clears this
 * class's bindings before handing off to the base unbind.
 */
package cn.fenreria.ui.personal.info.phone.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ChangeByEmailFragment_ViewBinding extends BasePhoneFragment_ViewBinding {
    private ChangeByEmailFragment target;
    private View view7f080c6c;
    private View view7f0802af;
    private View view7f080c08;

    /**
     * Each lookup throws if its id is absent from source, so the layout must contain all five ids
     * used here as well as the ids the base binding needs.
     */
    public ChangeByEmailFragment_ViewBinding(final ChangeByEmailFragment target, View source) {
        super(target, source);

        this.target = target;

        target.emailTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'emailTv'", TextView.class);
        target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.solve_tv, "method 'onViewClicked'");
        view7f080c6c = view;
        // All three listeners pass the clicked view to the same handler, which tells them apart by
        // id; the debouncing listener drops a click that follows another too quickly.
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
        ChangeByEmailFragment target = this.target;
        // target is nulled right after this check, so a second unbind call throws here instead of
        // touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailTv = null;
        target.verifyCode = null;

        // Removing the listeners releases the anonymous classes that capture target, so these
        // views no longer keep the fragment reachable.
        view7f080c6c.setOnClickListener(null);
        view7f080c6c = null;
        view7f0802af.setOnClickListener(null);
        view7f0802af = null;
        view7f080c08.setOnClickListener(null);
        view7f080c08 = null;

        super.unbind();
    }
}
