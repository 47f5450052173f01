/*
 * Binds the item_competition_list_info layout: a LinearLayout root holding a RecyclerView and a
 * name TextView. It has the same shape as the list count binding but uses the ids
 * R.id.recyclerView and R.id.tvName. Every inflate path ends in bind, which either returns a fully
 * populated binding or throws naming the first missing view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemCompetitionListInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.recyclerView, with a capital V, an identifier separate from
     * R.id.recyclerview.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvName;

    private ItemCompetitionListInfoBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompetitionListInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a view with no parent and no layout params taken from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompetitionListInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the explicit addView below does, and it needs parent to be
        // non-null when the flag is true.
        View root = inflater.inflate(R.layout.item_competition_list_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompetitionListInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The id here is R.id.tvName, not R.id.tv_name, so a layout that only defines tv_name
            // would fail at this step.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast, not searched for; a non-LinearLayout root throws
            // ClassCastException.
            return new ItemCompetitionListInfoBinding((LinearLayout) rootView, recyclerView,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
