/*
 * Gives typed access to the item_mall_focus_and_vip_product layout: a SimpleRoundLayout root with
 * a nested image binding, three TextViews, an inner ConstraintLayout and an ImageView. Callers get
 * an instance from inflate, which creates the views and calls bind, or from bind directly on a
 * view they already hold. The instance is immutable, and every field is non-null once it is built.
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

public final class ItemMallFocusAndVipProductBinding implements ViewBinding {
    /**
     * Returned by getRoot with the SimpleRoundLayout type, so callers need no cast.
     */
    @NonNull
    private final SimpleRoundLayout rootView;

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
    public final ImageView vipTagView;

    private ItemMallFocusAndVipProductBinding(@NonNull SimpleRoundLayout rootView,
            @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsNameTv,
            @NonNull TextView itemGoodsPriceTv, @NonNull TextView itemGoodsRmbTv,
            @NonNull ConstraintLayout itemLayout, @NonNull ImageView vipTagView) {
        this.rootView = rootView;
        this.imageLayout = imageLayout;
        this.itemGoodsNameTv = itemGoodsNameTv;
        this.itemGoodsPriceTv = itemGoodsPriceTv;
        this.itemGoodsRmbTv = itemGoodsRmbTv;
        this.itemLayout = itemLayout;
        this.vipTagView = vipTagView;
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallFocusAndVipProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent, so the inflated root gets no layout params from a container and
        // the caller places it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallFocusAndVipProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attachToParent true leads to parent.addView below, so
        // a null parent with true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_mall_focus_and_vip_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallFocusAndVipProductBinding bind(@NonNull View rootView) {
        // Each lookup assigns id first; breaking out of missingId skips construction and lands on
        // the error path with that id still set.
        int id;
        missingId: {
            id = R.id.imageLayout;
            View imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }
            // Converts the found view into its own binding before the next lookup; only this field
            // is stored as a binding instead of a View.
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

            id = R.id.vipTagView;
            ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
            if (vipTagView == null) {
                break missingId;
            }

            // All six lookups succeeded; the values are passed in the constructor's parameter
            // order.
            return new ItemMallFocusAndVipProductBinding((SimpleRoundLayout) rootView,
                    binding_imageLayout, itemGoodsNameTv, itemGoodsPriceTv, itemGoodsRmbTv,
                    itemLayout, vipTagView);
        }
        // getResourceName turns the numeric ID into a readable name; for example, a missing
        // vipTagView yields a message ending in id/vipTagView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
