/*
 * Resolves the title text view and the horizontal privilege list of a privilege group row into the
 * holder's fields, and releases both on unbind.
 */
package cn.fenreria.ui.personal.svip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SvipMembePrivilegeViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private SvipMembePrivilegeViewBinder.ViewHolder target;

    @UiThread
    public SvipMembePrivilegeViewBinder$ViewHolder_ViewBinding(SvipMembePrivilegeViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Either lookup throws with the field's name if the layout lacks the id or holds another
        // view type there.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SvipMembePrivilegeViewBinder.ViewHolder target = this.target;
        // A repeated unbind throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.recyclerView = null;
    }
}
