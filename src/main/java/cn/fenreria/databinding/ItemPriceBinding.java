/*
 * Holds typed references to the views of the item_price layout, which is inflated straight into a
 * caller-supplied parent instead of under a root of its own. inflate adds the layout's views to
 * that parent and then binds the parent itself, so getRoot returns the container the caller passed
 * in. bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first one missing. Only a parent-taking inflate exists, since the layout's views have
 * no separate root to return.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import java.util.Objects;

public final class ItemPriceBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container bind was given; after inflate it is the
     * parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View bottomLineView;

    @NonNull
    public final Guideline guidelinePriceRowBottom;

    @NonNull
    public final TextView tvContinueMarkup;

    @NonNull
    public final TextView tvGotItPrice;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMarkup;

    @NonNull
    public final TextView tvMoneyUnit1;

    @NonNull
    public final TextView tvMoneyUnit2;

    @NonNull
    public final TextView tvPriceHint;

    @NonNull
    public final TextView tvRightDesc;

    @NonNull
    public final TextView tvRightDesc1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditText updatePriceEt;

    private ItemPriceBinding(@NonNull View rootView, @NonNull View bottomLineView,
            @NonNull Guideline guidelinePriceRowBottom, @NonNull TextView tvContinueMarkup,
            @NonNull TextView tvGotItPrice, @NonNull TextView tvHint, @NonNull TextView tvMarkup,
            @NonNull TextView tvMoneyUnit1, @NonNull TextView tvMoneyUnit2, @NonNull TextView tvPriceHint,
            @NonNull TextView tvRightDesc, @NonNull TextView tvRightDesc1, @NonNull TextView tvTitle,
            @NonNull EditText updatePriceEt) {
        this.rootView = rootView;
        this.bottomLineView = bottomLineView;
        this.guidelinePriceRowBottom = guidelinePriceRowBottom;
        this.tvContinueMarkup = tvContinueMarkup;
        this.tvGotItPrice = tvGotItPrice;
        this.tvHint = tvHint;
        this.tvMarkup = tvMarkup;
        this.tvMoneyUnit1 = tvMoneyUnit1;
        this.tvMoneyUnit2 = tvMoneyUnit2;
        this.tvPriceHint = tvPriceHint;
        this.tvRightDesc = tvRightDesc;
        this.tvRightDesc1 = tvRightDesc1;
        this.tvTitle = tvTitle;
        this.updatePriceEt = updatePriceEt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails at once with a NullPointerException whose message is "parent", before the inflater
        // is reached.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, so no addView is needed here.
        inflater.inflate(R.layout.item_price, parent);
        // Binds against parent, so every id is searched among parent's children rather than under
        // a single inflated view.
        return bind(parent);
    }

    @NonNull
    public static ItemPriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomLineView;
            View bottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineView == null) {
                break missingId;
            }

            id = R.id.guideline_price_row_bottom;
            Guideline guidelinePriceRowBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelinePriceRowBottom == null) {
                break missingId;
            }

            id = R.id.tvContinueMarkup;
            TextView tvContinueMarkup = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueMarkup == null) {
                break missingId;
            }

            id = R.id.tv_got_it_price;
            TextView tvGotItPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGotItPrice == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvMarkup;
            TextView tvMarkup = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkup == null) {
                break missingId;
            }

            id = R.id.tv_money_unit1;
            TextView tvMoneyUnit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyUnit1 == null) {
                break missingId;
            }

            id = R.id.tv_money_unit2;
            TextView tvMoneyUnit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyUnit2 == null) {
                break missingId;
            }

            id = R.id.tv_price_hint;
            TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceHint == null) {
                break missingId;
            }

            id = R.id.tv_right_desc;
            TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRightDesc == null) {
                break missingId;
            }

            id = R.id.tv_right_desc1;
            TextView tvRightDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRightDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.update_price_et;
            EditText updatePriceEt = ViewBindings.findChildViewById(rootView, id);
            if (updatePriceEt == null) {
                break missingId;
            }

            // rootView is stored uncast, since bind accepts any container and no root type is
            // assumed.
            return new ItemPriceBinding(rootView, bottomLineView, guidelinePriceRowBottom, tvContinueMarkup,
                    tvGotItPrice, tvHint, tvMarkup, tvMoneyUnit1, tvMoneyUnit2, tvPriceHint, tvRightDesc, tvRightDesc1,
                    tvTitle, updatePriceEt);
        }
        // Resolves the numeric id to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
