/*
 * Wraps item_num, whose root is a TextView with no looked-up children. The binding holds only that
 * root, which getRoot returns.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemNumBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemNumBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNumBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no child lookups, bind cannot fail on a missing ID. Its only failure is a
        // ClassCastException when the root is not a TextView.
        return new ItemNumBinding((TextView) rootView);
    }
}
