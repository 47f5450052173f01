/*
 * Binds the sticker item layout. inflate loads item_only_capsule_sticker and calls bind. bind
 * finds delView, a SimpleRoundLayout container, imageView and nameView, and uses the
 * RelativeLayout root as stickerItemLayout. ItemOnlyStickerBinding also calls bind on an included
 * view from its own layout, so bind must accept any RelativeLayout root carrying these four IDs. A
 * missing ID throws a NullPointerException naming it.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemOnlyCapsuleStickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView delView;

    /**
     * The view with this ID must be a SimpleRoundLayout; otherwise the typed lookup throws
     * ClassCastException.
     */
    @NonNull
    public final SimpleRoundLayout imageLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameView;

    /**
     * Same object as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final RelativeLayout stickerItemLayout;

    /**
     * Private, so only bind creates instances, after all four lookups succeeded.
     */
    private ItemOnlyCapsuleStickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delView,
                                          @NonNull SimpleRoundLayout imageLayout, @NonNull ImageView imageView,
                                          @NonNull TextView nameView, @NonNull RelativeLayout stickerItemLayout) {
        this.rootView = rootView;
        this.delView = delView;
        this.imageLayout = imageLayout;
        this.imageView = imageView;
        this.nameView = nameView;
        this.stickerItemLayout = stickerItemLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlyCapsuleStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlyCapsuleStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent supplies layout params only. Attaching happens below when requested, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_only_capsule_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlyCapsuleStickerBinding bind(@NonNull View rootView) {
        // id keeps the ID of the current lookup, so after a break it names the first view not
        // found.
        int id;
        missingId: {
            id = R.id.delView;
            ImageView delView = ViewBindings.findChildViewById(rootView, id);
            if (delView == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // Needs no lookup because it is the root. The cast requires a RelativeLayout.
            RelativeLayout stickerItemLayout = (RelativeLayout) rootView;

            return new ItemOnlyCapsuleStickerBinding((RelativeLayout) rootView, delView, imageLayout, imageView,
                    nameView, stickerItemLayout);
        }
        // Reached only through a break. The missing ID's resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
