/*
 * Gathers the seven children of the item_search_shop layout under its LinearLayout root. Each
 * inflate overload creates the layout and calls bind on the new root. bind can also be used alone
 * on a view that already holds this layout. It looks up the ids in a fixed order, and the first
 * one it cannot find stops binding with a NullPointerException naming that id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSearchShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAuth;

    /**
     * Typed as the app's SimpleRoundImageView rather than ImageView. The lookup result is assigned
     * to that type, so a view of another class under iv_icon fails with ClassCastException in
     * bind.
     */
    @NonNull
    public final SimpleRoundImageView ivIcon;

    @NonNull
    public final LinearLayout reputeIconLl;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final ImageView vipCrownView;

    /**
     * Only bind calls this, after all seven lookups succeeded, so every public field is non-null
     * and fixed for the life of the binding.
     */
    private ItemSearchShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
            @NonNull SimpleRoundImageView ivIcon, @NonNull LinearLayout reputeIconLl,
            @NonNull TextView tvShop, @NonNull TextView tvShopName, @NonNull TextView tvStatus,
            @NonNull ImageView vipCrownView) {
        this.rootView = rootView;
        this.ivAuth = ivAuth;
        this.ivIcon = ivIcon;
        this.reputeIconLl = reputeIconLl;
        this.tvShop = tvShop;
        this.tvShopName = tvShopName;
        this.tvStatus = tvStatus;
        this.vipCrownView = vipCrownView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here, and attaching happens below by
        // addView. So attachToParent true needs a non-null parent, while false leaves the root
        // detached for the caller to add.
        View root = inflater.inflate(R.layout.item_search_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchShopBinding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        // Lookups run in the written order, iv_auth through vipCrownView. A break on the first
        // null skips the rest, so only one missing id is reported even when several are absent.
        missingId: {
            id = R.id.iv_auth;
            ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivAuth == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            SimpleRoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.repute_icon_ll;
            LinearLayout reputeIconLl = ViewBindings.findChildViewById(rootView, id);
            if (reputeIconLl == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Unlike the other ids here, this one is camel-cased, so it must match the layout's id
            // exactly as written.
            id = R.id.vipCrownView;
            ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
            if (vipCrownView == null) {
                break missingId;
            }

            // The root is cast, not found by id; if it is not a LinearLayout, this cast throws
            // even though every child was found.
            return new ItemSearchShopBinding((LinearLayout) rootView, ivAuth, ivIcon, reputeIconLl,
                    tvShop, tvShopName, tvStatus, vipCrownView);
        }
        // Only reached by a break, with id set to the last id tried, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
