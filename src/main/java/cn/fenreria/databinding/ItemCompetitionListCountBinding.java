/*
 * Binds the item_competition_list_count layout, a LinearLayout root with a RecyclerView and a name
 * TextView beneath it. The inflate overloads inflate the layout and then call bind, which resolves
 * both children or throws naming the first one it cannot find.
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

public final class ItemCompetitionListCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.recyclerview, all lower case, an identifier separate from
     * R.id.recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvName;

    private ItemCompetitionListCountBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompetitionListCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompetitionListCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attachToParent true requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_competition_list_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompetitionListCountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The RecyclerView is checked first, so if both ids are missing the error names
            // recyclerview, not tv_name.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Unlike the count item bindings, the root is not stored as a separate field, and a
            // root that is not a LinearLayout throws ClassCastException here.
            return new ItemCompetitionListCountBinding((LinearLayout) rootView, recyclerview, tvName);
        }
        // Only reached after a break, with id holding the unresolved view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
