/*
 * Binds the trade offer row layout to typed fields. inflate loads item_not_ig_trade_offer and
 * calls bind. bind resolves six child views in a fixed order: dateView, goodsImageView0 to
 * goodsImageView2, partnerSteamIdView and typeView. It passes them with the LinearLayout root to
 * the private constructor. The three image views are separate fields, so the binding exposes
 * exactly three image slots. A missing ID stops bind at the first gap with a NullPointerException
 * that names it.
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
 * 非平台报价 Item
 */
public final class ItemNotIgTradeOfferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateView;

    /**
     * goodsImageView0, goodsImageView1 and goodsImageView2 are three distinct views. Callers reach
     * them by field name, not through a collection.
     */
    @NonNull
    public final ImageView goodsImageView0;

    @NonNull
    public final ImageView goodsImageView1;

    @NonNull
    public final ImageView goodsImageView2;

    @NonNull
    public final TextView partnerSteamIdView;

    @NonNull
    public final TextView typeView;

    /**
     * Private, so instances come only from bind, after all six lookups returned non-null.
     */
    private ItemNotIgTradeOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView,
                                       @NonNull ImageView goodsImageView0, @NonNull ImageView goodsImageView1,
                                       @NonNull ImageView goodsImageView2, @NonNull TextView partnerSteamIdView,
                                       @NonNull TextView typeView) {
        this.rootView = rootView;
        this.dateView = dateView;
        this.goodsImageView0 = goodsImageView0;
        this.goodsImageView1 = goodsImageView1;
        this.goodsImageView2 = goodsImageView2;
        this.partnerSteamIdView = partnerSteamIdView;
        this.typeView = typeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotIgTradeOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root keeps no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotIgTradeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent is used here only for layout params. With attachToParent true, parent must be
        // non-null because addView is called on it below.
        View root = inflater.inflate(R.layout.item_not_ig_trade_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotIgTradeOfferBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. After a break it still names the view that was not found,
        // so the message reports the first gap in the order below.
        int id;
        missingId: {
            id = R.id.dateView;
            // findChildViewById searches rootView's descendants and returns null when no view has
            // this ID.
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.goodsImageView0;
            ImageView goodsImageView0 = ViewBindings.findChildViewById(rootView, id);
            if (goodsImageView0 == null) {
                break missingId;
            }

            id = R.id.goodsImageView1;
            ImageView goodsImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (goodsImageView1 == null) {
                break missingId;
            }

            id = R.id.goodsImageView2;
            ImageView goodsImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (goodsImageView2 == null) {
                break missingId;
            }

            id = R.id.partnerSteamIdView;
            TextView partnerSteamIdView = ViewBindings.findChildViewById(rootView, id);
            if (partnerSteamIdView == null) {
                break missingId;
            }

            id = R.id.typeView;
            TextView typeView = ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast needs the layout's root to be a
            // LinearLayout.
            return new ItemNotIgTradeOfferBinding((LinearLayout) rootView, dateView, goodsImageView0,
                    goodsImageView1, goodsImageView2, partnerSteamIdView, typeView);
        }
        // Reached only via break. id is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
