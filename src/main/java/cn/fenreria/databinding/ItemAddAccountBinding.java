/*
 * Keeps typed references to the views of the item_add_account layout so callers skip repeated
 * lookups. Both inflate overloads load the layout and pass the new view to bind. bind can also
 * wrap a view that was inflated elsewhere. It finds each required child by ID in a fixed order and
 * builds an immutable holder. A missing child ends binding with an exception that names the absent
 * ID, and a root of the wrong class fails its cast.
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

public final class ItemAddAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addIconView;

    @NonNull
    public final LinearLayout addMoreLayout;

    @NonNull
    public final TextView textView;

    private ItemAddAccountBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView addIconView, @NonNull LinearLayout addMoreLayout,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.addIconView = addIconView;
        this.addMoreLayout = addMoreLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build layout
        // params from it. Attaching is done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddAccountBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it still names the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.addIconView;
            ImageView addIconView = ViewBindings.findChildViewById(rootView, id);
            if (addIconView == null) {
                break missingId;
            }

            // The root doubles as this layout, so no lookup is needed; a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout addMoreLayout = (LinearLayout) rootView;

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ItemAddAccountBinding((LinearLayout) rootView, addIconView, addMoreLayout,
                    textView);
        }
        // Reached only through a break. For example, if textView is absent, id equals
        // R.id.textView and the message carries its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
