/*
 * Looks up TradeDetailActivity's views under a source view and assigns them to the activity's
 * fields. Clicks on the trade-class, trade-time and swap-show-type views are all sent to the
 * activity's single onClick method through debouncing listeners. The constructor has to finish
 * before the activity reads any of these fields. unbind nulls every field and removes each
 * listener, and it can run only once. The three View fields keep the clickable views so their
 * listeners can be removed later.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TradeDetailActivity_ViewBinding implements Unbinder {
    private TradeDetailActivity target;

    /**
     * Keeps the trade-class view so unbind can detach its click listener. The next two fields do
     * the same for the trade-time and swap views.
     */
    private View view7f080b25;

    private View view7f080b29;

    private View view7f0804ce;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout.
     */
    public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or the view has another type. The quoted
        // string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        View view;
        // The lookup and the cast are separate steps so the uncast view can be kept in
        // view7f080b25 and its listener cleared in unbind.
        view = Utils.findRequiredView(source, R.id.tv_trade_class, "field 'tradeClassTv' and method 'onClick'");
        target.tradeClassTv = Utils.castView(view, R.id.tv_trade_class, "field 'tradeClassTv'", TextView.class);
        view7f080b25 = view;
        // Filters out rapid repeat clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views share this handler, so onClick must tell them apart by the view
                // it is given.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trade_time, "field 'tradeTimeTv' and method 'onClick'");
        target.tradeTimeTv = Utils.castView(view, R.id.tv_trade_time, "field 'tradeTimeTv'", TextView.class);
        view7f080b29 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_swap_show_type, "field 'swapShowTypeIv' and method 'onClick'");
        target.swapShowTypeIv = Utils.castView(view, R.id.iv_swap_show_type, "field 'swapShowTypeIv'", ImageView.class);
        view7f0804ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.totalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'totalTv'", TextView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mChart'", LineChart.class);
        target.lineChartLayout = Utils.findRequiredViewAsType(source, R.id.line_chart_layout, "field 'lineChartLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TradeDetailActivity target = this.target;
        // Guards against a second unbind. After the first call target is null, so a repeat call
        // throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the guard above.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.tradeClassTv = null;
        target.tradeTimeTv = null;
        target.swapShowTypeIv = null;
        target.totalTv = null;
        target.smartRefresh = null;
        target.recyclerView = null;
        target.mChart = null;
        target.lineChartLayout = null;

        // Removing the listeners drops the views' references to the activity, which the anonymous
        // listeners hold through target.
        view7f080b25.setOnClickListener(null);
        view7f080b25 = null;
        view7f080b29.setOnClickListener(null);
        view7f080b29 = null;
        view7f0804ce.setOnClickListener(null);
        view7f0804ce = null;
    }
}
