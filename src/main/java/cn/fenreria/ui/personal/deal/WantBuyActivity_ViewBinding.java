/*
 * Fills WantBuyActivity's view fields by looking up each layout id in the given root view, and
 * routes taps on check_purchase_tv to onViewClicked. unbind reverses both steps and may run only
 * once per binding.
 */
package cn.fenreria.ui.personal.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WantBuyActivity_ViewBinding implements Unbinder {
    private WantBuyActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View checkPurchaseView;

    @UiThread
    public WantBuyActivity_ViewBinding(final WantBuyActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws when the id is missing or the view has another type,
        // so the layout must contain every one of these ids.
        target.searchAcBack = Utils.findRequiredViewAsType(source, R.id.search_ac_back, "field 'searchAcBack'", AppCompatImageView.class);
        target.mallTitleIv = Utils.findRequiredViewAsType(source, R.id.mall_title_iv, "field 'mallTitleIv'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout.class);
        // Looked up once, then cast, so the same view both fills the field and receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.check_purchase_tv, "field 'checkPurchaseTv' and method 'onViewClicked'");
        target.checkPurchaseTv = Utils.castView(view, R.id.check_purchase_tv, "field 'checkPurchaseTv'", TextView.class);
        checkPurchaseView = view;
        // The debouncing listener suppresses rapid repeat taps before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.linearIvTitle = Utils.findRequiredViewAsType(source, R.id.linear_iv_title, "field 'linearIvTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WantBuyActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchAcBack = null;
        target.mallTitleIv = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.linearTitle = null;
        target.checkPurchaseTv = null;
        target.linearIvTitle = null;

        // Removing the listener releases the listener's reference to the activity.
        checkPurchaseView.setOnClickListener(null);
        checkPurchaseView = null;

    }
}
