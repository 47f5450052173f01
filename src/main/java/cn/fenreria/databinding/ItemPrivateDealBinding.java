/*
 * Holds typed references to the views of the item_private_deal layout, whose root is a
 * LinearLayout. Both inflate overloads end in the three-argument one, which creates the layout and
 * passes its root to bind. bind finds ten required children by id in a fixed order and stores them
 * through the private constructor as final public fields. A missing child stops binding with a
 * NullPointerException naming its resource, so the layout must define every id listed in bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPrivateDealBinding implements ViewBinding {
    /**
     * The LinearLayout root; getRoot returns it with that concrete type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout confirmPaymentServiceChargeRl;

    @NonNull
    public final FrameLayout confirmPaymentTotalPriceFl;

    @NonNull
    public final FrameLayout goodsCountLayout;

    @NonNull
    public final TextView goodsCountView;

    @NonNull
    public final TextView igxePriceView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final FrameLayout recyclerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout vipPreferentialLayout;

    @NonNull
    public final TextView vipPreferentialPriceView;

    private ItemPrivateDealBinding(
        @NonNull LinearLayout rootView,
        @NonNull RelativeLayout confirmPaymentServiceChargeRl,
        @NonNull FrameLayout confirmPaymentTotalPriceFl,
        @NonNull FrameLayout goodsCountLayout,
        @NonNull TextView goodsCountView,
        @NonNull TextView igxePriceView,
        @NonNull TextView priceView,
        @NonNull FrameLayout recyclerLayout,
        @NonNull RecyclerView recyclerView,
        @NonNull RelativeLayout vipPreferentialLayout,
        @NonNull TextView vipPreferentialPriceView
    ) {
        this.rootView = rootView;
        this.confirmPaymentServiceChargeRl = confirmPaymentServiceChargeRl;
        this.confirmPaymentTotalPriceFl = confirmPaymentTotalPriceFl;
        this.goodsCountLayout = goodsCountLayout;
        this.goodsCountView = goodsCountView;
        this.igxePriceView = igxePriceView;
        this.priceView = priceView;
        this.recyclerLayout = recyclerLayout;
        this.recyclerView = recyclerView;
        this.vipPreferentialLayout = vipPreferentialLayout;
        this.vipPreferentialPriceView = vipPreferentialPriceView;
    }

    /**
     * Narrows the ViewBinding return type so callers get the LinearLayout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrivateDealBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params; the caller attaches the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrivateDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the explicit addView below does, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_private_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrivateDealBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm_payment_service_charge_rl;
            RelativeLayout confirmPaymentServiceChargeRl = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentServiceChargeRl == null) {
                break missingId;
            }

            id = R.id.confirm_payment_total_price_fl;
            FrameLayout confirmPaymentTotalPriceFl = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentTotalPriceFl == null) {
                break missingId;
            }

            id = R.id.goodsCountLayout;
            FrameLayout goodsCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsCountLayout == null) {
                break missingId;
            }

            id = R.id.goodsCountView;
            TextView goodsCountView = ViewBindings.findChildViewById(rootView, id);
            if (goodsCountView == null) {
                break missingId;
            }

            id = R.id.igxePriceView;
            TextView igxePriceView = ViewBindings.findChildViewById(rootView, id);
            if (igxePriceView == null) {
                break missingId;
            }

            id = R.id.priceView;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.recyclerLayout;
            FrameLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.vipPreferentialLayout;
            RelativeLayout vipPreferentialLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipPreferentialLayout == null) {
                break missingId;
            }

            id = R.id.vipPreferentialPriceView;
            TextView vipPreferentialPriceView = ViewBindings.findChildViewById(rootView, id);
            if (vipPreferentialPriceView == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ItemPrivateDealBinding((LinearLayout) rootView, confirmPaymentServiceChargeRl,
                    confirmPaymentTotalPriceFl, goodsCountLayout, goodsCountView, igxePriceView, priceView,
                    recyclerLayout, recyclerView, vipPreferentialLayout, vipPreferentialPriceView);
        }
        // Resolves the numeric id to its resource name so the message identifies the view in the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
