/*
 * Binds the item_lease_category layout, a ConstraintLayout row with a day count, sale and original
 * prices, a discount tag, a bottom arrow and a rounded money container. inflate creates the view
 * tree and hands it to bind. bind resolves the six child views by ID, reuses the root as
 * categoryContainer and returns the holder. A missing child raises a NullPointerException that
 * names its resource.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLinerLayout;

/**
 * 租赁分类-日期标签
 */
public final class ItemLeaseCategoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView bottomArrowIv;

    /**
     * Same object as rootView. bind fills it by casting the root rather than by searching for a
     * child.
     */
    public final ConstraintLayout categoryContainer;

    public final SimpleRoundLinerLayout moneyContainer;

    public final TextView tvDays;

    public final TextView tvDiscountTag;

    public final TextView tvOriginPrice;

    public final TextView tvSalePrice;

    private ItemLeaseCategoryBinding(ConstraintLayout rootView, ImageView bottomArrowIv,
            ConstraintLayout categoryContainer, SimpleRoundLinerLayout moneyContainer, TextView tvDays,
            TextView tvDiscountTag, TextView tvOriginPrice, TextView tvSalePrice) {
        this.rootView = rootView;
        this.bottomArrowIv = bottomArrowIv;
        this.categoryContainer = categoryContainer;
        this.moneyContainer = moneyContainer;
        this.tvDays = tvDays;
        this.tvDiscountTag = tvDiscountTag;
        this.tvOriginPrice = tvOriginPrice;
        this.tvSalePrice = tvSalePrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLeaseCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLeaseCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the inflated root itself; the parent
        // only supplies layout params. If attachToParent is true and parent is null, the call
        // fails at addView.
        View root = inflater.inflate(R.layout.item_lease_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLeaseCategoryBinding bind(View rootView) {
        int id;
        // Lookups run in field order. The first null stores its ID and breaks out of the block, so
        // the remaining lookups are skipped: if both tvDays and tvSalePrice are absent, only
        // tvDays is reported.
        missingId:
        {
            ImageView bottomArrowIv = ViewBindings.findChildViewById(rootView, R.id.bottomArrowIv);
            if (bottomArrowIv == null) {
                id = R.id.bottomArrowIv;
                break missingId;
            }

            // A root of another type fails here with ClassCastException, before the remaining
            // children are checked.
            ConstraintLayout categoryContainer = (ConstraintLayout) rootView;

            SimpleRoundLinerLayout moneyContainer = ViewBindings.findChildViewById(rootView, R.id.moneyContainer);
            if (moneyContainer == null) {
                id = R.id.moneyContainer;
                break missingId;
            }

            TextView tvDays = ViewBindings.findChildViewById(rootView, R.id.tvDays);
            if (tvDays == null) {
                id = R.id.tvDays;
                break missingId;
            }

            TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, R.id.tvDiscountTag);
            if (tvDiscountTag == null) {
                id = R.id.tvDiscountTag;
                break missingId;
            }

            TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, R.id.tvOriginPrice);
            if (tvOriginPrice == null) {
                id = R.id.tvOriginPrice;
                break missingId;
            }

            TextView tvSalePrice = ViewBindings.findChildViewById(rootView, R.id.tvSalePrice);
            if (tvSalePrice == null) {
                id = R.id.tvSalePrice;
                break missingId;
            }

            return new ItemLeaseCategoryBinding((ConstraintLayout) rootView, bottomArrowIv, categoryContainer,
                    moneyContainer, tvDays, tvDiscountTag, tvOriginPrice, tvSalePrice);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so the message shows the layout ID of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
