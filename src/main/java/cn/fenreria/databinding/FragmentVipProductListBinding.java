/*
 * Binds fragment_vip_product_list, whose FrameLayout root is itself the view exposed as
 * contentLayout, so bind makes no child lookups at all.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class FragmentVipProductListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, so getRoot() and contentLayout are interchangeable.
     */
    @NonNull
    public final FrameLayout contentLayout;

    private FragmentVipProductListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vip_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipProductListBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts, since casting null succeeds, and
        // would produce a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as contentLayout instead of being searched for; a root that is
        // not a FrameLayout throws ClassCastException here.
        FrameLayout contentLayout = (FrameLayout) rootView;

        return new FragmentVipProductListBinding((FrameLayout) rootView, contentLayout);
    }
}
