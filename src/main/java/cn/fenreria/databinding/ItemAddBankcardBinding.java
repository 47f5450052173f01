/*
 * Keeps typed references to the views of the item_add_bankcard layout. The inflate overloads load
 * that layout and pass the result to bind, which may also be called directly on a view inflated
 * elsewhere. bind looks up six children one at a time, reads one more field straight from the
 * root, and fails fast on the first missing ID. The holder's fields are final and fixed once bind
 * returns.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemAddBankcardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView descView;

    /**
     * A child RelativeLayout found by ID, unlike payLayout, which is the root itself.
     */
    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final ImageView payIconView;

    /**
     * Same object as the root and getRoot, so changes made through either reference affect one
     * view.
     */
    @NonNull
    public final RelativeLayout payLayout;

    @NonNull
    public final TextView payNameView;

    @NonNull
    public final TextView titleView;

    private ItemAddBankcardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowView,
            @NonNull TextView descView, @NonNull RelativeLayout nameLayout,
            @NonNull ImageView payIconView, @NonNull RelativeLayout payLayout,
            @NonNull TextView payNameView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.descView = descView;
        this.nameLayout = nameLayout;
        this.payIconView = payIconView;
        this.payLayout = payLayout;
        this.payNameView = payNameView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddBankcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets it supply layout params. Attaching
        // happens only on request, and that step requires a non-null parent.
        View root = inflater.inflate(R.layout.item_add_bankcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddBankcardBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path below can report exactly which ID failed.
        int id;
        // Lookups run in the order arrowView, descView, nameLayout, payIconView, payNameView,
        // titleView. If descView and titleView were both absent, only descView would be reported,
        // because the block exits at the first null.
        missingId: {
            id = R.id.arrowView;
            ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.descView;
            TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.payIconView;
            ImageView payIconView = ViewBindings.findChildViewById(rootView, id);
            if (payIconView == null) {
                break missingId;
            }

            // Taken from the root rather than searched for; a root of any class other than
            // RelativeLayout throws ClassCastException.
            RelativeLayout payLayout = (RelativeLayout) rootView;

            id = R.id.payNameView;
            TextView payNameView = ViewBindings.findChildViewById(rootView, id);
            if (payNameView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ItemAddBankcardBinding((RelativeLayout) rootView, arrowView, descView,
                    nameLayout, payIconView, payLayout, payNameView, titleView);
        }
        // The resource name here is the XML ID, so the message lets a maintainer find the missing
        // view in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
