/*
 * Binds the item_lease_rare layout, whose root is a SimpleRoundLayout, to typed fields, and wraps
 * one child as a nested WidgetMarketImageBinding. The inflate overloads inflate the layout
 * detached, add the root to the parent when asked, and hand the root to bind. bind resolves each
 * child in order and throws an exception naming the first missing id.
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

public final class ItemLeaseRareBinding implements ViewBinding {
    @NonNull
    private final SimpleRoundLayout rootView;
    /**
     * A nested binding for the frameImage child rather than a plain view; its own fields come from
     * WidgetMarketImageBinding.bind run on that child.
     */
    @NonNull
    public final WidgetMarketImageBinding frameImage;
    @NonNull
    public final TextView itemGoodsNameTv;
    @NonNull
    public final TextView itemGoodsPriceTv;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView ivRebate;

    private ItemLeaseRareBinding(@NonNull SimpleRoundLayout rootView, @NonNull WidgetMarketImageBinding frameImage,
            @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsPriceTv,
            @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivRebate) {
        this.rootView = rootView;
        this.frameImage = frameImage;
        this.itemGoodsNameTv = itemGoodsNameTv;
        this.itemGoodsPriceTv = itemGoodsPriceTv;
        this.itemLayout = itemLayout;
        this.ivRebate = ivRebate;
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeaseRareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached so that bind gets the layout root; when attachToParent is true,
     * parent must be non-null for the addView call.
     */
    @NonNull
    public static ItemLeaseRareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lease_rare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a SimpleRoundLayout for the cast in the final return to succeed; lookups
     * search below it and never match rootView itself.
     */
    @NonNull
    public static ItemLeaseRareBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.frameImage;
            View frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so if it throws, that happens
            // before the text and image views below are checked.
            WidgetMarketImageBinding binding_frameImage = WidgetMarketImageBinding.bind(frameImage);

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

            return new ItemLeaseRareBinding((SimpleRoundLayout) rootView, binding_frameImage, itemGoodsNameTv,
                    itemGoodsPriceTv, itemLayout, ivRebate);
        }
        // Because id is set before each search, it names the view that broke out. A missing
        // ivRebate, the last lookup, means all four earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
