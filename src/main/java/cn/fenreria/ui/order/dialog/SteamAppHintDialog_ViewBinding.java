/*
 * Finds the hint dialog's image, hint text and two buttons in a view tree, stores them in the
 * dialog's fields, and routes clicks on both buttons to the dialog's single onViewClicked method,
 * which receives the clicked view to tell the buttons apart. The two button views are also kept
 * here so unbind can detach their listeners after nulling the fields; unbind works once.
 */
package cn.fenreria.ui.order.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SteamAppHintDialog_ViewBinding implements Unbinder {
    private SteamAppHintDialog target;

    /**
     * Holds the next button so unbind can remove its listener.
     */
    private View view7f080178;
    /**
     * Holds the ok button for the same reason.
     */
    private View view7f080179;

    public SteamAppHintDialog_ViewBinding(SteamAppHintDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SteamAppHintDialog_ViewBinding(final SteamAppHintDialog target, View source) {
        this.target = target;

        target.ivSteamAppImage = Utils.findRequiredViewAsType(source, R.id.iv_steam_app_image, "field 'ivSteamAppImage'", ImageView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        // The view is looked up once, then cast into the field and given the listener, so the
        // field and the click source are the same object.
        View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view7f080178 = view;
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        view7f080179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SteamAppHintDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSteamAppImage = null;
        target.tvHint = null;
        target.btnNext = null;
        target.btnOk = null;

        // Removing the listener drops the anonymous class's reference to the dialog, so the button
        // no longer keeps the dialog reachable.
        view7f080178.setOnClickListener(null);
        view7f080178 = null;
        view7f080179.setOnClickListener(null);
        view7f080179 = null;
    }
}
