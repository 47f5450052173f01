/*
 * Binds the activity_active_list_layout layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView, to typed fields. Callers can inflate a fresh view tree through either inflate
 * overload, both of which end in bind, or pass an existing root to bind directly. bind looks the
 * child up by id and throws a NullPointerException naming that id if it is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityActiveListLayoutBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the same object as rootView, because bind casts the root itself into this field
     * instead of looking up a child.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityActiveListLayoutBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true, so the parent only
        // supplies layout params; attaching is done by hand below, and a null parent with
        // attachToParent true fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_active_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActiveListLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new ActivityActiveListLayoutBinding((SwipeRefreshLayout) rootView, recyclerView,
                    swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
