/*
 * Turns the layout R.layout.activity_mine_userinfo_shop into a typed object that holds its root
 * LinearLayout and eighteen child views as final fields: four Switch, four TextView, seven
 * LinearLayout and three RelativeLayout. Both inflate overloads finish in bind, and bind is the
 * only caller of the private constructor. bind resolves every child by id and either builds the
 * binding or throws. A returned instance therefore never holds a null view, and callers can read
 * its fields without checks.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityMineUserinfoShopBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, so callers get the root as the interface
     * method's result rather than as a field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnTv;

    @NonNull
    public final LinearLayout closeTimeLl;

    @NonNull
    public final LinearLayout closeTimeSetLl;

    /**
     * The four Switch fields come from ids that end in _checkbox, but the lookup in bind is typed
     * as Switch, so the layout must declare Switch widgets (or subclasses) for these ids.
     */
    @NonNull
    public final Switch mineUserinfoShopCloseCheckbox;

    @NonNull
    public final LinearLayout mineUserinfoShopCloseLl;

    @NonNull
    public final Switch mineUserinfoShopOpenCheckbox;

    @NonNull
    public final LinearLayout mineUserinfoShopOpenLl;

    @NonNull
    public final Switch mineUserinfoShopOpencloseCheckbox;

    @NonNull
    public final Switch mineUserinfoShopShowCheckbox;

    @NonNull
    public final LinearLayout mineUserinfoShopShowLl;

    @NonNull
    public final TextView mineUserinfoShopStatus;

    @NonNull
    public final LinearLayout openTimeLl;

    @NonNull
    public final LinearLayout openTimeSetLl;

    @NonNull
    public final RelativeLayout shopInfoManageLayout;

    @NonNull
    public final RelativeLayout shopInfoManageSetLayout;

    @NonNull
    public final RelativeLayout shopStatLayout;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvOpen;

    /**
     * Private, so instances come only from bind, which calls it after all eighteen lookups
     * returned non-null; the constructor itself does no checking.
     */
    private ActivityMineUserinfoShopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTv,
            @NonNull LinearLayout closeTimeLl, @NonNull LinearLayout closeTimeSetLl,
            @NonNull Switch mineUserinfoShopCloseCheckbox, @NonNull LinearLayout mineUserinfoShopCloseLl,
            @NonNull Switch mineUserinfoShopOpenCheckbox, @NonNull LinearLayout mineUserinfoShopOpenLl,
            @NonNull Switch mineUserinfoShopOpencloseCheckbox, @NonNull Switch mineUserinfoShopShowCheckbox,
            @NonNull LinearLayout mineUserinfoShopShowLl, @NonNull TextView mineUserinfoShopStatus,
            @NonNull LinearLayout openTimeLl, @NonNull LinearLayout openTimeSetLl,
            @NonNull RelativeLayout shopInfoManageLayout, @NonNull RelativeLayout shopInfoManageSetLayout,
            @NonNull RelativeLayout shopStatLayout, @NonNull TextView tvClose, @NonNull TextView tvOpen) {
        this.rootView = rootView;
        this.btnTv = btnTv;
        this.closeTimeLl = closeTimeLl;
        this.closeTimeSetLl = closeTimeSetLl;
        this.mineUserinfoShopCloseCheckbox = mineUserinfoShopCloseCheckbox;
        this.mineUserinfoShopCloseLl = mineUserinfoShopCloseLl;
        this.mineUserinfoShopOpenCheckbox = mineUserinfoShopOpenCheckbox;
        this.mineUserinfoShopOpenLl = mineUserinfoShopOpenLl;
        this.mineUserinfoShopOpencloseCheckbox = mineUserinfoShopOpencloseCheckbox;
        this.mineUserinfoShopShowCheckbox = mineUserinfoShopShowCheckbox;
        this.mineUserinfoShopShowLl = mineUserinfoShopShowLl;
        this.mineUserinfoShopStatus = mineUserinfoShopStatus;
        this.openTimeLl = openTimeLl;
        this.openTimeSetLl = openTimeSetLl;
        this.shopInfoManageLayout = shopInfoManageLayout;
        this.shopInfoManageSetLayout = shopInfoManageSetLayout;
        this.shopStatLayout = shopStatLayout;
        this.tvClose = tvClose;
        this.tvOpen = tvOpen;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, which is valid because bind casts
     * the root to that type before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the root then gets no LayoutParams
     * from a parent.
     */
    @NonNull
    public static ActivityMineUserinfoShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineUserinfoShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams from the root's layout
        // attributes, but attachToRoot is false so that this call always returns the layout's own
        // root view rather than the parent.
        View root = inflater.inflate(R.layout.activity_mine_userinfo_shop, parent, false);
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same root is returned to bind whether or not it was attached, so the binding always
        // wraps the layout root, never the parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that contains every required id below; otherwise the cast at
     * the end or the missing-id error stops construction.
     */
    @NonNull
    public static ActivityMineUserinfoShopBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out to the error below.
        int id;
        // The labelled block lets any failed lookup skip the constructor with a single break and
        // fall through to the shared error code after the block.
        missingId: {
            // id is reassigned before each lookup, so after a break it still holds the id that
            // failed. With both btnTv and tv_open absent, btnTv is reported, since lookups run in
            // this fixed order.
            id = R.id.btnTv;
            TextView btnTv = ViewBindings.findChildViewById(rootView, id);
            if (btnTv == null) {
                break missingId;
            }

            id = R.id.close_time_ll;
            LinearLayout closeTimeLl = ViewBindings.findChildViewById(rootView, id);
            if (closeTimeLl == null) {
                break missingId;
            }

            id = R.id.close_time_set_ll;
            LinearLayout closeTimeSetLl = ViewBindings.findChildViewById(rootView, id);
            if (closeTimeSetLl == null) {
                break missingId;
            }

            id = R.id.mine_userinfo_shop_close_checkbox;
            Switch mineUserinfoShopCloseCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (mineUserinfoShopCloseCheckbox == null) {
                break missingId;
            }

            id = R.id.mine_userinfo_shop_close_ll;
            LinearLayout mineUserinfoShopCloseLl = ViewBindings.findChildViewById(rootView, id);
            if (mineUserinfoShopCloseLl == null) {
                break missingId;
            }

            id = R.id.mine_userinfo_shop_open_checkbox;
            Switch mineUserinfoShopOpenCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (mineUserinfoShopOpenCheckbox == null) {
                break missingId;
            }

            id = R.id.mine_userinfo_shop_open_ll;
            LinearLayout mineUserinfoShopOpenLl = ViewBindings.findChildViewById(rootView, id);
            if (mineUserinfoShopOpenLl == null) {
                break missingId;
            }

            id = R.id.mine_userinfo_shop_openclose_checkbox;
            Switch mineUserinfoShopOpencloseCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (mineUserinfoShopOpencloseCheckbox == null) {
                break missingId;
            }

            id = R.id.mine_userinfo_shop_show_checkbox;
            Switch mineUserinfoShopShowCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (mineUserinfoShopShowCheckbox == null) {
                break missingId;
            }

            // Unlike most ids here this one is already camelCase in the layout; the field name
            // matches it unchanged.
            id = R.id.mineUserinfoShopShowLl;
            LinearLayout mineUserinfoShopShowLl = ViewBindings.findChildViewById(rootView, id);
            if (mineUserinfoShopShowLl == null) {
                break missingId;
            }

            id = R.id.mine_userinfo_shop_status;
            TextView mineUserinfoShopStatus = ViewBindings.findChildViewById(rootView, id);
            if (mineUserinfoShopStatus == null) {
                break missingId;
            }

            id = R.id.open_time_ll;
            LinearLayout openTimeLl = ViewBindings.findChildViewById(rootView, id);
            if (openTimeLl == null) {
                break missingId;
            }

            id = R.id.open_time_set_ll;
            LinearLayout openTimeSetLl = ViewBindings.findChildViewById(rootView, id);
            if (openTimeSetLl == null) {
                break missingId;
            }

            id = R.id.shopInfoManageLayout;
            RelativeLayout shopInfoManageLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopInfoManageLayout == null) {
                break missingId;
            }

            id = R.id.shopInfoManageSetLayout;
            RelativeLayout shopInfoManageSetLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopInfoManageSetLayout == null) {
                break missingId;
            }

            id = R.id.shopStatLayout;
            RelativeLayout shopStatLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopStatLayout == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new ActivityMineUserinfoShopBinding((LinearLayout) rootView, btnTv, closeTimeLl,
                    closeTimeSetLl, mineUserinfoShopCloseCheckbox, mineUserinfoShopCloseLl,
                    mineUserinfoShopOpenCheckbox, mineUserinfoShopOpenLl, mineUserinfoShopOpencloseCheckbox,
                    mineUserinfoShopShowCheckbox, mineUserinfoShopShowLl, mineUserinfoShopStatus, openTimeLl,
                    openTimeSetLl, shopInfoManageLayout, shopInfoManageSetLayout, shopStatLayout, tvClose,
                    tvOpen);
        }
        // getResourceName yields the full package:type/entry form, so a missing tv_open produces
        // an id/tv_open name prefixed by the app's resource package.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null return. A layout edit that drops or
        // renames an id fails at bind time with that id's name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
