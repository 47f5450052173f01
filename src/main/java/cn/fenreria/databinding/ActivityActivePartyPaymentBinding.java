/*
 * Binds the activity_active_party_payment layout, whose root is a LinearLayout, to ten final
 * fields for its child views. inflate(inflater) delegates to the three-argument inflate with no
 * parent, which inflates the layout resource and hands the root to bind; bind can also be called
 * alone on a tree inflated elsewhere. bind resolves each child in a fixed order and either returns
 * a binding with every field set or throws a NullPointerException naming the first id it could not
 * find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityActivePartyPaymentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmPaymentCommitBtn;

    @NonNull
    public final TextView confirmPaymentGoodsCountTv;

    @NonNull
    public final RecyclerView confirmPaymentGoodsRecycler;

    @NonNull
    public final RelativeLayout confirmPaymentServiceChargeRl;

    @NonNull
    public final TextView confirmPaymentServiceChargeTv;

    @NonNull
    public final FrameLayout confirmPaymentTotalPriceFl;

    @NonNull
    public final TextView confirmPaymentTotalPriceTv;

    @NonNull
    public final TextView discountAmountView;

    @NonNull
    public final TextView discountTextView;

    @NonNull
    public final FrameLayout listLayout;

    private ActivityActivePartyPaymentBinding(@NonNull LinearLayout rootView,
            @NonNull Button confirmPaymentCommitBtn,
            @NonNull TextView confirmPaymentGoodsCountTv,
            @NonNull RecyclerView confirmPaymentGoodsRecycler,
            @NonNull RelativeLayout confirmPaymentServiceChargeRl,
            @NonNull TextView confirmPaymentServiceChargeTv,
            @NonNull FrameLayout confirmPaymentTotalPriceFl,
            @NonNull TextView confirmPaymentTotalPriceTv, @NonNull TextView discountAmountView,
            @NonNull TextView discountTextView, @NonNull FrameLayout listLayout) {
        this.rootView = rootView;
        this.confirmPaymentCommitBtn = confirmPaymentCommitBtn;
        this.confirmPaymentGoodsCountTv = confirmPaymentGoodsCountTv;
        this.confirmPaymentGoodsRecycler = confirmPaymentGoodsRecycler;
        this.confirmPaymentServiceChargeRl = confirmPaymentServiceChargeRl;
        this.confirmPaymentServiceChargeTv = confirmPaymentServiceChargeTv;
        this.confirmPaymentTotalPriceFl = confirmPaymentTotalPriceFl;
        this.confirmPaymentTotalPriceTv = confirmPaymentTotalPriceTv;
        this.discountAmountView = discountAmountView;
        this.discountTextView = discountTextView;
        this.listLayout = listLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActivePartyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivePartyPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attachToRoot false, so the root takes layout params from
        // parent without being added yet; adding happens on the next lines only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_active_party_payment, parent, false);
        if (attachToParent) {
            // A null parent here throws a NullPointerException, so attachToParent true needs a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivePartyPaymentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Each step stores the id in the shared id variable before looking it up, so after a
            // break id still holds the view that was missing; the lookup order follows the field
            // order.
            id = R.id.confirm_payment_commit_btn;
            Button confirmPaymentCommitBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentCommitBtn == null) {
                break missingId;
            }

            id = R.id.confirm_payment_goods_count_tv;
            TextView confirmPaymentGoodsCountTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentGoodsCountTv == null) {
                break missingId;
            }

            id = R.id.confirm_payment_goods_recycler;
            // If this lookup returns null, the two views already found are discarded and id holds
            // confirm_payment_goods_recycler, which then appears in the message.
            RecyclerView confirmPaymentGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentGoodsRecycler == null) {
                break missingId;
            }

            id = R.id.confirm_payment_service_charge_rl;
            RelativeLayout confirmPaymentServiceChargeRl = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentServiceChargeRl == null) {
                break missingId;
            }

            id = R.id.confirm_payment_service_charge_tv;
            TextView confirmPaymentServiceChargeTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentServiceChargeTv == null) {
                break missingId;
            }

            id = R.id.confirm_payment_total_price_fl;
            FrameLayout confirmPaymentTotalPriceFl = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentTotalPriceFl == null) {
                break missingId;
            }

            id = R.id.confirm_payment_total_price_tv;
            TextView confirmPaymentTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentTotalPriceTv == null) {
                break missingId;
            }

            id = R.id.discountAmountView;
            TextView discountAmountView = ViewBindings.findChildViewById(rootView, id);
            if (discountAmountView == null) {
                break missingId;
            }

            id = R.id.discountTextView;
            TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountTextView == null) {
                break missingId;
            }

            id = R.id.listLayout;
            FrameLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type makes bind
            // throw ClassCastException here instead of the missing-view error.
            return new ActivityActivePartyPaymentBinding((LinearLayout) rootView,
                    confirmPaymentCommitBtn, confirmPaymentGoodsCountTv,
                    confirmPaymentGoodsRecycler, confirmPaymentServiceChargeRl,
                    confirmPaymentServiceChargeTv, confirmPaymentTotalPriceFl,
                    confirmPaymentTotalPriceTv, discountAmountView, discountTextView, listLayout);
        }
        // Turns the numeric id into its "package:type/name" form so the message names the view,
        // for example "cn.fenreria:id/listLayout".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException rather than a dedicated type, so a caller handling
        // a missing view has to catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
