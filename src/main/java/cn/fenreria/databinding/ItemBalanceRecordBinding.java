/*
 * Keeps typed references to the four text views of the item_balance_record layout, whose root is a
 * ConstraintLayout. inflate loads the layout and passes it to bind, and bind can also wrap an
 * existing view. bind finds tv_balance, tv_time, tv_type and tv_vary in that order. It throws
 * naming the first that is absent, and it returns the holder only when all are present.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemBalanceRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvVary;

    private ItemBalanceRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvBalance, @NonNull TextView tvTime, @NonNull TextView tvType,
            @NonNull TextView tvVary) {
        this.rootView = rootView;
        this.tvBalance = tvBalance;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvVary = tvVary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params without being attached to. If attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_balance_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBalanceRecordBinding bind(@NonNull View rootView) {
        // Always set just before a lookup, so after a break it identifies the missing child.
        int id;
        missingId: {
            // IDs here use underscores, so failure messages show names such as tv_balance rather
            // than the camel-case field names.
            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Last of the four lookups; reaching it means tv_balance, tv_time and tv_type were all
            // found.
            id = R.id.tv_vary;
            TextView tvVary = ViewBindings.findChildViewById(rootView, id);
            if (tvVary == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // every lookup has already passed.
            return new ItemBalanceRecordBinding((ConstraintLayout) rootView, tvBalance, tvTime,
                    tvType, tvVary);
        }
        // Example: with tv_time and tv_vary both missing, the loop of checks stops at tv_time, so
        // only tv_time is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
