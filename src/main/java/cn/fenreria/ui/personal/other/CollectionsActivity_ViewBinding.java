/*
 * Wires CollectionsActivity's views to its fields by id and sends clicks on the game-title icon
 * and the price label to its onViewClicked, matching that method's two cases. Every lookup is
 * required, so the inflated layout must contain each id. unbind later nulls the fields and removes
 * both listeners.
 */
package cn.fenreria.ui.personal.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollectionsActivity_ViewBinding implements Unbinder {
    private CollectionsActivity target;

    /**
     * Both clickable views are kept here so unbind can detach their listeners, which hold on to
     * target.
     */
    private View mallTitleIvView;

    private View mallPriceTvView;

    @UiThread
    public CollectionsActivity_ViewBinding(final CollectionsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        // The title icon is both a field and a click target, so the found view is cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.mall_title_iv, "field 'mallTitleIv' and method 'onViewClicked'");
        target.mallTitleIv = Utils.castView(view, R.id.mall_title_iv, "field 'mallTitleIv'", ImageView.class);
        mallTitleIvView = view;
        // Repeat taps that arrive before the debouncer re-enables are dropped, so a quick double
        // tap opens the popup or advances the sort only once.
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
        // These views become plain fields with no click handling here; the search box and the
        // screen icon get their listeners in the activity's initView.
        target.titleShopLl = Utils.findRequiredViewAsType(source, R.id.title_shop_ll, "field 'titleShopLl'", LinearLayout.class);
        target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout.class);
        target.mallSearchEdt = Utils.findRequiredViewAsType(source, R.id.mall_search_edt, "field 'mallSearchEdt'", EditText.class);
        target.mallScreenIv = Utils.findRequiredViewAsType(source, R.id.mall_screen_iv, "field 'mallScreenIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionsActivity target = this.target;
        // Guards against a second unbind, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.mallTitleIv = null;
        target.mallPriceTv = null;
        target.titleShopLl = null;
        target.linearTitle = null;
        target.mallSearchEdt = null;
        target.mallScreenIv = null;

        // Detaching the listeners lets the views stop referring to the activity after the fields
        // are cleared.
        mallTitleIvView.setOnClickListener(null);
        mallTitleIvView = null;
        mallPriceTvView.setOnClickListener(null);
        mallPriceTvView = null;
    }
}
