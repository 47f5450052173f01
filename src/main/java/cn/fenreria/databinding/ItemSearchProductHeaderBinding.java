/*
 * Wraps the item_search_product_header layout, whose root is itself a TextView. The inflate
 * overloads pass the new root to bind. bind needs no lookups: it exposes the same TextView as both
 * the root and tvStock.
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

public final class ItemSearchProductHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvStock;

    private ItemSearchProductHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvStock) {
        this.rootView = rootView;
        this.tvStock = tvStock;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_product_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchProductHeaderBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this check gives a null argument
        // a NullPointerException that names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup, so this binding cannot fail with a missing-view error. A root
        // that is not a TextView fails here with ClassCastException, and tvStock always equals
        // getRoot().
        TextView tvStock = (TextView) rootView;

        return new ItemSearchProductHeaderBinding((TextView) rootView, tvStock);
    }
}
