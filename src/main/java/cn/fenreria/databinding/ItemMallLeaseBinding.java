/*
 * Gives typed access to the item_mall_lease layout, a SimpleRoundLayout root holding eleven
 * children: five TextViews, four ImageViews, a ConstraintLayout and a TagLayout. No child is
 * wrapped in a nested binding, and itemGoodsImage is a plain ImageView, so bind only finds views
 * by ID and casts the root. inflate builds the views and hands them to bind. bind checks every ID
 * in turn and either returns a complete holder or throws for the first missing one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemMallLeaseBinding implements ViewBinding {
    @NonNull
    private final SimpleRoundLayout rootView;

    @NonNull
    public final ImageView itemGoodsImage;

    @NonNull
    public final TextView itemGoodsNameTv;

    @NonNull
    public final TextView itemGoodsPriceTv;

    @NonNull
    public final TextView itemGoodsRmbTv;

    @NonNull
    public final TextView itemGoodsStockTv;

    @NonNull
    public final TextView itemGoodsUnitTv;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView ivRebate;

    @NonNull
    public final ImageView musicKitView;

    /**
     * Typed as the custom TagLayout; in bind, a view found under tagLayout that has another type
     * fails at the assignment with ClassCastException.
     */
    @NonNull
    public final TagLayout tagLayout;

    @NonNull
    public final ImageView videoView;

    /**
     * Parameters follow the field order, and bind must pass them in that order: several share the
     * TextView or ImageView type, so a swap would still compile.
     */
    private ItemMallLeaseBinding(@NonNull SimpleRoundLayout rootView,
            @NonNull ImageView itemGoodsImage, @NonNull TextView itemGoodsNameTv,
            @NonNull TextView itemGoodsPriceTv, @NonNull TextView itemGoodsRmbTv,
            @NonNull TextView itemGoodsStockTv, @NonNull TextView itemGoodsUnitTv,
            @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivRebate,
            @NonNull ImageView musicKitView, @NonNull TagLayout tagLayout,
            @NonNull ImageView videoView) {
        this.rootView = rootView;
        this.itemGoodsImage = itemGoodsImage;
        this.itemGoodsNameTv = itemGoodsNameTv;
        this.itemGoodsPriceTv = itemGoodsPriceTv;
        this.itemGoodsRmbTv = itemGoodsRmbTv;
        this.itemGoodsStockTv = itemGoodsStockTv;
        this.itemGoodsUnitTv = itemGoodsUnitTv;
        this.itemLayout = itemLayout;
        this.ivRebate = ivRebate;
        this.musicKitView = musicKitView;
        this.tagLayout = tagLayout;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallLeaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root has no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallLeaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root is added only by the explicit addView, which needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_mall_lease, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallLeaseBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that the error path after the block can name the
        // failing ID.
        int id;
        missingId: {
            // Eleven lookups follow in field order, each searching the children of rootView; the
            // first null ends the block.
            id = R.id.item_goods_image;
            ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsImage == null) {
                break missingId;
            }

            id = R.id.item_goods_name_tv;
            TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsNameTv == null) {
                break missingId;
            }

            id = R.id.item_goods_price_tv;
            TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsPriceTv == null) {
                break missingId;
            }

            id = R.id.item_goods_rmb_tv;
            TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsRmbTv == null) {
                break missingId;
            }

            id = R.id.item_goods_stock_tv;
            TextView itemGoodsStockTv = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsStockTv == null) {
                break missingId;
            }

            id = R.id.item_goods_unit_tv;
            TextView itemGoodsUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsUnitTv == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.ivRebate;
            ImageView ivRebate = ViewBindings.findChildViewById(rootView, id);
            if (ivRebate == null) {
                break missingId;
            }

            id = R.id.musicKitView;
            ImageView musicKitView = ViewBindings.findChildViewById(rootView, id);
            if (musicKitView == null) {
                break missingId;
            }

            id = R.id.tagLayout;
            TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.videoView;
            ImageView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only after all eleven views are found; the root must be a SimpleRoundLayout
            // for this cast.
            return new ItemMallLeaseBinding((SimpleRoundLayout) rootView, itemGoodsImage,
                    itemGoodsNameTv, itemGoodsPriceTv, itemGoodsRmbTv, itemGoodsStockTv,
                    itemGoodsUnitTv, itemLayout, ivRebate, musicKitView, tagLayout, videoView);
        }
        // For instance, a layout lacking only musicKitView passes ivRebate, then breaks with id
        // set to R.id.musicKitView, giving a message ending in id/musicKitView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
