/*
 * Binds the views of a CdkUpdateStockActivity into its fields by id, and sends clicks on tv_update
 * to onViewClicked through a debouncing listener. unbind clears those fields and the listener.
 * Binding is done once in the constructor and can be undone only once.
 */
package cn.fenreria.ui.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkUpdateStockActivity_ViewBinding implements Unbinder {
    private CdkUpdateStockActivity target;

    private View tvUpdate;

    public CdkUpdateStockActivity_ViewBinding(CdkUpdateStockActivity target) {
        // With no root given, the window's decor view is searched, so the layout must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public CdkUpdateStockActivity_ViewBinding(CdkUpdateStockActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.saleRecyclerView = Utils.findRequiredViewAsType(source, R.id.sale_recyclerView, "field 'saleRecyclerView'", RecyclerView.class);
        target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
        tvUpdate = view;
        // DebouncingOnClickListener drops taps that come right after an accepted one, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CdkUpdateStockActivity target = this.target;
        // A second unbind throws; target is cleared first so the check holds from then on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.saleRecyclerView = null;
        target.linearBottom = null;

        tvUpdate.setOnClickListener(null);
        tvUpdate = null;
    }
}
