/*
 * Holds typed references to the views of the item_lease_card_vip_title layout, a LinearLayout root
 * with an image and a title text. Both inflate overloads build the view tree and hand it to bind,
 * and callers with an existing view call bind directly. bind looks up each child by ID and builds
 * the holder, or throws when a child is missing.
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
 * 租赁-卡卷-标题
 */
public final class ItemLeaseCardVipTitleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageView;

    public final TextView titleView;

    private ItemLeaseCardVipTitleBinding(LinearLayout rootView, ImageView imageView, TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLeaseCardVipTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLeaseCardVipTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root rather than the parent. The
        // parent only supplies layout params, and addView attaches the root afterwards, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_lease_card_vip_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLeaseCardVipTitleBinding bind(View rootView) {
        int id;
        // A failed lookup sets id and leaves the block, so only the first missing view, in lookup
        // order, is named in the exception.
        missingId:
        {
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

            return new ItemLeaseCardVipTitleBinding((LinearLayout) rootView, imageView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
