/*
 * Binds the popwindow_stock_sale_price layout, whose root is a SimpleRoundLayout containing three
 * TextViews: contentView, moreContentView and titleView. inflate creates the tree and passes its
 * root to bind. bind looks up the three in that order and builds an instance only if all are
 * found. The first missing one is reported by resource name in a NullPointerException.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class PopwindowStockSalePriceBinding implements ViewBinding {
    /**
     * Typed SimpleRoundLayout so getRoot returns the layout's own root class without a cast.
     */
    @NonNull
    private final SimpleRoundLayout rootView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView moreContentView;

    @NonNull
    public final TextView titleView;

    private PopwindowStockSalePriceBinding(@NonNull SimpleRoundLayout rootView,
            @NonNull TextView contentView, @NonNull TextView moreContentView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.moreContentView = moreContentView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowStockSalePriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to provide layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowStockSalePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popwindow_stock_sale_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowStockSalePriceBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookup order is contentView, moreContentView, titleView. With contentView present
            // but both others absent, the message names moreContentView, because the block exits
            // at the first null.
            id = R.id.contentView;
            TextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.moreContentView;
            TextView moreContentView = ViewBindings.findChildViewById(rootView, id);
            if (moreContentView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Casting to SimpleRoundLayout means a root of another class throws ClassCastException
            // instead of returning.
            return new PopwindowStockSalePriceBinding((SimpleRoundLayout) rootView, contentView,
                    moreContentView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
