/*
 * Wraps the inflated fragment_stock_sell_head layout in an object whose final fields hold its
 * twelve named child views and its LinearLayout root, so callers reach them without their own
 * lookups. Both inflate overloads end in bind, which looks each id up in a fixed order and passes
 * the results to the private constructor. A missing child stops bind at the first absent id and
 * throws NullPointerException naming it. A binding that is returned therefore has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentStockSellHeadBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts whatever view it is given to this
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clearSearchView;

    @NonNull
    public final ImageView ivShopState;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final RelativeLayout llPrivate;

    @NonNull
    public final LinearLayout llSell;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ImageView mallScreenIv;

    @NonNull
    public final TextView mallSearchEdt;

    @NonNull
    public final ImageView mallSwitch;

    @NonNull
    public final ImageView priceSwitch;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final TextView steamPriceTv;

    private FragmentStockSellHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearSearchView,
            @NonNull ImageView ivShopState, @NonNull ImageView ivSwitch, @NonNull RelativeLayout llPrivate, @NonNull LinearLayout llSell,
            @NonNull MagicIndicator magicIndicator, @NonNull ImageView mallScreenIv, @NonNull TextView mallSearchEdt,
            @NonNull ImageView mallSwitch, @NonNull ImageView priceSwitch, @NonNull ImageView searchIv,
            @NonNull TextView steamPriceTv) {
        this.rootView = rootView;
        this.clearSearchView = clearSearchView;
        this.ivShopState = ivShopState;
        this.ivSwitch = ivSwitch;
        this.llPrivate = llPrivate;
        this.llSell = llSell;
        this.magicIndicator = magicIndicator;
        this.mallScreenIv = mallScreenIv;
        this.mallSearchEdt = mallSearchEdt;
        this.mallSwitch = mallSwitch;
        this.priceSwitch = priceSwitch;
        this.searchIv = searchIv;
        this.steamPriceTv = steamPriceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
     * root is attached to nothing.
     */
    @NonNull
    public static FragmentStockSellHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStockSellHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, because the inflater would then return
        // parent instead of the layout root, and bind needs the layout root. The parent still
        // supplies the root's LayoutParams, and the attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_stock_sell_head, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStockSellHeadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id currently being looked up, so after a break it names the first
        // missing view. For example, if iv_switch is absent, the two earlier lookups succeed, id
        // is left at R.id.iv_switch, and the later lookups never run.
        missingId: {
            id = R.id.clearSearchView;
            // findChildViewById searches the views inside rootView, not rootView itself, and
            // returns null rather than throwing when nothing matches.
            ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
            if (clearSearchView == null) {
                break missingId;
            }

            id = R.id.iv_shop_state;
            ImageView ivShopState = ViewBindings.findChildViewById(rootView, id);
            if (ivShopState == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.llPrivate;
            RelativeLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
            if (llPrivate == null) {
                break missingId;
            }

            id = R.id.llSell;
            LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
            if (llSell == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.mall_screen_iv;
            ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
            if (mallScreenIv == null) {
                break missingId;
            }

            id = R.id.mall_search_edt;
            TextView mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
            if (mallSearchEdt == null) {
                break missingId;
            }

            id = R.id.mall_switch;
            ImageView mallSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mallSwitch == null) {
                break missingId;
            }

            id = R.id.price_switch;
            ImageView priceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (priceSwitch == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.steam_price_tv;
            TextView steamPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (steamPriceTv == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentStockSellHeadBinding((LinearLayout) rootView, clearSearchView, ivShopState,
                    ivSwitch, llPrivate, llSell, magicIndicator, mallScreenIv, mallSearchEdt, mallSwitch,
                    priceSwitch, searchIv, steamPriceTv);
        }
        // Turns the numeric id into its full resource name, so the error message names the view
        // instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
