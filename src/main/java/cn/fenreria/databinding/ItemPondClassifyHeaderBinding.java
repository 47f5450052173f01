/*
 * Wraps the item_pond_classify_header layout, whose root LinearLayout is the only view exposed.
 * bind does no id lookups. It checks the root for null and stores the same object as both rootView
 * and tvStock, so it cannot fail because a child is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import java.util.Objects;

public final class ItemPondClassifyHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root LinearLayout itself, the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout tvStock;

    private ItemPondClassifyHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout tvStock) {
        this.rootView = rootView;
        this.tvStock = tvStock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static ItemPondClassifyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    @CheckResult
    public static ItemPondClassifyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pond_classify_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @CheckResult
    public static ItemPondClassifyHeaderBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView, before either cast
        // below runs.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout tvStock = (LinearLayout) rootView;

        return new ItemPondClassifyHeaderBinding((LinearLayout) rootView, tvStock);
    }
}
