/*
 * Binds a RelativeLayout row holding an image view and a text view. The root itself doubles as the
 * itemLayout field, so bind searches only two ids. Both inflate overloads end in bind, which
 * throws NullPointerException naming the first id it cannot find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMenuBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, because bind assigns the cast root to both.
     */
    public final RelativeLayout itemLayout;

    public final ImageView tagView;

    public final TextView textView;

    private ItemMenuBinding(RelativeLayout rootView, RelativeLayout itemLayout, ImageView tagView,
            TextView textView) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.tagView = tagView;
        this.textView = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMenuBinding bind(View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // Taken from the root rather than looked up, so this cast runs first: a root that is
            // not a RelativeLayout throws ClassCastException before any id is checked.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            id = R.id.tagView;
            ImageView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // rootView is passed twice in effect, once as the root and once as itemLayout.
            return new ItemMenuBinding((RelativeLayout) rootView, itemLayout, tagView, textView);
        }
        // Only tagView or textView can be named here, since itemLayout needs no lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
