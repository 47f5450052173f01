/*
 * Holds direct references to the views of the fragment_steam_stock_selling layout: a LinearLayout
 * root plus eighteen required child views. Instances are created only through the chain
 * inflate(inflater) → inflate(inflater, parent, attachToRoot) → bind(view) → private constructor.
 * bind looks up every child by ID in a fixed order and throws on the first one it cannot find, so
 * a returned binding never holds a null field. All fields are final and set once, so a binding
 * stays tied to the single view tree it was built from.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the {@code fragment_steam_stock_selling} layout.
 * <p>
 * The root view is returned by {@link #getRoot}.
 */
public final class FragmentSteamStockSellingBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, narrowed to LinearLayout; it is kept private and read
     * through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * The view with clearSearchView identifier.
     */
    public final ImageView clearSearchView;

    /**
     * The view with footer identifier.
     */
    public final ClassicsFooter footer;

    /**
     * The view with iv_shop_state identifier.
     */
    public final ImageView ivShopState;

    /**
     * The view with linear_bottom identifier.
     */
    public final LinearLayout linearBottom;

    /**
     * The view with linear_shop_state identifier.
     */
    public final LinearLayout linearShopState;

    /**
     * The view with mall_screen_iv identifier.
     */
    public final ImageView mallScreenIv;

    /**
     * The view with mall_screen_linear identifier.
     */
    public final LinearLayout mallScreenLinear;

    /**
     * The view with mall_search_edt identifier.
     */
    public final TextView mallSearchEdt;

    /**
     * The view with mall_switch identifier.
     */
    public final ImageView mallSwitch;

    /**
     * The view with sale_recyclerView identifier.
     */
    public final RecyclerView saleRecyclerView;

    /**
     * The view with scanView identifier.
     */
    public final ImageView scanView;

    /**
     * The view with smart_refresh_layout identifier.
     */
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The view with steam_price_tv identifier.
     */
    public final TextView steamPriceTv;

    /**
     * The view with tv_all_check identifier.
     */
    public final TextView tvAllCheck;

    /**
     * The view with tv_cancle identifier.
     */
    public final TextView tvCancle;

    /**
     * The view with tv_change_price identifier.
     */
    public final TextView tvChangePrice;

    /**
     * The view with tv_down identifier.
     */
    public final TextView tvDown;

    /**
     * The view with tv_number identifier.
     */
    public final TextView tvNumber;

    /**
     * Private, so bind is the only way to build an instance; it runs only after bind has found
     * every child, which is why no argument is checked here.
     */
    private FragmentSteamStockSellingBinding(LinearLayout rootView, ImageView clearSearchView,
                                             ClassicsFooter footer, ImageView ivShopState, LinearLayout linearBottom,
                                             LinearLayout linearShopState, ImageView mallScreenIv,
                                             LinearLayout mallScreenLinear, TextView mallSearchEdt,
                                             ImageView mallSwitch, RecyclerView saleRecyclerView, ImageView scanView,
                                             SmartRefreshLayout smartRefreshLayout, TextView steamPriceTv,
                                             TextView tvAllCheck, TextView tvCancle, TextView tvChangePrice,
                                             TextView tvDown, TextView tvNumber) {
        this.rootView = rootView;
        this.clearSearchView = clearSearchView;
        this.footer = footer;
        this.ivShopState = ivShopState;
        this.linearBottom = linearBottom;
        this.linearShopState = linearShopState;
        this.mallScreenIv = mallScreenIv;
        this.mallScreenLinear = mallScreenLinear;
        this.mallSearchEdt = mallSearchEdt;
        this.mallSwitch = mallSwitch;
        this.saleRecyclerView = saleRecyclerView;
        this.scanView = scanView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.steamPriceTv = steamPriceTv;
        this.tvAllCheck = tvAllCheck;
        this.tvCancle = tvCancle;
        this.tvChangePrice = tvChangePrice;
        this.tvDown = tvDown;
        this.tvNumber = tvNumber;
    }

    /**
     * The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout without a parent.
     */
    public static FragmentSteamStockSellingBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the view is not attached anywhere and the inflater
        // has no parent from which to build layout params for the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param parent       The parent that this view will eventually be attached to.
     * @param attachToRoot {@code true} if the inflated view should be attached to the
     *                     {@code parent}; otherwise {@code false}.
     */
    public static FragmentSteamStockSellingBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot false even when the caller asked to attach.
        // LayoutInflater.inflate returns the parent, not the new view, when it attaches. Attaching
        // by hand below keeps root pointing at this layout's own root view, which is what bind
        // needs. Passing parent here still lets the inflater build the root's layout params for
        // that parent type.
        View root = inflater.inflate(R.layout.fragment_steam_stock_selling, parent, false);
        if (attachToRoot) {
            // The caller must pass a non-null parent whenever attachToRoot is true, since addView
            // is called on it. The view is added before bind runs, so if bind then throws, the
            // view stays attached to parent.
            parent.addView(root);
        }
        // The same lookups apply whether or not the view was attached: a layout missing any
        // required child fails here, before the caller receives a binding.
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of {@link FragmentSteamStockSellingBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    public static FragmentSteamStockSellingBinding bind(View view) {
        // Updated before each lookup, so when the block is left early it still holds the ID of the
        // view that was not found. The code after the block uses it to build the error message.
        int id;
        // A labeled block used as a shared failure exit. Any break jumps past the return to the
        // throw at the end. The return runs only if all eighteen lookups succeed.
        missingId:
        {
            // Lookups follow field order, and the first miss stops the search. For example, if
            // both footer and tv_number are absent, the exception names footer and tv_number is
            // never checked. ViewBindings.findChildViewById returns null when no view below the
            // root has the ID.
            id = R.id.clearSearchView;
            ImageView clearSearchView = ViewBindings.findChildViewById(view, id);
            if (clearSearchView == null) {
                break missingId;
            }

            id = R.id.footer;
            ClassicsFooter footer = ViewBindings.findChildViewById(view, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.iv_shop_state;
            ImageView ivShopState = ViewBindings.findChildViewById(view, id);
            if (ivShopState == null) {
                break missingId;
            }

            id = R.id.linear_bottom;
            LinearLayout linearBottom = ViewBindings.findChildViewById(view, id);
            if (linearBottom == null) {
                break missingId;
            }

            id = R.id.linear_shop_state;
            LinearLayout linearShopState = ViewBindings.findChildViewById(view, id);
            if (linearShopState == null) {
                break missingId;
            }

            id = R.id.mall_screen_iv;
            ImageView mallScreenIv = ViewBindings.findChildViewById(view, id);
            if (mallScreenIv == null) {
                break missingId;
            }

            id = R.id.mall_screen_linear;
            LinearLayout mallScreenLinear = ViewBindings.findChildViewById(view, id);
            if (mallScreenLinear == null) {
                break missingId;
            }

            id = R.id.mall_search_edt;
            TextView mallSearchEdt = ViewBindings.findChildViewById(view, id);
            if (mallSearchEdt == null) {
                break missingId;
            }

            id = R.id.mall_switch;
            ImageView mallSwitch = ViewBindings.findChildViewById(view, id);
            if (mallSwitch == null) {
                break missingId;
            }

            id = R.id.sale_recyclerView;
            RecyclerView saleRecyclerView = ViewBindings.findChildViewById(view, id);
            if (saleRecyclerView == null) {
                break missingId;
            }

            id = R.id.scanView;
            ImageView scanView = ViewBindings.findChildViewById(view, id);
            if (scanView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.steam_price_tv;
            TextView steamPriceTv = ViewBindings.findChildViewById(view, id);
            if (steamPriceTv == null) {
                break missingId;
            }

            id = R.id.tv_all_check;
            TextView tvAllCheck = ViewBindings.findChildViewById(view, id);
            if (tvAllCheck == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(view, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_change_price;
            TextView tvChangePrice = ViewBindings.findChildViewById(view, id);
            if (tvChangePrice == null) {
                break missingId;
            }

            id = R.id.tv_down;
            TextView tvDown = ViewBindings.findChildViewById(view, id);
            if (tvDown == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(view, id);
            if (tvNumber == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. Calling bind with a view that
            // is not a LinearLayout fails at this cast with a ClassCastException rather than with
            // the missing-view error.
            return new FragmentSteamStockSellingBinding((LinearLayout) view, clearSearchView, footer,
                    ivShopState, linearBottom, linearShopState, mallScreenIv, mallScreenLinear,
                    mallSearchEdt, mallSwitch, saleRecyclerView, scanView, smartRefreshLayout,
                    steamPriceTv, tvAllCheck, tvCancle, tvChangePrice, tvDown, tvNumber);
        }
        // Turns the numeric ID into its resource name in the form package:type/entry, so the
        // message shows the readable ID instead of an integer. This call throws
        // Resources.NotFoundException if the ID is not a known resource.
        String missingId = view.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException whose message ends with that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
