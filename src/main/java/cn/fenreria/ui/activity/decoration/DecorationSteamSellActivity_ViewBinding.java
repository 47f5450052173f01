/*
 * Links DecorationSteamSellActivity fields to the views in its layout and connects the click
 * handlers. The one-argument constructor uses the window's decor view as the root for the lookups.
 * Four views (back, title, price and close) get both a field and a click listener that forwards to
 * onViewClicked; the other views are fields only. unbind clears every field and removes the four
 * listeners.
 */
package cn.fenreria.ui.activity.decoration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class DecorationSteamSellActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; a null value means the binding was already released.
     */
    private DecorationSteamSellActivity target;

    /**
     * References to the clickable views, kept only so unbind can detach their listeners.
     */
    private View saleAcBackView;
    private View mallTitleTvView;
    private View steamPriceView;
    private View linearCloseView;

    public DecorationSteamSellActivity_ViewBinding(DecorationSteamSellActivity target) {
        // Using the decor view searches the whole window, so every id in the layout is found from
        // one root.
        this(target, target.getWindow().getDecorView());
    }

    public DecorationSteamSellActivity_ViewBinding(final DecorationSteamSellActivity target, View source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click target, it is found once as a plain View,
        // cast for the field, and kept uncast for the listener.
        view = Utils.findRequiredView(source, R.id.sale_ac_back, "field 'saleAcBack' and method 'onViewClicked'");
        target.saleAcBack = Utils.castView(view, R.id.sale_ac_back, "field 'saleAcBack'", AppCompatImageView.class);
        saleAcBackView = view;
        // Each listener captures target and debounces fast repeated taps before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_title_tv, "field 'mallTitleTv' and method 'onViewClicked'");
        target.mallTitleTv = Utils.castView(view, R.id.mall_title_tv, "field 'mallTitleTv'", TextView.class);
        mallTitleTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.steam_price, "field 'steamPrice' and method 'onViewClicked'");
        target.steamPrice = Utils.castView(view, R.id.steam_price, "field 'steamPrice'", TextView.class);
        steamPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here on have no click handler, so they are only looked up and cast to
        // their field types.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.mall_title_fl, "field 'titleLayout'", FrameLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
        target.linearMenu = Utils.findRequiredViewAsType(source, R.id.linear_menu, "field 'linearMenu'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linear_close, "field 'linear_close' and method 'onViewClicked'");
        target.linear_close = Utils.castView(view, R.id.linear_close, "field 'linear_close'", LinearLayout.class);
        linearCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.rotateIv = Utils.findRequiredViewAsType(source, R.id.rotate_iv, "field 'rotateIv'", ImageView.class);
        // topView is typed as plain View, so it needs no cast.
        target.topView = Utils.findRequiredView(source, R.id.mall_parent_top_view, "field 'topView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_jy, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DecorationSteamSellActivity target = this.target;
        // A second unbind throws instead of running the clearing steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the binding is
        // released.
        target.saleAcBack = null;
        target.mallTitleTv = null;
        target.steamPrice = null;
        target.titleLayout = null;
        target.flContainer = null;
        target.linearContent = null;
        target.linearMenu = null;
        target.linear_close = null;
        target.drawerLayout = null;
        target.rotateIv = null;
        target.topView = null;
        target.recyclerView = null;

        // Removing the listeners breaks the link from each view back to target through the
        // captured reference; there is no base binding to call afterward.
        saleAcBackView.setOnClickListener(null);
        saleAcBackView = null;
        mallTitleTvView.setOnClickListener(null);
        mallTitleTvView = null;
        steamPriceView.setOnClickListener(null);
        steamPriceView = null;
        linearCloseView.setOnClickListener(null);
        linearCloseView = null;
    }
}
