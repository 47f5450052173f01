/*
 * Binds the item_lease_home_diamond2_section layout, a LinearLayout row with two item layouts,
 * each paired with a title TextView. bind aliases the root as container and resolves the four
 * children by ID, first pair before second. inflate produces the tree and delegates to bind.
 * getRoot and container refer to the same object.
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
 * 租赁首页-金刚区-一排两个
 */
public final class ItemLeaseHomeDiamond2SectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView. It is set by casting the root, never by lookup.
     */
    public final LinearLayout container;

    public final LinearLayout firstItemLayout;

    public final TextView firstTitleView;

    public final LinearLayout secondItemLayout;

    public final TextView secondTitleView;

    private ItemLeaseHomeDiamond2SectionBinding(LinearLayout rootView, LinearLayout container,
            LinearLayout firstItemLayout, TextView firstTitleView, LinearLayout secondItemLayout,
            TextView secondTitleView) {
        this.rootView = rootView;
        this.container = container;
        this.firstItemLayout = firstItemLayout;
        this.firstTitleView = firstTitleView;
        this.secondItemLayout = secondItemLayout;
        this.secondTitleView = secondTitleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLeaseHomeDiamond2SectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLeaseHomeDiamond2SectionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the new root rather than the parent, which
        // bind needs to cast to LinearLayout. The root is attached later by addView only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_lease_home_diamond2_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLeaseHomeDiamond2SectionBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException even when all children exist.
            LinearLayout container = (LinearLayout) rootView;

            // Each of the four lookups that fails stores its ID and breaks out. With
            // firstTitleView and secondItemLayout both absent, the message names only
            // firstTitleView.
            LinearLayout firstItemLayout = ViewBindings.findChildViewById(rootView, R.id.firstItemLayout);
            if (firstItemLayout == null) {
                id = R.id.firstItemLayout;
                break missingId;
            }

            TextView firstTitleView = ViewBindings.findChildViewById(rootView, R.id.firstTitleView);
            if (firstTitleView == null) {
                id = R.id.firstTitleView;
                break missingId;
            }

            LinearLayout secondItemLayout = ViewBindings.findChildViewById(rootView, R.id.secondItemLayout);
            if (secondItemLayout == null) {
                id = R.id.secondItemLayout;
                break missingId;
            }

            TextView secondTitleView = ViewBindings.findChildViewById(rootView, R.id.secondTitleView);
            if (secondTitleView == null) {
                id = R.id.secondTitleView;
                break missingId;
            }

            return new ItemLeaseHomeDiamond2SectionBinding((LinearLayout) rootView, container, firstItemLayout,
                    firstTitleView, secondItemLayout, secondTitleView);
        }
        // Reached only after a break, when id holds the ID of the first missing child.
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
