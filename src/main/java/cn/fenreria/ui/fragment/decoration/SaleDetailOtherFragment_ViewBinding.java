/*
 * Attaches SaleDetailOtherFragment's name text and icon image fields to the matching views of an
 * inflated layout, and detaches them on unbind. Each lookup throws if the id is missing or the
 * view has a different type.
 */
package cn.fenreria.ui.fragment.decoration;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SaleDetailOtherFragment_ViewBinding implements Unbinder {
    private SaleDetailOtherFragment target;

    @UiThread
    public SaleDetailOtherFragment_ViewBinding(SaleDetailOtherFragment target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'ivDecoration'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleDetailOtherFragment target = this.target;
        // Clearing target first makes any later unbind call throw here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivDecoration = null;
    }
}
