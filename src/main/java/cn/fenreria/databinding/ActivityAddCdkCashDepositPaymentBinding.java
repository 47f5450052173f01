/*
 * Binds the activity_add_cdk_cash_deposit_payment layout, whose root is a RelativeLayout, to nine
 * child views. Two of them are custom classes: a CouponView from an external library and the app's
 * SimpleRoundLayout. The inflate overloads produce the view tree and pass it to bind, which finds
 * each child by id in field order. bind either returns a binding with every field set or stops at
 * the first missing id and throws a NullPointerException that names it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import yyydjk.com.library.CouponView;

public final class ActivityAddCdkCashDepositPaymentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView balanceView;

    @NonNull
    public final Button confirmPaymentCommitBtn;

    @NonNull
    public final CouponView couponView;

    /**
     * Declared as the app's SimpleRoundLayout, so bind needs the view with id imageLayout to be of
     * that class.
     */
    @NonNull
    public final SimpleRoundLayout imageLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView minAmountView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView rmbView;

    @NonNull
    public final TextView tipView;

    /**
     * Private; bind is its only caller in this class and passes views it has already checked for
     * null.
     */
    private ActivityAddCdkCashDepositPaymentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView balanceView, @NonNull Button confirmPaymentCommitBtn,
            @NonNull CouponView couponView, @NonNull SimpleRoundLayout imageLayout,
            @NonNull ImageView imageView, @NonNull TextView minAmountView,
            @NonNull TextView nameView, @NonNull TextView rmbView, @NonNull TextView tipView) {
        this.rootView = rootView;
        this.balanceView = balanceView;
        this.confirmPaymentCommitBtn = confirmPaymentCommitBtn;
        this.couponView = couponView;
        this.imageLayout = imageLayout;
        this.imageView = imageView;
        this.minAmountView = minAmountView;
        this.nameView = nameView;
        this.rmbView = rmbView;
        this.tipView = tipView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCdkCashDepositPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_* attributes on the root are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCdkCashDepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot; attaching happens only through addView below,
        // which throws a NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_add_cdk_cash_deposit_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCdkCashDepositPaymentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break leaves id on the view that failed;
            // for example, when balanceView and the commit button are found but coupon_view is
            // not, id is R.id.coupon_view.
            id = R.id.balanceView;
            TextView balanceView = ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = R.id.confirm_payment_commit_btn;
            Button confirmPaymentCommitBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentCommitBtn == null) {
                break missingId;
            }

            id = R.id.coupon_view;
            // The resource id is coupon_view in snake case while the field is couponView; the
            // error message shows the resource name, not the field name.
            CouponView couponView = ViewBindings.findChildViewById(rootView, id);
            if (couponView == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.minAmountView;
            TextView minAmountView = ViewBindings.findChildViewById(rootView, id);
            if (minAmountView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.rmbView;
            TextView rmbView = ViewBindings.findChildViewById(rootView, id);
            if (rmbView == null) {
                break missingId;
            }

            id = R.id.tipView;
            TextView tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a RelativeLayout,
            // even after all nine lookups succeed.
            return new ActivityAddCdkCashDepositPaymentBinding((RelativeLayout) rootView,
                    balanceView, confirmPaymentCommitBtn, couponView, imageLayout, imageView,
                    minAmountView, nameView, rmbView, tipView);
        }
        // Names the first missing view in "package:type/name" form, for example
        // "cn.fenreria:id/tipView".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so the failure reaches whoever called bind or inflate
        // as that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
