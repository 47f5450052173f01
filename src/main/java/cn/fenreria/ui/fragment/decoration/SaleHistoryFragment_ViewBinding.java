/*
 * Looks up the sale-history list and its refresh container by resource id in the inflated layout
 * and stores them in the fragment's fields; unbind clears both fields and forgets the fragment.
 */
package cn.fenreria.ui.fragment.decoration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SaleHistoryFragment_ViewBinding implements Unbinder {
    private SaleHistoryFragment target;

    public SaleHistoryFragment_ViewBinding(SaleHistoryFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SaleHistoryFragment target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
