/*
 * Resolves the title text view and the nested task list of a task group row into the holder's
 * fields, and nulls them on unbind so the holder no longer references the row's views.
 */
package cn.fenreria.ui.personal.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class IntegralTaskViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private IntegralTaskViewBinder.ViewHolder target;

    @UiThread
    public IntegralTaskViewBinder$ViewHolder_ViewBinding(IntegralTaskViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // The nested list must be a RecyclerView in the layout. A missing id or a view of another
        // type throws here, naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralTaskViewBinder.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.recyclerView = null;
    }
}
