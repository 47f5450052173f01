/*
 * Binds the item_lease_day layout, a FrameLayout holding a title, a value and an image, used to
 * show a lease duration. bind takes the root itself as rootLayout, looks up the three children by
 * ID and builds the holder. inflate creates the tree and routes it through bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * 租赁日期
 */
public final class ItemLeaseDayBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Alias of rootView, filled by casting the root rather than by an ID lookup, so it can never
     * be the missing view.
     */
    public final FrameLayout rootLayout;

    public final TextView titleTv;

    public final TextView valueTv;

    public final ImageView whatIv;

    private ItemLeaseDayBinding(FrameLayout rootView, FrameLayout rootLayout, TextView titleTv, TextView valueTv,
            ImageView whatIv) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.valueTv = valueTv;
        this.whatIv = whatIv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemLeaseDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLeaseDayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lease_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLeaseDayBinding bind(View rootView) {
        int id;
        missingId:
        {
            // This cast cannot break out of the block. A root that is not a FrameLayout throws
            // ClassCastException instead of the missing-view NullPointerException.
            FrameLayout rootLayout = (FrameLayout) rootView;

            // Children are checked in the order titleTv, valueTv, whatIv. If only whatIv is
            // absent, the first two lookups succeed and the message names whatIv.
            TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
            if (titleTv == null) {
                id = R.id.titleTv;
                break missingId;
            }

            TextView valueTv = ViewBindings.findChildViewById(rootView, R.id.valueTv);
            if (valueTv == null) {
                id = R.id.valueTv;
                break missingId;
            }

            ImageView whatIv = ViewBindings.findChildViewById(rootView, R.id.whatIv);
            if (whatIv == null) {
                id = R.id.whatIv;
                break missingId;
            }

            return new ItemLeaseDayBinding((FrameLayout) rootView, rootLayout, titleTv, valueTv, whatIv);
        }
        // id is always assigned before a break, so it is defined here. getResourceName turns it
        // into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
