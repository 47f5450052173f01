/*
 * Binds the content_refresh_recycler layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView with the ID recyclerView. bind finds the list below the root and throws naming that
 * ID if it is absent. Otherwise it casts the root and stores it both as the private root and as
 * smartRefreshLayout, so getRoot and that field return the same object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContentRefreshRecyclerBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ContentRefreshRecyclerBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_refresh_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentRefreshRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only the list needs a lookup. The refresh layout is the root itself, so it cannot be
            // missing and has no ID check.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is another type. It runs after
            // the list was found, so a wrong root with the right child still fails.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new ContentRefreshRecyclerBinding((SmartRefreshLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // Reached only when the recyclerView lookup breaks out, so the message always names that
        // one ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
