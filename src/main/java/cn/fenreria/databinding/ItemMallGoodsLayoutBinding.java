/*
 * Binds the item_mall_goods_layout item: a SimpleRoundLayout root whose ten children are a
 * FrameLayout, a nested image binding, four TextViews, a ConstraintLayout and three ImageViews.
 * inflate creates the tree and passes it to bind. bind resolves the children in declaration order
 * and builds the nested binding as soon as its view is found. It then either returns a fully
 * populated holder or throws, naming the first absent ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemMallGoodsLayoutBinding implements ViewBinding {
    @NonNull
    private final SimpleRoundLayout rootView;

    @NonNull
    public final FrameLayout batchSelectBg;

    @NonNull
    public final ImageView batchSelectIv;

    /**
     * Stored as the nested binding, not as the View found under R.id.imageLayout.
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
    public final TextView itemGoodsStockTv;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView menuView;

    private ItemMallGoodsLayoutBinding(@NonNull SimpleRoundLayout rootView,
            @NonNull FrameLayout batchSelectBg, @NonNull ImageView batchSelectIv,
            @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsNameTv,
            @NonNull TextView itemGoodsPriceTv, @NonNull TextView itemGoodsRmbTv,
            @NonNull TextView itemGoodsStockTv, @NonNull ConstraintLayout itemLayout,
            @NonNull ImageView ivCollect, @NonNull ImageView menuView) {
        // Only bind calls this private constructor, so the non-null annotations are backed by the
        // checks there.
        this.rootView = rootView;
        this.batchSelectBg = batchSelectBg;
        this.batchSelectIv = batchSelectIv;
        this.imageLayout = imageLayout;
        this.itemGoodsNameTv = itemGoodsNameTv;
        this.itemGoodsPriceTv = itemGoodsPriceTv;
        this.itemGoodsRmbTv = itemGoodsRmbTv;
        this.itemGoodsStockTv = itemGoodsStockTv;
        this.itemLayout = itemLayout;
        this.ivCollect = ivCollect;
        this.menuView = menuView;
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's layout params;
        // addView then attaches it explicitly, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_mall_goods_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallGoodsLayoutBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress, which is the value the code after the labeled
        // block reads.
        int id;
        missingId: {
            // Lookups run in the order the fields are declared; the first null result stops the
            // search, so later missing views go unreported.
            id = R.id.batch_select_bg;
            FrameLayout batchSelectBg = ViewBindings.findChildViewById(rootView, id);
            if (batchSelectBg == null) {
                break missingId;
            }

            id = R.id.batch_select_iv;
            ImageView batchSelectIv = ViewBindings.findChildViewById(rootView, id);
            if (batchSelectIv == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            View imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }
            // Wraps the located view in a WidgetMarketImageBinding at once; a failure inside that
            // bind propagates before item_goods_name_tv is checked.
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

            id = R.id.item_goods_stock_tv;
            TextView itemGoodsStockTv = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsStockTv == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.menuView;
            ImageView menuView = ViewBindings.findChildViewById(rootView, id);
            if (menuView == null) {
                break missingId;
            }

            // All ten lookups succeeded; the cast requires the root element of the layout to be a
            // SimpleRoundLayout.
            return new ItemMallGoodsLayoutBinding((SimpleRoundLayout) rootView, batchSelectBg,
                    batchSelectIv, binding_imageLayout, itemGoodsNameTv, itemGoodsPriceTv,
                    itemGoodsRmbTv, itemGoodsStockTv, itemLayout, ivCollect, menuView);
        }
        // Worked case: with batch_select_bg and batch_select_iv found but imageLayout missing, id
        // is R.id.imageLayout and the exception message ends in id/imageLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
