/*
 * Gives typed access to the views of the popuwindow_team_data_list layout. Callers either inflate
 * the layout through one of the two inflate overloads or pass an existing root to bind. Both paths
 * end in bind, which requires a RecyclerView popup_window_recycler and a view_bottom view under a
 * LinearLayout root. It throws NullPointerException with the resource name of the first one
 * missing.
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

public final class PopuwindowTeamDataListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A view with this id of another class fails in bind with ClassCastException.
     */
    @NonNull
    public final RecyclerView popupWindowRecycler;

    @NonNull
    public final View viewBottom;

    private PopuwindowTeamDataListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView popupWindowRecycler, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.popupWindowRecycler = popupWindowRecycler;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuwindowTeamDataListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, for roots that the caller places itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuwindowTeamDataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popuwindow_team_data_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuwindowTeamDataListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // popup_window_recycler is checked first, so its name wins when both views are absent.
            id = R.id.popup_window_recycler;
            RecyclerView popupWindowRecycler = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowRecycler == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout here; any other root type throws ClassCastException
            // rather than the missing-view error.
            return new PopuwindowTeamDataListBinding((LinearLayout) rootView, popupWindowRecycler,
                    viewBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
