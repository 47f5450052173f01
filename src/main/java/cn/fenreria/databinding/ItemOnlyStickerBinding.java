/*
 * Binds item_only_sticker, a LinearLayout row that nests the capsule sticker layout. bind finds
 * the nested view by the onlyStickerLayout ID and binds it through
 * ItemOnlyCapsuleStickerBinding.bind, then finds titleView. The nested binding is exposed as a
 * field, so its delView, imageView and other views are reached through onlyStickerLayout. A
 * missing ID at either level ends in a NullPointerException naming that ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemOnlyStickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child binding, not a view. Its getRoot is the view found under the onlyStickerLayout ID.
     */
    @NonNull
    public final ItemOnlyCapsuleStickerBinding onlyStickerLayout;

    @NonNull
    public final LinearLayout stickerItemLayout;

    @NonNull
    public final TextView titleView;

    private ItemOnlyStickerBinding(@NonNull LinearLayout rootView,
                                   @NonNull ItemOnlyCapsuleStickerBinding onlyStickerLayout,
                                   @NonNull LinearLayout stickerItemLayout, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.onlyStickerLayout = onlyStickerLayout;
        this.stickerItemLayout = stickerItemLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlyStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlyStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_only_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlyStickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.onlyStickerLayout;
            View onlyStickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (onlyStickerLayout == null) {
                break missingId;
            }
            // The nested bind runs before titleView is looked up. A missing ID inside the nested
            // layout is therefore reported by that bind's own exception, which propagates without
            // reaching this method's error path. The nested root must be a RelativeLayout.
            ItemOnlyCapsuleStickerBinding binding_onlyStickerLayout = ItemOnlyCapsuleStickerBinding.bind(onlyStickerLayout);

            // Same object as rootView. The cast requires a LinearLayout root.
            LinearLayout stickerItemLayout = (LinearLayout) rootView;

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when the nested binding and titleView were both obtained.
            return new ItemOnlyStickerBinding((LinearLayout) rootView, binding_onlyStickerLayout,
                    stickerItemLayout, titleView);
        }
        // Reached only through a break. At that point id is either R.id.onlyStickerLayout or
        // R.id.titleView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
