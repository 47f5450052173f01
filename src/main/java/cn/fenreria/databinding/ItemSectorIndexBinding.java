/*
 * Binds the item_sector_index layout, an icon and two text views under a LinearLayout root. The
 * root is exposed both as getRoot and as rootLayout. The inflate overloads build the view tree and
 * call bind. bind looks up the three children in a fixed order and stops at the first one absent
 * with a NullPointerException naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSectorIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView rateTextView;

    /**
     * Filled by casting the root, not by a lookup, so this is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Reached only from bind after all three lookups succeeded; the two root parameters receive
     * one and the same view.
     */
    private ItemSectorIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
            @NonNull TextView nameTextView, @NonNull TextView rateTextView,
            @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
        this.rateTextView = rateTextView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectorIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectorIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout parameters. Attaching is done separately
        // below, and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sector_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectorIndexBinding bind(@NonNull View rootView) {
        // On a failed lookup, id holds the id of the missing view.
        int id;
        // A null lookup breaks out of the block and skips construction. Example: with rateTextView
        // absent, the two earlier lookups succeed, id is left at R.id.rateTextView, and that name
        // appears in the exception.
        missingId: {
            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.rateTextView;
            TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
            if (rateTextView == null) {
                break missingId;
            }

            // This cast runs after all children are found; a root that is not a LinearLayout
            // throws ClassCastException here instead of the missing-view error.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // The same root view is passed twice, once as the private root and once as rootLayout.
            return new ItemSectorIndexBinding((LinearLayout) rootView, iconImageView, nameTextView,
                    rateTextView, rootLayout);
        }
        // Only runs after a break; getResourceName turns the stored id into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
