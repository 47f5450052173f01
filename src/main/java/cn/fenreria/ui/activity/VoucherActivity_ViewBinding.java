/*
 * Links VoucherActivity's annotated view fields to the views under the given root and forwards
 * taps on the no-use text to onViewClicked. The constructor looks up all five views through
 * ButterKnife's required lookups, so the root must contain each id. unbind undoes this once,
 * nulling the fields and detaching the listener so neither side keeps the other alive.
 */
package cn.fenreria.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class VoucherActivity_ViewBinding implements Unbinder {
    private VoucherActivity target;

    /**
     * Kept so unbind can remove the click listener after the target's fields are cleared.
     */
    private View noUseTvView;

    @UiThread
    public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
        this.target = target;

        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.voucherRecycler = Utils.findRequiredViewAsType(source, R.id.voucher_recycler, "field 'voucherRecycler'", RecyclerView.class);
        // One lookup serves both the field and the click method, and the message names both for
        // the error a missing view raises.
        View view = Utils.findRequiredView(source, R.id.no_use_tv, "field 'noUseTv' and method 'onViewClicked'");
        target.noUseTv = Utils.castView(view, R.id.no_use_tv, "field 'noUseTv'", TextView.class);
        noUseTvView = view;
        // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a
        // double tap posts one event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    /**
     * Works only once: target is nulled first, so a second call hits the check and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        VoucherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarRightTv = null;
        target.toolbar = null;
        target.voucherRecycler = null;
        target.noUseTv = null;
        target.toolbarTitle = null;

        noUseTvView.setOnClickListener(null);
        noUseTvView = null;
    }
}
