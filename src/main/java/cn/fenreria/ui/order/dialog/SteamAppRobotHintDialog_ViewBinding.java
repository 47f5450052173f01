/*
 * Finds the robot hint dialog's image, hint text, time text and two buttons in a view tree and
 * stores them in the dialog's fields. Clicks on either button go to the dialog's onViewClicked,
 * which receives the clicked view. Only the two clickable views are remembered here, because
 * unbind must detach their listeners as well as null all five fields; a second unbind throws.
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

public class SteamAppRobotHintDialog_ViewBinding implements Unbinder {
    private SteamAppRobotHintDialog target;

    /**
     * Kept so unbind can clear the next button's listener.
     */
    private View view7f080178;
    /**
     * Kept so unbind can clear the ok button's listener.
     */
    private View view7f080179;

    public SteamAppRobotHintDialog_ViewBinding(SteamAppRobotHintDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SteamAppRobotHintDialog_ViewBinding(final SteamAppRobotHintDialog target, View source) {
        this.target = target;

        target.ivSteamAppImage = Utils.findRequiredViewAsType(source, R.id.iv_steam_app_image, "field 'ivSteamAppImage'", ImageView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        // If the layout lacks tv_time, construction fails here, before any listener is attached.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view7f080178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local view variable is reused for the second button; the first button was already
        // saved in its field above.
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
        SteamAppRobotHintDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before touching the fields makes any later unbind hit the check
        // above.
        this.target = null;

        target.ivSteamAppImage = null;
        target.tvHint = null;
        target.tvTime = null;
        target.btnNext = null;
        target.btnOk = null;

        // Detaching the listeners releases the anonymous classes that still refer to the dialog.
        view7f080178.setOnClickListener(null);
        view7f080178 = null;
        view7f080179.setOnClickListener(null);
        view7f080179 = null;
    }
}
