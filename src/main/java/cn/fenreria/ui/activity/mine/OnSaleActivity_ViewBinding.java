/*
 * Binds an OnSaleActivity to its inflated layout. The constructor looks up each view by resource
 * id and stores it in the activity's fields. For six of those views it also attaches a debounced
 * click listener, and every one of them forwards to the same onViewClicked method, so that method
 * must branch on the view it receives. unbind undoes this work and may run only once; afterwards
 * the activity's bound view fields are null.
 */
package cn.fenreria.ui.activity.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OnSaleActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    private OnSaleActivity target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener later. Views without
     * a click handler need no such field.
     */
    private View checkedTvView;
    private View screeningIbView;
    private View backIbView;
    private View titleTvView;
    private View soldOutBtnView;
    private View updatePriceBtnView;

    /**
     * Runs on the main thread. It must run after source has been inflated, because every lookup
     * below is required.
     */
    @UiThread
    public OnSaleActivity_ViewBinding(OnSaleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id; the description string is
        // used only in that error message. castView then checks that the view really is a
        // TextView.
        view = Utils.findRequiredView(source, R.id.on_sale_all_check_tv, "field 'checkedTv' and method 'onViewClicked'");
        target.checkedTv = Utils.castView(view, R.id.on_sale_all_check_tv, "field 'checkedTv'", TextView.class);
        checkedTvView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending. A quick double tap on any of these six views therefore calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and type-checked in a single call, so no extra
        // field is kept for them.
        target.saleSearchEt = Utils.findRequiredViewAsType(source, R.id.sale_search_et, "field 'saleSearchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back_ib, "field 'backIb' and method 'onViewClicked'");
        target.backIb = Utils.castView(view, R.id.back_ib, "field 'backIb'", ImageButton.class);
        backIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
        target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        titleTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.screening_ib, "field 'screeningIb' and method 'onViewClicked'");
        target.screeningIb = Utils.castView(view, R.id.screening_ib, "field 'screeningIb'", ImageButton.class);
        screeningIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.onSale_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.optionLl = Utils.findRequiredViewAsType(source, R.id.option_ll, "field 'optionLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sold_out_btn, "field 'soldOutBtn' and method 'onViewClicked'");
        target.soldOutBtn = Utils.castView(view, R.id.sold_out_btn, "field 'soldOutBtn'", Button.class);
        soldOutBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_price_btn, "field 'updatePriceBtn' and method 'onViewClicked'");
        target.updatePriceBtn = Utils.castView(view, R.id.update_price_btn, "field 'updatePriceBtn'", Button.class);
        updatePriceBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnSaleActivity target = this.target;
        // A second call finds target already null and throws, rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is cleared before its fields are reset, so from this point the
        // binding no longer holds the activity.
        this.target = null;

        target.checkedTv = null;
        target.saleSearchEt = null;
        target.backIb = null;
        target.titleTv = null;
        target.screeningIb = null;
        target.rl = null;
        target.viewPager = null;
        target.magicIndicator = null;
        target.optionLl = null;
        target.soldOutBtn = null;
        target.updatePriceBtn = null;

        // Removing each listener drops the anonymous class's captured target, so the views no
        // longer keep the activity reachable through this binding.
        checkedTvView.setOnClickListener(null);
        checkedTvView = null;
        backIbView.setOnClickListener(null);
        backIbView = null;
        titleTvView.setOnClickListener(null);
        titleTvView = null;
        screeningIbView.setOnClickListener(null);
        screeningIbView = null;
        soldOutBtnView.setOnClickListener(null);
        soldOutBtnView = null;
        updatePriceBtnView.setOnClickListener(null);
        updatePriceBtnView = null;
    }
}
