/*
 * Binds the product list screen's back icon, title text, game type icon and title bar into the
 * activity, sending taps on the back and game type icons to its onClick with the tapped view.
 * Lookups run top to bottom and each missing id throws before later fields are set. unbind nulls
 * the four fields, detaches both listeners and cannot be repeated.
 */
package cn.fenreria.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SvipProductListActivity_ViewBinding implements Unbinder {
    private SvipProductListActivity target;

    /**
     * Saved back icon, needed only so unbind can clear its listener.
     */
    private View view7f08010a;
    /**
     * Saved game type icon, kept for the same reason.
     */
    private View view7f080493;

    /**
     * Searches the window's decor view, so the activity's layout must be set beforehand.
     */
    public SvipProductListActivity_ViewBinding(SvipProductListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SvipProductListActivity_ViewBinding(final SvipProductListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'onClick'");
        target.backView = Utils.castView(view, R.id.backView, "field 'backView'", ImageView.class);
        view7f08010a = view;
        // Debouncing drops a tap that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title text is not clickable, so it needs no saved view or listener.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gameTypeView, "field 'gameTypeView' and method 'onClick'");
        target.gameTypeView = Utils.castView(view, R.id.gameTypeView, "field 'gameTypeView'", ImageView.class);
        view7f080493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title bar is looked up after both icon listeners are attached.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SvipProductListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target here makes any second unbind fail at the check above.
        this.target = null;

        target.backView = null;
        target.titleView = null;
        target.gameTypeView = null;
        target.titleLayout = null;

        // Removing the listeners drops their reference to the activity held by the icons.
        view7f08010a.setOnClickListener(null);
        view7f08010a = null;
        view7f080493.setOnClickListener(null);
        view7f080493 = null;
    }
}
