/*
 * Connects IgxeSaleFragment's annotated fields to views inside the given layout root, and routes
 * clicks on four of them to onViewClicked. The constructor binds each field by id and stores the
 * clickable views. unbind reverses this by nulling the fragment's fields and removing the
 * listeners, and it may run only once per instance.
 */
package cn.fenreria.ui.fragment.decoration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class IgxeSaleFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private IgxeSaleFragment target;

    /**
     * Clickable views are kept here so unbind can detach their listeners after the fragment's own
     * fields are nulled.
     */
    private View viewTvAllCheck;
    private View viewTvCancle;
    private View viewTvDown;
    private View viewTvChangePrice;

    @UiThread
    public IgxeSaleFragment_ViewBinding(final IgxeSaleFragment target, View source) {
        this.target = target;

        View view;
        // A required view that is missing from the layout causes an error naming the field,
        // instead of leaving it null.
        target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tvAllCheck' and method 'onViewClicked'");
        target.tvAllCheck = Utils.castView(view, R.id.tv_all_check, "field 'tvAllCheck'", TextView.class);
        viewTvAllCheck = view;
        // The debouncing listener drops rapid repeat clicks before forwarding the view to the
        // fragment's switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        viewTvCancle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
        target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
        viewTvDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The counter, list, refresh layout and footer get no click handling and are only
        // assigned.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_price, "field 'tvChangePrice' and method 'onViewClicked'");
        target.tvChangePrice = Utils.castView(view, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
        viewTvChangePrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws because target was nulled on the first.
        IgxeSaleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.linearBottom = null;
        target.tvAllCheck = null;
        target.tvCancle = null;
        target.tvDown = null;
        target.tvNumber = null;
        target.tvChangePrice = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.classicsFooter = null;

        // Listeners are removed so the views no longer hold references to the fragment through the
        // click callbacks.
        viewTvAllCheck.setOnClickListener(null);
        viewTvAllCheck = null;
        viewTvCancle.setOnClickListener(null);
        viewTvCancle = null;
        viewTvDown.setOnClickListener(null);
        viewTvDown = null;
        viewTvChangePrice.setOnClickListener(null);
        viewTvChangePrice = null;
    }
}
