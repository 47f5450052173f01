/*
 * Maps the item_payment_method_combined layout onto typed view fields. Both inflate overloads
 * create the view tree and pass its root to bind. bind searches the root's children for nine ids
 * in a fixed order; it throws at the first one that is absent, or else passes all of them, plus
 * the root, to the private constructor. The root must be a RelativeLayout and is stored both as
 * the root and as payLayout, so no separate payLayout child is searched for.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPaymentMethodCombinedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final ImageView payIconView;

    /**
     * Same object as rootView; bind assigns it by casting the root, not by looking up an id.
     */
    @NonNull
    public final RelativeLayout payLayout;

    @NonNull
    public final TextView payNameView;

    @NonNull
    public final ImageView questionView;

    @NonNull
    public final TextView rechargeView;

    /**
     * Typed as Switch here, whereas ItemPaymentMethodBinding declares a field of the same name as
     * an ImageView. The layout must use a Switch under this id, or the assignment in bind fails
     * with ClassCastException.
     */
    @NonNull
    public final Switch selectStatusView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final TextView titleView;

    private ItemPaymentMethodCombinedBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView descView, @NonNull RelativeLayout nameLayout,
            @NonNull ImageView payIconView, @NonNull RelativeLayout payLayout,
            @NonNull TextView payNameView, @NonNull ImageView questionView,
            @NonNull TextView rechargeView, @NonNull Switch selectStatusView,
            @NonNull TextView tipView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.descView = descView;
        this.nameLayout = nameLayout;
        this.payIconView = payIconView;
        this.payLayout = payLayout;
        this.payNameView = payNameView;
        this.questionView = questionView;
        this.rechargeView = rechargeView;
        this.selectStatusView = selectStatusView;
        this.tipView = tipView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static ItemPaymentMethodCombinedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }


    @NonNull
    @CheckResult
    public static ItemPaymentMethodCombinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's root, which bind
        // needs. Attaching, if asked for, is done by addView afterwards and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_payment_method_combined, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @CheckResult
    public static ItemPaymentMethodCombinedBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id and report it.
        int id;
        // Each step sets id before its lookup, so when a break leaves this block, id names the
        // view that was not found. For example, with tipView absent, descView through
        // selectStatusView succeed, id holds tipView's id, and titleView is never searched.
        missingId:
        {
            id = R.id.descView;
            TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.payIconView;
            ImageView payIconView = ViewBindings.findChildViewById(rootView, id);
            if (payIconView == null) {
                break missingId;
            }

            // A cast rather than a lookup, so id is left unchanged; a root of another type throws
            // ClassCastException here.
            RelativeLayout payLayout = (RelativeLayout) rootView;

            id = R.id.payNameView;
            TextView payNameView = ViewBindings.findChildViewById(rootView, id);
            if (payNameView == null) {
                break missingId;
            }

            id = R.id.questionView;
            ImageView questionView = ViewBindings.findChildViewById(rootView, id);
            if (questionView == null) {
                break missingId;
            }

            id = R.id.rechargeView;
            TextView rechargeView = ViewBindings.findChildViewById(rootView, id);
            if (rechargeView == null) {
                break missingId;
            }

            id = R.id.selectStatusView;
            Switch selectStatusView = ViewBindings.findChildViewById(rootView, id);
            if (selectStatusView == null) {
                break missingId;
            }

            id = R.id.tipView;
            TextView tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ItemPaymentMethodCombinedBinding((RelativeLayout) rootView, descView,
                    nameLayout, payIconView, payLayout, payNameView, questionView, rechargeView,
                    selectStatusView, tipView, titleView);
        }
        // The message carries the resource name from getResourceName, for example one ending in
        // id/tipView for the case above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
