/*
 * Binds the views of an on-sale screen's layout to fields of an OnSaleActivity and routes clicks
 * on nine of them to its single onViewClicked method. The constructor looks up each view by
 * resource id under a source view, casts it to the field's type and stores it on the activity.
 * Clickable views also get a debouncing listener and are kept in this object's own fields. unbind
 * reverses all of this once: it nulls the activity's fields, detaches each listener and forgets
 * the activity, so it must follow construction and may run only once per binding.
 */
package cn.fenreria.ui.sale;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OnSaleActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; it is set to null by unbind, which is how a second
     * unbind call is detected.
     */
    private OnSaleActivity target;
    /**
     * Clickable views are kept here as plain View references so unbind can still remove their
     * listeners after the activity's typed fields have been nulled.
     */
    private View allCheckedTvView;
    private View titleTvView;
    private View screeningIbView;
    private View soldOutBtnView;
    private View updatePriceBtnView;
    private View mergeTvView;
    private View priceSortTvView;
    private View cancelTvView;
    private View sellCrTvView;

    /**
     * Uses the window's decor view as the lookup root, so the activity must already have its
     * content view set, or the required lookups below fail.
     */
    public OnSaleActivity_ViewBinding(OnSaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnSaleActivity_ViewBinding(final OnSaleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // absent. A layout missing any of these ids therefore fails at bind time rather than later
        // as a null field.
        view = Utils.findRequiredView(source, R.id.on_sale_all_check_tv, "field 'allCheckedTv' and method 'onViewClicked'");
        // castView also throws if the view found under this id is not a TextView, so the layout
        // and the field type must agree.
        target.allCheckedTv = Utils.castView(view, R.id.on_sale_all_check_tv, "field 'allCheckedTv'", TextView.class);
        allCheckedTvView = view;
        // Every listener passes the clicked view through, so onViewClicked must tell the controls
        // apart by id. The debouncing base class drops further clicks until it re-enables itself
        // with a post to the main thread, so a fast double tap yields one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handler are found and cast in one step and need no stored View
        // reference here.
        target.saleSearchEt = Utils.findRequiredViewAsType(source, R.id.sale_search_et, "field 'saleSearchEt'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.title_iv, "field 'titleTv' and method 'onViewClicked'");
        target.titleTv = Utils.castView(view, R.id.title_iv, "field 'titleTv'", ImageView.class);
        titleTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.screening_ib, "field 'screeningIb' and method 'onViewClicked'");
        target.screeningIb = Utils.castView(view, R.id.screening_ib, "field 'screeningIb'", ImageButton.class);
        screeningIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.onSale_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.optionLl = Utils.findRequiredViewAsType(source, R.id.option_ll, "field 'optionLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sold_out_btn, "field 'soldOutBtn' and method 'onViewClicked'");
        target.soldOutBtn = Utils.castView(view, R.id.sold_out_btn, "field 'soldOutBtn'", Button.class);
        soldOutBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_price_btn, "field 'updatePriceBtn' and method 'onViewClicked'");
        target.updatePriceBtn = Utils.castView(view, R.id.update_price_btn, "field 'updatePriceBtn'", Button.class);
        updatePriceBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_sale_merge_tv, "field 'mergeTv' and method 'onViewClicked'");
        target.mergeTv = Utils.castView(view, R.id.on_sale_merge_tv, "field 'mergeTv'", TextView.class);
        mergeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_sale_price_sort_tv, "field 'priceSortTv' and method 'onViewClicked'");
        target.priceSortTv = Utils.castView(view, R.id.on_sale_price_sort_tv, "field 'priceSortTv'", TextView.class);
        priceSortTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These two counters are bound for display only; they get no listener, so unbind just
        // nulls them.
        target.checkNoTv = Utils.findRequiredViewAsType(source, R.id.on_sale_check_no_tv, "field 'checkNoTv'", TextView.class);
        target.allCheckNoTv = Utils.findRequiredViewAsType(source, R.id.on_sale_all_check_no_tv, "field 'allCheckNoTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.on_sale_cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
        target.cancelTv = Utils.castView(view, R.id.on_sale_cancel_tv, "field 'cancelTv'", TextView.class);
        cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.on_sale_bottom_ll, "field 'bottomLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sell_cr_tv, "field 'sellCrTv' and method 'onViewClicked'");
        target.sellCrTv = Utils.castView(view, R.id.sell_cr_tv, "field 'sellCrTv'", TextView.class);
        sellCrTvView = view;
        // Last of the nine listeners. Each one captures the final target parameter, which keeps
        // the activity reachable from the view until unbind detaches the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OnSaleActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first so this object stops referring to the activity; the local
        // copy serves the steps that follow.
        this.target = null;

        // Nulls all seventeen view fields on the activity, so any code touching them after unbind
        // sees null.
        target.allCheckedTv = null;
        target.saleSearchEt = null;
        target.toolbar = null;
        target.titleTv = null;
        target.screeningIb = null;
        target.viewPager = null;
        target.magicIndicator = null;
        target.optionLl = null;
        target.soldOutBtn = null;
        target.updatePriceBtn = null;
        target.mergeTv = null;
        target.priceSortTv = null;
        target.checkNoTv = null;
        target.allCheckNoTv = null;
        target.cancelTv = null;
        target.bottomLl = null;
        target.sellCrTv = null;

        // Detaching each listener drops the anonymous classes' hold on the activity, and clearing
        // the field drops this object's hold on the view. These fields are not null-checked, so
        // this relies on the constructor having completed.
        allCheckedTvView.setOnClickListener(null);
        allCheckedTvView = null;
        titleTvView.setOnClickListener(null);
        titleTvView = null;
        screeningIbView.setOnClickListener(null);
        screeningIbView = null;
        soldOutBtnView.setOnClickListener(null);
        soldOutBtnView = null;
        updatePriceBtnView.setOnClickListener(null);
        updatePriceBtnView = null;
        mergeTvView.setOnClickListener(null);
        mergeTvView = null;
        priceSortTvView.setOnClickListener(null);
        priceSortTvView = null;
        cancelTvView.setOnClickListener(null);
        cancelTvView = null;
        // Last listener removed; after this the binding holds no references and cannot be bound or
        // unbound again.
        sellCrTvView.setOnClickListener(null);
        sellCrTvView = null;
    }
}
