/*
 * Binds the item_lease_home_diamond layout, a single LinearLayout cell with an image and a title.
 * inflate builds the view and passes it to bind. bind finds both children by ID and returns the
 * holder, or throws a NullPointerException naming the first one missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * 租赁首页-金刚区
 */
public final class ItemLeaseHomeDiamondBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageView;

    public final TextView titleView;

    private ItemLeaseHomeDiamondBinding(LinearLayout rootView, ImageView imageView, TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLeaseHomeDiamondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLeaseHomeDiamondBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false and attaching with addView keeps the return value the inflated root. With
        // true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.item_lease_home_diamond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLeaseHomeDiamondBinding bind(View rootView) {
        int id;
        missingId:
        {
            // imageView is checked first, so it is the one named when both children are absent.
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                id = R.id.imageView;
                break missingId;
            }

            TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
            if (titleView == null) {
                id = R.id.titleView;
                break missingId;
            }

            // The cast assumes a LinearLayout root; a root of another type fails here with
            // ClassCastException.
            return new ItemLeaseHomeDiamondBinding((LinearLayout) rootView, imageView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
