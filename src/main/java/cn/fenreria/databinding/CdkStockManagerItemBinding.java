/*
 * Gives typed access to the three child views of an inflated cdk_stock_manager_item tree, whose
 * root must be a LinearLayout. inflate builds the tree and delegates to bind. bind looks up one
 * image view and two text views by ID beneath the root, throws on the first one absent, and then
 * builds the holder. The holder keeps only the references it was given.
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

/**
 * 用于绑定 R.layout.cdk_stock_manager_item
 */
public final class CdkStockManagerItemBinding implements ViewBinding {
    /**
     * getRoot returns this same view, typed as LinearLayout through the covariant override.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvStockContent;
    @NonNull
    public final TextView tvStockId;

    private CdkStockManagerItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView ivSelect,
                                       @NonNull TextView tvStockContent,
                                       @NonNull TextView tvStockId) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvStockContent = tvStockContent;
        this.tvStockId = tvStockId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CdkStockManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CdkStockManagerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params
        // while the returned view stays the item root that bind expects. addView attaches it only
        // when the caller asks.
        View root = inflater.inflate(R.layout.cdk_stock_manager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CdkStockManagerItemBinding bind(@NonNull View rootView) {
        // Checks run iv_select, tv_stock_content, then tv_stock_id. The first absent ID is the
        // only one named in the NullPointerException.
        int id;
        id = R.id.iv_select;
        ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
        if (ivSelect == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_stock_content;
        TextView tvStockContent = ViewBindings.findChildViewById(rootView, id);
        if (tvStockContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_stock_id;
        TextView tvStockId = ViewBindings.findChildViewById(rootView, id);
        if (tvStockId == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException if the bound root is not a LinearLayout, but only
        // after all three children were found.
        return new CdkStockManagerItemBinding(
                (LinearLayout) rootView,
                ivSelect,
                tvStockContent,
                tvStockId
        );
    }
}
