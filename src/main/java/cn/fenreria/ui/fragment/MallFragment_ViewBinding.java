/*
 * Binds a MallFragment to its inflated layout. The constructor looks up nine views by id and
 * stores each in the matching fragment field with its expected type. The title, want-buy, price
 * and screen views also get click listeners that all forward to the fragment's single
 * onViewClicked, and these four views are kept in this object's own fields. unbind may be called
 * once; it clears the fragment's view fields and detaches those listeners.
 */
package cn.fenreria.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MallFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private MallFragment target;

    /**
     * References to the four clickable views, kept only so unbind can remove their listeners after
     * the fragment's fields are cleared.
     */
    private View mallTitleTvView;
    private View mallTopWantBuyTvView;
    private View mallPriceTvView;
    private View mallScreenIvView;

    @UiThread
    public MallFragment_ViewBinding(final MallFragment target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing from the
        // layout or the view has another type, so the layout and the fragment must stay in step.
        target.screenLinear = Utils.findRequiredViewAsType(source, R.id.mall_screen_linear, "field 'screenLinear'", LinearLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.mall_title_fl, "field 'titleLayout'", FrameLayout.class);
        // One local view variable is reused for each clickable view: it is found untyped, cast
        // into the fragment field, then remembered for unbind.
        View view = Utils.findRequiredView(source, R.id.mall_title_tv, "field 'mallTitleTv' and method 'onViewClicked'");
        target.mallTitleTv = Utils.castView(view, R.id.mall_title_tv, "field 'mallTitleTv'", TextView.class);
        mallTitleTvView = view;
        // The debouncing listener drops rapid repeated taps, and onViewClicked receives the tapped
        // view so it can tell the four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mallSearchEdt = Utils.findRequiredViewAsType(source, R.id.mall_search_edt, "field 'mallSearchEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mall_top_want_buy_tv, "field 'mallTopWantBuyTv' and method 'onViewClicked'");
        target.mallTopWantBuyTv = Utils.castView(view, R.id.mall_top_want_buy_tv, "field 'mallTopWantBuyTv'", TextView.class);
        mallTopWantBuyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_price_tv, "field 'mallPriceTv' and method 'onViewClicked'");
        target.mallPriceTv = Utils.castView(view, R.id.mall_price_tv, "field 'mallPriceTv'", TextView.class);
        mallPriceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mallScreenIv' and method 'onViewClicked'");
        target.mallScreenIv = Utils.castView(view, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
        mallScreenIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mallGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.mall_goods_list_recycler, "field 'mallGoodsRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallFragment target = this.target;
        // The first call nulls target, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.screenLinear = null;
        target.titleLayout = null;
        target.mallTitleTv = null;
        target.mallSearchEdt = null;
        target.mallTopWantBuyTv = null;
        target.mallPriceTv = null;
        target.mallScreenIv = null;
        target.refreshLayout = null;
        target.mallGoodsRecycler = null;

        // Removing the listeners stops the views from reaching the fragment through the anonymous
        // listener classes.
        mallTitleTvView.setOnClickListener(null);
        mallTitleTvView = null;
        mallTopWantBuyTvView.setOnClickListener(null);
        mallTopWantBuyTvView = null;
        mallPriceTvView.setOnClickListener(null);
        mallPriceTvView = null;
        mallScreenIvView.setOnClickListener(null);
        mallScreenIvView = null;
    }
}
