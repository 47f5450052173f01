/*
 * Connects WalletFailedDialog's two view fields and its click handler to views in the dialog's
 * layout, and clears them again on unbind. The single-argument constructor searches the dialog
 * window's decor view, so the content view must already be set. Both lookups are required, so
 * ButterKnife throws if either view is missing or has the wrong type. The button view is kept so
 * that unbind can remove its listener.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class WalletFailedDialog_ViewBinding implements Unbinder {
    private WalletFailedDialog target;

    private View iSeeBtnClickView;

    @UiThread
    public WalletFailedDialog_ViewBinding(WalletFailedDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletFailedDialog_ViewBinding(final WalletFailedDialog target, View source) {
        this.target = target;

        View view;
        target.failedWhyTv = Utils.findRequiredViewAsType(source, R.id.failed_why_tv, "field 'failedWhyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.i_see_btn, "field 'iSeeBtn' and method 'onViewClicked'");
        target.iSeeBtn = Utils.castView(view, R.id.i_see_btn, "field 'iSeeBtn'", Button.class);
        iSeeBtnClickView = view;
        // The debouncing listener lets a burst of taps within one frame reach onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletFailedDialog target = this.target;
        // The target is cleared first, so a second unbind throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.failedWhyTv = null;
        target.iSeeBtn = null;

        iSeeBtnClickView.setOnClickListener(null);
        iSeeBtnClickView = null;
    }
}
