/*
 * Binds the item_lease_compensate_product layout, a LinearLayout row with a product image, a name,
 * a date, a TagLayout and an embedded wear-sticker layout. bind resolves the direct children by ID
 * in field order. It then hands the sticker subtree to WidgetHorizontalWearStickerBinding.bind, so
 * that subtree is exposed as a nested binding. The inflate overloads create the tree and route it
 * through bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.TagLayout;

/**
 * 租赁流程-赔付列表-商品
 */
public final class ItemLeaseCompensateProductBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView dateTv;

    public final ImageView productIv;

    public final TextView productNameTv;

    public final TagLayout tagLayout;

    /**
     * Nested binding for the included sticker layout. It is built from the view found under the
     * wearStickerLayout ID, not held as a plain view reference.
     */
    public final WidgetHorizontalWearStickerBinding wearStickerLayout;

    private ItemLeaseCompensateProductBinding(LinearLayout rootView, TextView dateTv, ImageView productIv,
            TextView productNameTv, TagLayout tagLayout,
            WidgetHorizontalWearStickerBinding wearStickerLayout) {
        this.rootView = rootView;
        this.dateTv = dateTv;
        this.productIv = productIv;
        this.productNameTv = productNameTv;
        this.tagLayout = tagLayout;
        this.wearStickerLayout = wearStickerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLeaseCompensateProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLeaseCompensateProductBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lease_compensate_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLeaseCompensateProductBinding bind(View rootView) {
        int id;
        missingId:
        {
            TextView dateTv = ViewBindings.findChildViewById(rootView, R.id.dateTv);
            if (dateTv == null) {
                id = R.id.dateTv;
                break missingId;
            }

            ImageView productIv = ViewBindings.findChildViewById(rootView, R.id.productIv);
            if (productIv == null) {
                id = R.id.productIv;
                break missingId;
            }

            // The resource ID is product_name_tv while the field is productNameTv, so a
            // missing-view message shows the snake_case name.
            TextView productNameTv = ViewBindings.findChildViewById(rootView, R.id.product_name_tv);
            if (productNameTv == null) {
                id = R.id.product_name_tv;
                break missingId;
            }

            TagLayout tagLayout = ViewBindings.findChildViewById(rootView, R.id.tagLayout);
            if (tagLayout == null) {
                id = R.id.tagLayout;
                break missingId;
            }

            // The included root is found as a plain View first. Its null check runs here, so a
            // missing include is reported under this layout's ID before the nested bind is
            // attempted.
            View wearStickerLayout = ViewBindings.findChildViewById(rootView, R.id.wearStickerLayout);
            if (wearStickerLayout == null) {
                id = R.id.wearStickerLayout;
                break missingId;
            }
            // Reached only when all four direct children and the include root were found, since
            // each earlier miss breaks out first.
            WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

            return new ItemLeaseCompensateProductBinding((LinearLayout) rootView, dateTv, productIv, productNameTv,
                    tagLayout, binding_wearStickerLayout);
        }
        // Reached only through a break, when id holds the ID of the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
