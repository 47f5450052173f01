/*
 * Wraps the item_add_feedback layout in a holder with typed references to its views. The inflate
 * overloads load the layout and then defer to bind, which is also the entry point for an existing
 * view. One child is found by ID; the other field is the root view itself. A missing child raises
 * an exception naming its ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemAddFeedbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Holds the root view again, not a separate child, so it matches getRoot.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    private ItemAddFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull RelativeLayout itemLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params during inflation. Adding the view to it
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_add_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddFeedbackBinding bind(@NonNull View rootView) {
        // Records the ID being searched so the failure message can name it.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Cast from the root, so the layout's top element must be a RelativeLayout or this
            // throws ClassCastException.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            return new ItemAddFeedbackBinding((RelativeLayout) rootView, imageView, itemLayout);
        }
        // Reached only when the imageView lookup returns null; id then still equals
        // R.id.imageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
