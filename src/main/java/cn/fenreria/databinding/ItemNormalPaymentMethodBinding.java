/*
 * Binds the payment-method row layout. inflate loads item_normal_payment_method and passes the
 * root to bind. bind finds five child views by ID and uses the RelativeLayout root itself as
 * payLayout. The binding holds these references for callers to fill in and has no logic of its
 * own. Any missing child ID makes bind throw a NullPointerException naming that ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * 正常支付 Item 列表
 */
public final class ItemNormalPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView activeTipView;

    @NonNull
    public final TextView balanceTipView;

    @NonNull
    public final ImageView payIconView;

    /**
     * Same object as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final RelativeLayout payLayout;

    @NonNull
    public final TextView payNameView;

    @NonNull
    public final ImageView selectStatusView;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private ItemNormalPaymentMethodBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView activeTipView, @NonNull TextView balanceTipView,
                                           @NonNull ImageView payIconView, @NonNull RelativeLayout payLayout,
                                           @NonNull TextView payNameView, @NonNull ImageView selectStatusView) {
        this.rootView = rootView;
        this.activeTipView = activeTipView;
        this.balanceTipView = balanceTipView;
        this.payIconView = payIconView;
        this.payLayout = payLayout;
        this.payNameView = payNameView;
        this.selectStatusView = selectStatusView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormalPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormalPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached. Attaching, when asked,
        // happens below so bind receives the layout's root. With attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.item_normal_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormalPaymentMethodBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. A break leaves it at the first missing ID, which
        // the message after the block reports.
        int id;
        missingId: {
            id = R.id.activeTipView;
            TextView activeTipView = ViewBindings.findChildViewById(rootView, id);
            if (activeTipView == null) {
                break missingId;
            }

            id = R.id.balanceTipView;
            TextView balanceTipView = ViewBindings.findChildViewById(rootView, id);
            if (balanceTipView == null) {
                break missingId;
            }

            id = R.id.payIconView;
            ImageView payIconView = ViewBindings.findChildViewById(rootView, id);
            if (payIconView == null) {
                break missingId;
            }

            // payLayout needs no lookup because it is the root, and it cannot trigger a break. The
            // cast throws ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout payLayout = (RelativeLayout) rootView;

            id = R.id.payNameView;
            TextView payNameView = ViewBindings.findChildViewById(rootView, id);
            if (payNameView == null) {
                break missingId;
            }

            id = R.id.selectStatusView;
            ImageView selectStatusView = ViewBindings.findChildViewById(rootView, id);
            if (selectStatusView == null) {
                break missingId;
            }

            // Reached only when activeTipView, balanceTipView, payIconView, payNameView and
            // selectStatusView were all found.
            return new ItemNormalPaymentMethodBinding((RelativeLayout) rootView, activeTipView, balanceTipView,
                    payIconView, payLayout, payNameView, selectStatusView);
        }
        // Reached only through a break. For example, if selectStatusView is missing, the message
        // ends with its resource name, since id was last set to R.id.selectStatusView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
