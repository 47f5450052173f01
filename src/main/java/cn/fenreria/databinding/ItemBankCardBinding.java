/*
 * Binds the item_bank_card layout, whose root is a SimpleRoundRelativeLayout, to a holder of six
 * child view references. The inflate overloads load the layout and call bind, and bind may also be
 * given a view inflated elsewhere. bind looks up each child by ID in a fixed order and stops at
 * the first null, throwing with that ID's name. The root is cast to SimpleRoundRelativeLayout only
 * after every lookup succeeds.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundRelativeLayout;

public final class ItemBankCardBinding implements ViewBinding {
    /**
     * Typed as the custom layout class, so getRoot gives callers that class directly with no cast.
     */
    @NonNull
    private final SimpleRoundRelativeLayout rootView;

    @NonNull
    public final TextView cardInfoView;

    @NonNull
    public final ImageView iconDragView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView unbindView;

    private ItemBankCardBinding(@NonNull SimpleRoundRelativeLayout rootView,
            @NonNull TextView cardInfoView, @NonNull ImageView iconDragView,
            @NonNull ImageView iconView, @NonNull ImageView imageView, @NonNull TextView nameView,
            @NonNull TextView unbindView) {
        this.rootView = rootView;
        this.cardInfoView = cardInfoView;
        this.iconDragView = iconDragView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.unbindView = unbindView;
    }

    @Override
    @NonNull
    public SimpleRoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only builds layout params during inflation. The later addView requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankCardBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the error message names the view that could
        // not be found.
        int id;
        // Order of lookups: cardInfoView, iconDragView, iconView, imageView, nameView, unbindView.
        // Only the first missing one is ever reported.
        missingId: {
            id = R.id.cardInfoView;
            TextView cardInfoView = ViewBindings.findChildViewById(rootView, id);
            if (cardInfoView == null) {
                break missingId;
            }

            id = R.id.iconDragView;
            ImageView iconDragView = ViewBindings.findChildViewById(rootView, id);
            if (iconDragView == null) {
                break missingId;
            }

            // iconView and imageView are separate ImageView children with distinct IDs, so each is
            // checked on its own.
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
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

            id = R.id.unbindView;
            TextView unbindView = ViewBindings.findChildViewById(rootView, id);
            if (unbindView == null) {
                break missingId;
            }

            // Succeeds only if the root's class is SimpleRoundRelativeLayout or a subclass of it;
            // otherwise this throws ClassCastException.
            return new ItemBankCardBinding((SimpleRoundRelativeLayout) rootView, cardInfoView,
                    iconDragView, iconView, imageView, nameView, unbindView);
        }
        // Example: if unbindView alone is missing, the other five lookups pass and id still equals
        // R.id.unbindView when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
