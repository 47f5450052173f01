/*
 * Binds item_mall_zero_lease: a SimpleRoundLayout root with two ImageViews, two TextViews, a
 * ConstraintLayout and one child exposed as a WidgetMarketImageBinding. inflate builds the views
 * and calls bind, which resolves the six children by ID in field order and wraps the frameImage
 * view in its nested binding. It then returns an immutable holder, or throws for the first ID it
 * cannot find.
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

public final class ItemMallZeroLeaseBinding implements ViewBinding {
    @NonNull
    private final SimpleRoundLayout rootView;

    @NonNull
    public final ImageView continueLeaseIv;

    /**
     * Nested binding built from the view with ID frameImage; the raw View is not kept.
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
    public final ImageView ivMonthTag;

    private ItemMallZeroLeaseBinding(@NonNull SimpleRoundLayout rootView,
            @NonNull ImageView continueLeaseIv, @NonNull WidgetMarketImageBinding frameImage,
            @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsPriceTv,
            @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivMonthTag) {
        this.rootView = rootView;
        this.continueLeaseIv = continueLeaseIv;
        this.frameImage = frameImage;
        this.itemGoodsNameTv = itemGoodsNameTv;
        this.itemGoodsPriceTv = itemGoodsPriceTv;
        this.itemLayout = itemLayout;
        this.ivMonthTag = ivMonthTag;
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallZeroLeaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallZeroLeaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params without attaching, then attaches once via
        // addView; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_mall_zero_lease, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallZeroLeaseBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id before searching, so a break carries the missing ID to
        // the error path.
        int id;
        missingId: {
            id = R.id.continueLeaseIv;
            ImageView continueLeaseIv = ViewBindings.findChildViewById(rootView, id);
            if (continueLeaseIv == null) {
                break missingId;
            }

            id = R.id.frameImage;
            View frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }
            // The nested bind runs between the frameImage and item_goods_name_tv lookups; its
            // exceptions escape this method directly.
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

            id = R.id.ivMonthTag;
            ImageView ivMonthTag = ViewBindings.findChildViewById(rootView, id);
            if (ivMonthTag == null) {
                break missingId;
            }

            // All six children were found; the root is cast to SimpleRoundLayout.
            return new ItemMallZeroLeaseBinding((SimpleRoundLayout) rootView, continueLeaseIv,
                    binding_frameImage, itemGoodsNameTv, itemGoodsPriceTv, itemLayout, ivMonthTag);
        }
        // Example: a layout with continueLeaseIv present but no frameImage breaks on the second
        // lookup, so the message ends in id/frameImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
