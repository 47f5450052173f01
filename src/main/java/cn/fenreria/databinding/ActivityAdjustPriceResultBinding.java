/*
 * Binds the activity_adjust_price_result layout, whose root is a RelativeLayout, to six child
 * views, among them a plain View held as dividerView and a LinearLayout footer. The inflate
 * overloads create the tree and pass it to bind. bind finds the children by id in field order and
 * throws a NullPointerException naming the first missing one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityAdjustPriceResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button confirmButton;

    /**
     * Typed as plain View, so any view class with id dividerView satisfies bind.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView failedTv;

    @NonNull
    public final LinearLayout footLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView successTv;

    private ActivityAdjustPriceResultBinding(@NonNull RelativeLayout rootView,
            @NonNull Button confirmButton, @NonNull View dividerView, @NonNull TextView failedTv,
            @NonNull LinearLayout footLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView successTv) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.dividerView = dividerView;
        this.failedTv = failedTv;
        this.footLayout = footLayout;
        this.recyclerView = recyclerView;
        this.successTv = successTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdjustPriceResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdjustPriceResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the root takes layout params from parent without
        // being added; addView runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_adjust_price_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdjustPriceResultBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Resource ids here mix snake case (confirm_button, failed_tv, success_tv) and
            // camelCase (dividerView, footLayout, recyclerView); each field maps to exactly the id
            // written in its step.
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.dividerView;
            // A plain View lookup cannot fail on type, only on absence.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.failed_tv;
            TextView failedTv = ViewBindings.findChildViewById(rootView, id);
            if (failedTv == null) {
                break missingId;
            }

            id = R.id.footLayout;
            LinearLayout footLayout = ViewBindings.findChildViewById(rootView, id);
            if (footLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Checked last: if only success_tv is absent, the five earlier views are found and
            // discarded and the message names success_tv.
            id = R.id.success_tv;
            TextView successTv = ViewBindings.findChildViewById(rootView, id);
            if (successTv == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown here
            // even though every child was found.
            return new ActivityAdjustPriceResultBinding((RelativeLayout) rootView, confirmButton,
                    dividerView, failedTv, footLayout, recyclerView, successTv);
        }
        // getResourceName turns id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
