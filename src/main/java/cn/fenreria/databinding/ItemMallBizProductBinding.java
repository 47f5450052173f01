/*
 * Wraps the item_mall_biz_product layout, whose root is a SimpleRoundLayout, in a holder with
 * typed references to seven children. One of those children is exposed as a nested
 * WidgetMarketImageBinding rather than as a raw view. inflate builds the tree and defers to bind,
 * which looks the children up by ID in a fixed order and throws on the first one that is absent. A
 * successful return therefore means every field is set.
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

public final class ItemMallBizProductBinding implements ViewBinding {
    @NonNull
    private final SimpleRoundLayout rootView;

    /**
     * Holds the nested binding built from the imageLayout child rather than that View itself.
     */
    @NonNull
    public final WidgetMarketImageBinding imageLayout;

    @NonNull
    public final TextView itemGoodsNameTv;

    @NonNull
    public final TextView itemGoodsPriceTv;

    @NonNull
    public final TextView itemGoodsRmbTv;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView saleCountTv;

    @NonNull
    public final ImageView vipTagView;

    private ItemMallBizProductBinding(@NonNull SimpleRoundLayout rootView,
            @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsNameTv,
            @NonNull TextView itemGoodsPriceTv, @NonNull TextView itemGoodsRmbTv,
            @NonNull ConstraintLayout itemLayout, @NonNull TextView saleCountTv,
            @NonNull ImageView vipTagView) {
        this.rootView = rootView;
        this.imageLayout = imageLayout;
        this.itemGoodsNameTv = itemGoodsNameTv;
        this.itemGoodsPriceTv = itemGoodsPriceTv;
        this.itemGoodsRmbTv = itemGoodsRmbTv;
        this.itemLayout = itemLayout;
        this.saleCountTv = saleCountTv;
        this.vipTagView = vipTagView;
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallBizProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallBizProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment, when asked for, happens through the
        // explicit addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_mall_biz_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallBizProductBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the shared error path after the labeled block can
        // report which ID was missing.
        int id;
        missingId: {
            id = R.id.imageLayout;
            View imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }
            // Built right after its view is found; any exception from the nested bind leaves this
            // method before the later lookups run.
            WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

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

            id = R.id.itemLayout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.sale_count_tv;
            TextView saleCountTv = ViewBindings.findChildViewById(rootView, id);
            if (saleCountTv == null) {
                break missingId;
            }

            id = R.id.vipTagView;
            ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
            if (vipTagView == null) {
                break missingId;
            }

            // All seven lookups passed; the root cast assumes the layout's top element is a
            // SimpleRoundLayout.
            return new ItemMallBizProductBinding((SimpleRoundLayout) rootView, binding_imageLayout,
                    itemGoodsNameTv, itemGoodsPriceTv, itemGoodsRmbTv, itemLayout, saleCountTv,
                    vipTagView);
        }
        // Example: if every view up to item_goods_rmb_tv is present but itemLayout is not, id
        // equals R.id.itemLayout here and the message ends in id/itemLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
