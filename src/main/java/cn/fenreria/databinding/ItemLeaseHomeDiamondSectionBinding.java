/*
 * Binds the item_lease_home_diamond_section layout, whose root is itself a RecyclerView. With no
 * child views to find, bind only checks for null and casts. The root is exposed through both
 * getRoot and recyclerView.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

/**
 * 租赁首页-金刚区-列表
 */
public final class ItemLeaseHomeDiamondSectionBinding implements ViewBinding {
    private final RecyclerView rootView;

    /**
     * Same object as rootView.
     */
    public final RecyclerView recyclerView;

    private ItemLeaseHomeDiamondSectionBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static ItemLeaseHomeDiamondSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLeaseHomeDiamondSectionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lease_home_diamond_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLeaseHomeDiamondSectionBinding bind(View rootView) {
        // An explicit null check takes the place of the missing-view path. Its message is the
        // parameter name, not a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ItemLeaseHomeDiamondSectionBinding((RecyclerView) rootView, recyclerView);
    }
}
