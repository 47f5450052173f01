/*
 * Assigns ClassifyStampFragment's sticker RecyclerView, two tab labels and hint layout from the
 * given view. Each lookup throws if an id is missing or the view has another type. The fragment's
 * initView dereferences all four, so they must be set before it runs. unbind nulls them and the
 * target, so calling it twice throws IllegalStateException.
 */
package cn.fenreria.ui.fragment.classify;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ClassifyStampFragment_ViewBinding implements Unbinder {
    private ClassifyStampFragment target;

    @UiThread
    public ClassifyStampFragment_ViewBinding(ClassifyStampFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvBx = Utils.findRequiredViewAsType(source, R.id.tv_bx, "field 'tvBx'", TextView.class);
        target.tvZdy = Utils.findRequiredViewAsType(source, R.id.tv_zdy, "field 'tvZdy'", TextView.class);
        target.linear_hint = Utils.findRequiredViewAsType(source, R.id.linear_hint, "field 'linear_hint'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyStampFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated call is caught by the null check above.
        this.target = null;

        target.rvList = null;
        target.tvBx = null;
        target.tvZdy = null;
        target.linear_hint = null;
    }
}
