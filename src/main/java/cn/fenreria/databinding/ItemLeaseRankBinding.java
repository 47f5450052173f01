/*
 * Binds the views of the item_lease_rank layout to typed fields so callers reach them without
 * repeated lookups. Callers either use one of the inflate overloads, both of which end in bind, or
 * pass an already inflated root straight to bind. bind fetches each required child in a fixed
 * order and builds the instance only after every lookup succeeds, so a constructed binding never
 * holds a null view. All fields are final and are set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemLeaseRankBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout;
     * bind casts the passed root to that type when building the instance.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The public views from here down are found by id under the root in bind and are never
     * reassigned after construction.
     */
    @NonNull
    public final LinearLayout LLProfit;
    @NonNull
    public final SimpleRoundLayout imageLayout;
    @NonNull
    public final TextView itemGoodsExponent;
    @NonNull
    public final ImageView itemGoodsImage;
    @NonNull
    public final TextView itemGoodsName;
    @NonNull
    public final TextView itemGoodsPrice;
    @NonNull
    public final TextView itemLeaseProfit;
    @NonNull
    public final TextView itemLongLeasePrice;
    @NonNull
    public final TextView itemShortLeasePrice;
    @NonNull
    public final ImageView ivGoodsExponent;
    @NonNull
    public final ImageView ivLeaseProfit;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final TagLayout tagLayout;

    /**
     * Private so that bind is the only way to build an instance; it stores the views as given
     * without checking them, because bind has already rejected every null.
     */
    private ItemLeaseRankBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LLProfit,
            @NonNull SimpleRoundLayout imageLayout, @NonNull TextView itemGoodsExponent,
            @NonNull ImageView itemGoodsImage, @NonNull TextView itemGoodsName, @NonNull TextView itemGoodsPrice,
            @NonNull TextView itemLeaseProfit, @NonNull TextView itemLongLeasePrice,
            @NonNull TextView itemShortLeasePrice, @NonNull ImageView ivGoodsExponent,
            @NonNull ImageView ivLeaseProfit, @NonNull ImageView ivRank, @NonNull TagLayout tagLayout) {
        this.rootView = rootView;
        this.LLProfit = LLProfit;
        this.imageLayout = imageLayout;
        this.itemGoodsExponent = itemGoodsExponent;
        this.itemGoodsImage = itemGoodsImage;
        this.itemGoodsName = itemGoodsName;
        this.itemGoodsPrice = itemGoodsPrice;
        this.itemLeaseProfit = itemLeaseProfit;
        this.itemLongLeasePrice = itemLongLeasePrice;
        this.itemShortLeasePrice = itemShortLeasePrice;
        this.ivGoodsExponent = ivGoodsExponent;
        this.ivLeaseProfit = ivLeaseProfit;
        this.ivRank = ivRank;
        this.tagLayout = tagLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root gets no layout params from a parent and stays unattached,
     * so the caller must add it somewhere later.
     */
    @NonNull
    public static ItemLeaseRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, then adds the root by hand, so bind
     * always gets the layout root itself rather than the parent that inflate returns when it
     * attaches. Passing a parent still lets LayoutInflater build layout params for the root.
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ItemLeaseRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lease_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child under rootView in declaration order, skipping rootView itself,
     * and returns a binding or throws on the first id that is absent. rootView must be a
     * ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ItemLeaseRankBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.LLProfit;
            LinearLayout LLProfit = ViewBindings.findChildViewById(rootView, id);
            if (LLProfit == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.itemGoodsExponent;
            TextView itemGoodsExponent = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsExponent == null) {
                break missingId;
            }

            id = R.id.itemGoodsImage;
            ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsImage == null) {
                break missingId;
            }

            id = R.id.itemGoodsName;
            TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsName == null) {
                break missingId;
            }

            id = R.id.itemGoodsPrice;
            TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsPrice == null) {
                break missingId;
            }

            id = R.id.itemLeaseProfit;
            TextView itemLeaseProfit = ViewBindings.findChildViewById(rootView, id);
            if (itemLeaseProfit == null) {
                break missingId;
            }

            id = R.id.itemLongLeasePrice;
            TextView itemLongLeasePrice = ViewBindings.findChildViewById(rootView, id);
            if (itemLongLeasePrice == null) {
                break missingId;
            }

            id = R.id.itemShortLeasePrice;
            TextView itemShortLeasePrice = ViewBindings.findChildViewById(rootView, id);
            if (itemShortLeasePrice == null) {
                break missingId;
            }

            id = R.id.ivGoodsExponent;
            ImageView ivGoodsExponent = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsExponent == null) {
                break missingId;
            }

            id = R.id.ivLeaseProfit;
            ImageView ivLeaseProfit = ViewBindings.findChildViewById(rootView, id);
            if (ivLeaseProfit == null) {
                break missingId;
            }

            id = R.id.ivRank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.tagLayout;
            TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null.
            return new ItemLeaseRankBinding((ConstraintLayout) rootView, LLProfit, imageLayout, itemGoodsExponent,
                    itemGoodsImage, itemGoodsName, itemGoodsPrice, itemLeaseProfit, itemLongLeasePrice,
                    itemShortLeasePrice, ivGoodsExponent, ivLeaseProfit, ivRank, tagLayout);
        }
        // id still holds the failed lookup because each step assigns it before searching. For
        // example, if LLProfit is found but imageLayout is not, id is R.id.imageLayout and the
        // message gives that entry's full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
