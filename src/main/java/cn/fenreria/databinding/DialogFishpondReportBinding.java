/*
 * Holds a typed reference to the single RecyclerView inside the LinearLayout root of the
 * dialog_fishpond_report layout. inflate builds the tree detached, attaches it to parent only when
 * asked, and calls bind. bind finds the list by id and builds the holder, or throws a
 * NullPointerException naming the missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogFishpondReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the root and the list; the list's null check has already passed in bind.
     */
    private DialogFishpondReportBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFishpondReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFishpondReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so it can build the root's LayoutParams; attaching is
        // done separately by addView.
        View root = inflater.inflate(R.layout.dialog_fishpond_report, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static DialogFishpondReportBinding bind(@NonNull View rootView) {
        // Looks up the required child view; if missing it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after the lookup above returned a non-null view.
            return new DialogFishpondReportBinding((LinearLayout) rootView, recyclerView);
        }
        // With a single lookup, the message can only end in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
