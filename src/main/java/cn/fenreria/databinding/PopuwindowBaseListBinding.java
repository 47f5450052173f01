/*
 * Binds the popuwindow_base_list layout: a LinearLayout root with a RecyclerView, a LinearLayout
 * and TextView pair whose ids begin setGamePreference, and a view_bottom view. inflate builds the
 * tree and passes its root to bind. bind checks each required child in turn and builds the
 * instance, or throws NullPointerException naming the first absent id. The root is reachable both
 * through getRoot and through the public rootLayout field.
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

public final class PopuwindowBaseListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView popupWindowRecycler;

    /**
     * Same object as rootView; it is set from a cast of the root, not found by id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout setGamePreferenceLayout;

    @NonNull
    public final TextView setGamePreferenceView;

    @NonNull
    public final View viewBottom;

    private PopuwindowBaseListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView popupWindowRecycler, @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout setGamePreferenceLayout, @NonNull TextView setGamePreferenceView,
            @NonNull View viewBottom) {
        this.rootView = rootView;
        this.popupWindowRecycler = popupWindowRecycler;
        this.rootLayout = rootLayout;
        this.setGamePreferenceLayout = setGamePreferenceLayout;
        this.setGamePreferenceView = setGamePreferenceView;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuwindowBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuwindowBaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so addView below is the only attach, and it
        // happens only when asked.
        View root = inflater.inflate(R.layout.popuwindow_base_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuwindowBaseListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.popup_window_recycler;
            RecyclerView popupWindowRecycler = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowRecycler == null) {
                break missingId;
            }

            // The root is taken by cast rather than by findChildViewById, which looks only among
            // the root's descendants and so could never return it. A root of another type throws
            // ClassCastException here, before any later lookup.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // From here each id is stored before its lookup, so a failure at any step reports that
            // step's id. For example, a missing setGamePreferenceView is reported by that name
            // even though the earlier lookups succeeded.
            id = R.id.setGamePreferenceLayout;
            LinearLayout setGamePreferenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (setGamePreferenceLayout == null) {
                break missingId;
            }

            id = R.id.setGamePreferenceView;
            TextView setGamePreferenceView = ViewBindings.findChildViewById(rootView, id);
            if (setGamePreferenceView == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            return new PopuwindowBaseListBinding((LinearLayout) rootView, popupWindowRecycler,
                    rootLayout, setGamePreferenceLayout, setGamePreferenceView, viewBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
