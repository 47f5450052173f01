/*
 * Wraps the inflated price-filter layout and gives callers typed references to its
 * ConstraintLayout root, a Button, two TextViews, a LinearLayout and the min and max price
 * EditText fields. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by ID and calls the private constructor only after all of them are found, so
 * every public field is set once and never reassigned.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class FragmentClassifyPrice1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button clearPriceBtn;

    @NonNull
    public final TextView itemPriceBuyTO;

    @NonNull
    public final TextView itemPriceBuyTitle;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final EditText maxPriceView;

    @NonNull
    public final EditText minPriceView;

    /**
     * Private, so instances only come from bind, which has already checked that every reference is
     * present.
     */
    private FragmentClassifyPrice1Binding(@NonNull ConstraintLayout rootView, @NonNull Button clearPriceBtn,
            @NonNull TextView itemPriceBuyTO, @NonNull TextView itemPriceBuyTitle,
            @NonNull LinearLayout linearBottom, @NonNull EditText maxPriceView,
            @NonNull EditText minPriceView) {
        this.rootView = rootView;
        this.clearPriceBtn = clearPriceBtn;
        this.itemPriceBuyTO = itemPriceBuyTO;
        this.itemPriceBuyTitle = itemPriceBuyTitle;
        this.linearBottom = linearBottom;
        this.maxPriceView = maxPriceView;
        this.minPriceView = minPriceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassifyPrice1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassifyPrice1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve layout params while attachToRoot stays false;
        // attaching is done below with addView, so the same root reaches bind either way.
        View root = inflater.inflate(R.layout.fragment_classify_price1, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassifyPrice1Binding bind(@NonNull View rootView) {
        int id;
        // Each step stores the resource ID in id before the lookup, so a break out of this block
        // leaves id naming the first child that findViewById did not find; for example, if
        // maxPriceView is absent, the four earlier lookups succeed and id ends as
        // R.id.maxPriceView.
        missingId: {
            id = R.id.clearPriceBtn;
            Button clearPriceBtn = rootView.findViewById(R.id.clearPriceBtn);
            if (clearPriceBtn == null) {
                break missingId;
            }

            id = R.id.item_price_buy_TO;
            TextView itemPriceBuyTO = rootView.findViewById(R.id.item_price_buy_TO);
            if (itemPriceBuyTO == null) {
                break missingId;
            }

            id = R.id.item_price_buy_title;
            TextView itemPriceBuyTitle = rootView.findViewById(R.id.item_price_buy_title);
            if (itemPriceBuyTitle == null) {
                break missingId;
            }

            id = R.id.linear_bottom;
            LinearLayout linearBottom = rootView.findViewById(R.id.linear_bottom);
            if (linearBottom == null) {
                break missingId;
            }

            id = R.id.maxPriceView;
            EditText maxPriceView = rootView.findViewById(R.id.maxPriceView);
            if (maxPriceView == null) {
                break missingId;
            }

            id = R.id.minPriceView;
            EditText minPriceView = rootView.findViewById(R.id.minPriceView);
            if (minPriceView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another type fails with a
            // ClassCastException rather than the missing-view error.
            return new FragmentClassifyPrice1Binding((ConstraintLayout) rootView, clearPriceBtn,
                    itemPriceBuyTO, itemPriceBuyTitle, linearBottom, maxPriceView, minPriceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
