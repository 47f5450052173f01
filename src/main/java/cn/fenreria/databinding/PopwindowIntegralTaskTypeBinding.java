/*
 * Binds the popwindow_integral_task_type layout, whose LinearLayout root contains a RecyclerView
 * with id popup_window_recycler and a view with id popup_window_view. inflate turns the resource
 * into a view tree and hands the root to bind. bind resolves both children beneath that root. It
 * either returns an instance holding all three views or throws NullPointerException naming the
 * first id not found.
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

public final class PopwindowIntegralTaskTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView popupWindowRecycler;

    /**
     * Held as a plain View, so its class in the layout is not constrained.
     */
    @NonNull
    public final View popupWindowView;

    private PopwindowIntegralTaskTypeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView popupWindowRecycler, @NonNull View popupWindowView) {
        this.rootView = rootView;
        this.popupWindowRecycler = popupWindowRecycler;
        this.popupWindowView = popupWindowView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowIntegralTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowIntegralTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. Attaching is done by addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.popwindow_integral_task_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowIntegralTaskTypeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.popup_window_recycler;
            RecyclerView popupWindowRecycler = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowRecycler == null) {
                break missingId;
            }

            // id is reassigned before this lookup, so a failure reports popup_window_view, not the
            // earlier recycler id.
            id = R.id.popup_window_view;
            View popupWindowView = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowView == null) {
                break missingId;
            }

            return new PopwindowIntegralTaskTypeBinding((LinearLayout) rootView, popupWindowRecycler,
                    popupWindowView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
