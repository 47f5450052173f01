/*
 * Binds a CancelTradeDialog's confirm and cancel buttons, reason row and reason radio group from a
 * view tree, and sends clicks on the first three to the dialog's onViewClicked through debouncing
 * listeners. unbind reverses this by nulling the dialog's fields and removing the listeners, and
 * it can run only once per binding.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CancelTradeDialog_ViewBinding implements Unbinder {
    private CancelTradeDialog target;

    /**
     * Views that received click listeners are kept here so unbind can detach them later.
     */
    private View view7f08023c;
    private View view7f08015f;
    private View view7f08083c;

    public CancelTradeDialog_ViewBinding(CancelTradeDialog target) {
        // Convenience path that searches the dialog window's decor view, so the dialog must
        // already have a window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CancelTradeDialog_ViewBinding(final CancelTradeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source tree, so a layout without
        // this id fails at bind time rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        view7f08023c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        view7f08015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason_ll, "field 'reasonLl' and method 'onViewClicked'");
        target.reasonLl = Utils.castView(view, R.id.reason_ll, "field 'reasonLl'", LinearLayout.class);
        view7f08083c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio group gets no click listener, so it is not stored in a view field and unbind
        // only clears the dialog's reference to it.
        target.reasonRadioGroup = Utils.findRequiredViewAsType(source, R.id.reason_radiogroup, "field 'reasonRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        CancelTradeDialog target = this.target;
        // The target is nulled first, so a second unbind call fails here instead of touching
        // already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirmBtn = null;
        target.cancelBtn = null;
        target.reasonLl = null;
        target.reasonRadioGroup = null;

        // Removing each listener stops the views from keeping the dialog reachable through the
        // anonymous listener classes.
        view7f08023c.setOnClickListener(null);
        view7f08023c = null;
        view7f08015f.setOnClickListener(null);
        view7f08015f = null;
        view7f08083c.setOnClickListener(null);
        view7f08083c = null;
    }
}
