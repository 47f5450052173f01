/*
 * Connects SteamStockFragment to its layout. Sixteen views are looked up by id into the fragment's
 * fields, and eleven views get a click listener that forwards the pressed view to the fragment's
 * single onViewClicked handler. Ten of the clickable views are also fields, while scanView is
 * clickable only. Every lookup in the constructor is required, so any id absent from the layout
 * makes binding throw. unbind reverses this once: it drops the fragment reference, nulls the
 * sixteen fields, and then removes each of the eleven listeners.
 */
package cn.fenreria.ui.fragment.decoration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SteamStockFragment_ViewBinding implements Unbinder {
    private SteamStockFragment target;

    /**
     * Holds one entry for each view given a listener, eleven in all; unbind uses them to detach
     * those listeners after the fragment fields are cleared.
     */
    private View tvAllCheckView;
    private View tvCancleView;
    private View tvUpView;
    private View mallSwitchView;
    private View mallSearchEdtView;
    private View clearSearchViewView;
    private View steamPriceTvView;
    private View mallScreenIvView;
    private View ivUpView;
    private View tvPrivateView;
    private View scanViewView;

    /**
     * target is final so the anonymous listeners can capture it; because each listener calls
     * target.onViewClicked, the fragment stays reachable from its views until unbind.
     */
    public SteamStockFragment_ViewBinding(final SteamStockFragment target, View source) {
        this.target = target;

        View view;
        // Display-only views such as this one are fetched and type-checked in one step and get no
        // listener.
        target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
        // findRequiredView throws with this description if the id is not in the inflated layout,
        // and castView fails the same way if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tvAllCheck' and method 'onViewClicked'");
        target.tvAllCheck = Utils.castView(view, R.id.tv_all_check, "field 'tvAllCheck'", TextView.class);
        tvAllCheckView = view;
        // Debouncing drops a second click that arrives before the first has been processed, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        tvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
        target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
        tvUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a listener, so clicks on it never reach onViewClicked.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mall_switch, "field 'mallSwitch' and method 'onViewClicked'");
        // mallSwitch is cast to ImageView, unlike the text views above, so the view at this id
        // must be an ImageView.
        target.mallSwitch = Utils.castView(view, R.id.mall_switch, "field 'mallSwitch'", ImageView.class);
        mallSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This list uses sale_recyclerView, a different id from the list views the other two
        // fragments bind, so this layout must provide that id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.linearFloat = Utils.findRequiredViewAsType(source, R.id.linear_float, "field 'linearFloat'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
        target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
        mallSearchEdtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearSearchView, "field 'clearSearchView' and method 'onViewClicked'");
        target.clearSearchView = Utils.castView(view, R.id.clearSearchView, "field 'clearSearchView'", ImageView.class);
        clearSearchViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.steam_price_tv, "field 'steamPriceTv' and method 'onViewClicked'");
        target.steamPriceTv = Utils.castView(view, R.id.steam_price_tv, "field 'steamPriceTv'", TextView.class);
        steamPriceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mallScreenIv' and method 'onViewClicked'");
        target.mallScreenIv = Utils.castView(view, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
        mallScreenIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // linearHeader, like linearBottom and linearFloat, is a plain LinearLayout field with no
        // click handling.
        target.linearHeader = Utils.findRequiredViewAsType(source, R.id.linear_header, "field 'linearHeader'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onViewClicked'");
        target.ivUp = Utils.castView(view, R.id.iv_up, "field 'ivUp'", ImageView.class);
        ivUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
        target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
        tvPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // scanView gets a listener but no field, so the fragment reacts to it without holding the
        // view; the description names only the method.
        view = Utils.findRequiredView(source, R.id.scanView, "method 'onViewClicked'");
        scanViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SteamStockFragment target = this.target;
        // A second unbind finds target already null and throws, so the bindings are cleared
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled through the local copy because this.target is already null, and
        // afterwards the fragment no longer holds views of the old layout.
        target.linearBottom = null;
        target.tvAllCheck = null;
        target.tvCancle = null;
        target.tvUp = null;
        target.tvNumber = null;
        target.mallSwitch = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.linearFloat = null;
        target.mallSearchEdt = null;
        target.clearSearchView = null;
        target.steamPriceTv = null;
        target.mallScreenIv = null;
        target.linearHeader = null;
        target.ivUp = null;
        target.tvPrivate = null;

        // Each listener captured target, so removing it from its view breaks the view-to-fragment
        // reference; the View fields are then nulled as well.
        tvAllCheckView.setOnClickListener(null);
        tvAllCheckView = null;
        tvCancleView.setOnClickListener(null);
        tvCancleView = null;
        tvUpView.setOnClickListener(null);
        tvUpView = null;
        mallSwitchView.setOnClickListener(null);
        mallSwitchView = null;
        mallSearchEdtView.setOnClickListener(null);
        mallSearchEdtView = null;
        clearSearchViewView.setOnClickListener(null);
        clearSearchViewView = null;
        steamPriceTvView.setOnClickListener(null);
        steamPriceTvView = null;
        mallScreenIvView.setOnClickListener(null);
        mallScreenIvView = null;
        ivUpView.setOnClickListener(null);
        ivUpView = null;
        tvPrivateView.setOnClickListener(null);
        tvPrivateView = null;
        // scanView has no fragment field to clear, so removing its listener here is its only
        // cleanup.
        scanViewView.setOnClickListener(null);
        scanViewView = null;
    }
}
