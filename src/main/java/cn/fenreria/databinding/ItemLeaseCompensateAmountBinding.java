/*
 * Binds the item_lease_compensate_amount layout, a LinearLayout with an amount text and a date
 * text, as one row of a compensation list. Both inflate overloads pass the new tree to bind. bind
 * finds the two TextViews by ID and wraps them with the root, or throws naming the first missing
 * ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * 租赁流程-赔付列表-赔付金额
 */
public final class ItemLeaseCompensateAmountBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView amountTv;

    public final TextView dateTv;

    private ItemLeaseCompensateAmountBinding(LinearLayout rootView, TextView amountTv, TextView dateTv) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.dateTv = dateTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLeaseCompensateAmountBinding inflate(LayoutInflater inflater) {
        // A null parent and false give a detached view whose root layout params are not derived
        // from any parent.
        return inflate(inflater, null, false);
    }

    public static ItemLeaseCompensateAmountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lease_compensate_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLeaseCompensateAmountBinding bind(View rootView) {
        int id;
        missingId:
        {
            // amountTv is checked before dateTv, so when both are absent the exception names
            // amountTv.
            TextView amountTv = ViewBindings.findChildViewById(rootView, R.id.amountTv);
            if (amountTv == null) {
                id = R.id.amountTv;
                break missingId;
            }

            TextView dateTv = ViewBindings.findChildViewById(rootView, R.id.dateTv);
            if (dateTv == null) {
                id = R.id.dateTv;
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout, and getRoot returns this same
            // object.
            return new ItemLeaseCompensateAmountBinding((LinearLayout) rootView, amountTv, dateTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
