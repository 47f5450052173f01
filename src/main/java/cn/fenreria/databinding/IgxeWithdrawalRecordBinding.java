/*
 * Binds igxe_withdrawal_record, a ConstraintLayout root with a status image and four text views
 * named for method, money, status and time. Both inflate overloads feed bind, which checks the
 * five ids in the order ivStatus, tvMethod, tvMoney, tvStatus, tvTime. The binding is built only
 * when all five exist. Otherwise bind throws NullPointerException naming the first absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class IgxeWithdrawalRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvMethod;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    private IgxeWithdrawalRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
            @NonNull TextView tvMethod, @NonNull TextView tvMoney, @NonNull TextView tvStatus,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvMethod = tvMethod;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IgxeWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IgxeWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; the parent only supplies
        // LayoutParams, and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.igxe_withdrawal_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IgxeWithdrawalRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // For example, with tvMoney absent, ivStatus and tvMethod are found, id is left at
        // R.id.tvMoney, and tvStatus and tvTime are never looked up.
        missingId: {
            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tvMethod;
            TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvMethod == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new IgxeWithdrawalRecordBinding((ConstraintLayout) rootView, ivStatus, tvMethod, tvMoney,
                    tvStatus, tvTime);
        }
        // getResourceName gives the readable name of whichever id stopped the search, for use in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
