/*
 * Wraps the activity_ali_balance layout, whose root is a ConstraintLayout, in a binding with no
 * child fields, so the binding only carries the root. inflate creates the tree, and bind checks it
 * for null and casts it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ActivityAliBalanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAliBalanceBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAliBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAliBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ali_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAliBalanceBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation; it throws a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ActivityAliBalanceBinding((ConstraintLayout) rootView);
    }
}
