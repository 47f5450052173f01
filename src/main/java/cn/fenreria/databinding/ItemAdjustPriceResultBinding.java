/*
 * Keeps typed references to the views of the item_adjust_price_result layout. The inflate
 * overloads load the layout and call bind, and bind can also take a view inflated elsewhere. bind
 * fetches four children by ID, one after another, and returns a holder only if all four are found.
 * Otherwise it throws naming the first missing ID, and the root must be a LinearLayout.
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

public final class ItemAdjustPriceResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView productIv;

    @NonNull
    public final TextView reasonView;

    @NonNull
    public final TextView tvPriceName;

    @NonNull
    public final TextView tvUnit;

    private ItemAdjustPriceResultBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView productIv, @NonNull TextView reasonView,
            @NonNull TextView tvPriceName, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.productIv = productIv;
        this.reasonView = reasonView;
        this.tvPriceName = tvPriceName;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdjustPriceResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdjustPriceResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation. The optional attach step below
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_adjust_price_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdjustPriceResultBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so the exception can name whichever view was absent.
        int id;
        missingId: {
            // The XML IDs use underscores while the fields use camel case, so an error for this
            // view reads product_iv, not productIv.
            id = R.id.product_iv;
            ImageView productIv = ViewBindings.findChildViewById(rootView, id);
            if (productIv == null) {
                break missingId;
            }

            id = R.id.reasonView;
            TextView reasonView = ViewBindings.findChildViewById(rootView, id);
            if (reasonView == null) {
                break missingId;
            }

            // Also an underscore ID; a failure here reports tv_price_name.
            id = R.id.tv_price_name;
            TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceName == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // All four children were found at this point; only the cast of the root can still
            // fail, with ClassCastException.
            return new ItemAdjustPriceResultBinding((LinearLayout) rootView, productIv, reasonView,
                    tvPriceName, tvUnit);
        }
        // If reasonView and tvUnit were both missing, id would hold R.id.reasonView, because the
        // block exits at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
