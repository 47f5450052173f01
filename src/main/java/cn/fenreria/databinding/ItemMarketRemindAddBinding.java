/*
 * Holds typed references to the twelve child views of a row whose root is a LinearLayout: text
 * views, image views, an EditText, nested LinearLayout and FrameLayout containers, and a
 * SimpleRoundLayout. Either inflate overload creates the view tree and hands it to bind, and bind
 * also accepts a tree inflated elsewhere. The constructor is private and only bind calls it, after
 * every lookup has passed its null check, so no field of a returned binding is null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemMarketRemindAddBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView addPriceTv;

    public final TextView defaultStrTv;

    public final ImageView deleteItem;

    /**
     * Typed as EditText, so a plain TextView under this id fails at the assignment in bind with
     * ClassCastException instead of the missing-view exception.
     */
    public final EditText editText;

    public final LinearLayout operationLayout;

    public final ImageView priceTypeIv;

    public final LinearLayout priceTypeLayout;

    public final TextView priceTypeTv;

    public final ImageView remindTypeIv;

    /**
     * SimpleRoundLayout is an app view class; the layout must declare it, or a subclass, under
     * this id for bind to succeed.
     */
    public final SimpleRoundLayout remindTypeLayout;

    public final TextView remindTypeTv;

    public final FrameLayout selectPriceTypeLayout;

    private ItemMarketRemindAddBinding(LinearLayout rootView, TextView addPriceTv,
            TextView defaultStrTv, ImageView deleteItem, EditText editText,
            LinearLayout operationLayout, ImageView priceTypeIv, LinearLayout priceTypeLayout,
            TextView priceTypeTv, ImageView remindTypeIv, SimpleRoundLayout remindTypeLayout,
            TextView remindTypeTv, FrameLayout selectPriceTypeLayout) {
        this.rootView = rootView;
        this.addPriceTv = addPriceTv;
        this.defaultStrTv = defaultStrTv;
        this.deleteItem = deleteItem;
        this.editText = editText;
        this.operationLayout = operationLayout;
        this.priceTypeIv = priceTypeIv;
        this.priceTypeLayout = priceTypeLayout;
        this.priceTypeTv = priceTypeTv;
        this.remindTypeIv = remindTypeIv;
        this.remindTypeLayout = remindTypeLayout;
        this.remindTypeTv = remindTypeTv;
        this.selectPriceTypeLayout = selectPriceTypeLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root gets no parent-derived layout params and stays detached.
     */
    public static ItemMarketRemindAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMarketRemindAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root from parent's
        // layout params without adding it yet.
        View root = inflater.inflate(R.layout.item_market_remind_add, parent, false);
        if (attachToParent) {
            // addView reuses the layout params set during inflation, so the attached root keeps
            // the size its layout attributes ask for.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMarketRemindAddBinding bind(View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are absent only the earliest one in this sequence is reported.
            id = R.id.addPriceTv;
            TextView addPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (addPriceTv == null) {
                break missingId;
            }

            id = R.id.defaultStrTv;
            TextView defaultStrTv = ViewBindings.findChildViewById(rootView, id);
            if (defaultStrTv == null) {
                break missingId;
            }

            id = R.id.deleteItem;
            ImageView deleteItem = ViewBindings.findChildViewById(rootView, id);
            if (deleteItem == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.operationLayout;
            LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
            if (operationLayout == null) {
                break missingId;
            }

            id = R.id.priceTypeIv;
            ImageView priceTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (priceTypeIv == null) {
                break missingId;
            }

            id = R.id.priceTypeLayout;
            LinearLayout priceTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceTypeLayout == null) {
                break missingId;
            }

            id = R.id.priceTypeTv;
            TextView priceTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTypeTv == null) {
                break missingId;
            }

            id = R.id.remindTypeIv;
            ImageView remindTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (remindTypeIv == null) {
                break missingId;
            }

            id = R.id.remindTypeLayout;
            // Each lookup is guarded only by a null check; a view of the wrong class under an id
            // surfaces as ClassCastException at the assignment, not as the missing-view message.
            SimpleRoundLayout remindTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (remindTypeLayout == null) {
                break missingId;
            }

            id = R.id.remindTypeTv;
            TextView remindTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (remindTypeTv == null) {
                break missingId;
            }

            id = R.id.selectPriceTypeLayout;
            FrameLayout selectPriceTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectPriceTypeLayout == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout and runs only after
            // all twelve children are found.
            return new ItemMarketRemindAddBinding((LinearLayout) rootView, addPriceTv, defaultStrTv,
                    deleteItem, editText, operationLayout, priceTypeIv, priceTypeLayout,
                    priceTypeTv, remindTypeIv, remindTypeLayout, remindTypeTv,
                    selectPriceTypeLayout);
        }
        // getResourceName gives the qualified package:type/entry form, so a missing remindTypeTv
        // yields a message ending in its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
