/*
 * Binds a CaseGroupActivity's RecyclerView field to the view with id item_recyclerview, and clears
 * that field when unbind() is called.
 */
package cn.fenreria.ui.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CaseGroupActivity_ViewBinding implements Unbinder {
    private CaseGroupActivity target;

    /**
     * Searches the activity's whole decor view, so the content must already be set.
     */
    public CaseGroupActivity_ViewBinding(CaseGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaseGroupActivity_ViewBinding(CaseGroupActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CaseGroupActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
