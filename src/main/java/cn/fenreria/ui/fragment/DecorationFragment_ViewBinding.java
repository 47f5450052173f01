/*
 * Wires a DecorationFragment to its layout: each required view is looked up by id inside source,
 * cast to the field's type and stored on the target. Each clickable view gets a debounced listener
 * that forwards to target.onViewClicked(v). The binding keeps its own references to those
 * clickable views, so unbind can detach their listeners after it clears the target's fields. The
 * constructor is marked for the UI thread, and unbind may run only once.
 */
package cn.fenreria.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DecorationFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check at the start of unbind uses this to reject a second call.
     */
    private DecorationFragment target;

    /**
     * The clickable views are kept here, apart from the target's fields, so their listeners can
     * still be removed after those fields are nulled.
     */
    private View viewSteamPriceTv;

    private View viewMallStore;

    private View viewMallTitleTv;

    private View viewMallSelling;

    private View viewTvAllCheck;

    private View viewMallScreenIv;

    private View viewPriceButton;

    @UiThread
    public DecorationFragment_ViewBinding(final DecorationFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and it goes into the error raised
        // when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.steam_price_tv, "field 'steamPriceTv' and method 'onViewClicked'");
        target.steamPriceTv = Utils.castView(view, R.id.steam_price_tv, "field 'steamPriceTv'", TextView.class);
        viewSteamPriceTv = view;
        // Every clickable view forwards to the same onViewClicked, which has to tell the views
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are found and cast in one call and need no stored
        // reference.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.mall_title_fl, "field 'titleLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.mall_title_tv, "field 'mallTitleTv' and method 'onViewClicked'");
        target.mallTitleTv = Utils.castView(view, R.id.mall_title_tv, "field 'mallTitleTv'", TextView.class);
        viewMallTitleTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_store, "field 'mallStore' and method 'onViewClicked'");
        target.mallStore = Utils.castView(view, R.id.mall_store, "field 'mallStore'", TextView.class);
        viewMallStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_selling, "field 'mallSelling' and method 'onViewClicked'");
        target.mallSelling = Utils.castView(view, R.id.mall_selling, "field 'mallSelling'", TextView.class);
        viewMallSelling = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
        target.linear_empty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linear_empty'", LinearLayout.class);
        target.tvBindLink = Utils.findRequiredViewAsType(source, R.id.tv_bind_link, "field 'tvBindLink'", TextView.class);
        target.mallSearchEdt = Utils.findRequiredViewAsType(source, R.id.mall_search_edt, "field 'mallSearchEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mall_screen_iv, "field 'mall_screen_iv' and method 'onViewClicked'");
        target.mall_screen_iv = Utils.castView(view, R.id.mall_screen_iv, "field 'mall_screen_iv'", ImageView.class);
        viewMallScreenIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.screenLinear = Utils.findRequiredViewAsType(source, R.id.mall_screen_linear, "field 'screenLinear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tvAllCheck' and method 'onViewClicked'");
        target.tvAllCheck = Utils.castView(view, R.id.tv_all_check, "field 'tvAllCheck'", TextView.class);
        viewTvAllCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // price_button has no field on the target; it is bound only for its click, so unbind only
        // detaches its listener.
        view = Utils.findRequiredView(source, R.id.price_button, "method 'onViewClicked'");
        viewPriceButton = view;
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
        DecorationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared first, and then the listeners of the seven clickable views are
        // removed through the stored references.
        target.steamPriceTv = null;
        target.magicIndicator = null;
        target.mViewPager = null;
        target.titleLayout = null;
        target.mallTitleTv = null;
        target.mallStore = null;
        target.mallSelling = null;
        target.linearContent = null;
        target.linear_empty = null;
        target.tvBindLink = null;
        target.mallSearchEdt = null;
        target.mall_screen_iv = null;
        target.screenLinear = null;
        target.tvAllCheck = null;

        viewSteamPriceTv.setOnClickListener(null);
        viewSteamPriceTv = null;
        viewMallTitleTv.setOnClickListener(null);
        viewMallTitleTv = null;
        viewMallStore.setOnClickListener(null);
        viewMallStore = null;
        viewMallSelling.setOnClickListener(null);
        viewMallSelling = null;
        viewMallScreenIv.setOnClickListener(null);
        viewMallScreenIv = null;
        viewTvAllCheck.setOnClickListener(null);
        viewTvAllCheck = null;
        viewPriceButton.setOnClickListener(null);
        viewPriceButton = null;
    }
}
