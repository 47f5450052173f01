/*
 * Connects an IntegraTaskGetDialog to its views. It fills the description and point text fields
 * and sends clicks on the close view to onViewClicked; unbind clears all three bindings and may
 * run only once.
 */
package cn.fenreria.ui.personal.integral.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class IntegraTaskGetDialog_ViewBinding implements Unbinder {
    private IntegraTaskGetDialog target;
    private View view7f080270;

    /**
     * Uses the dialog window's decor view as the search root, so the dialog's content must already
     * be set when this runs; a missing id throws.
     */
    public IntegraTaskGetDialog_ViewBinding(IntegraTaskGetDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegraTaskGetDialog_ViewBinding(final IntegraTaskGetDialog target, View source) {
        this.target = target;

        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
        target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        view7f080270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntegraTaskGetDialog target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descriptionTv = null;
        target.pointTv = null;

        // Detaching the listener drops the close view's reference to the dialog through the
        // anonymous listener.
        view7f080270.setOnClickListener(null);
        view7f080270 = null;
    }
}
