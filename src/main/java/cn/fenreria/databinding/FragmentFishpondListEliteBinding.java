/*
 * Binds the elite fish pond list layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. The root is also exposed as the smartRefreshLayout field. Only the RecyclerView is
 * looked up in bind, which the inflate overloads call after creating the view tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFishpondListEliteBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView, so getRoot and this field return one view.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentFishpondListEliteBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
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
    public static FragmentFishpondListEliteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFishpondListEliteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attaching is left to the addView below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fishpond_list_elite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFishpondListEliteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The RecyclerView is the only child this binding checks, so a missing-view error from
            // here can only name R.id.recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // Taken from the root rather than found by ID, so no null check applies; a root of
            // another type throws a ClassCastException.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentFishpondListEliteBinding((SmartRefreshLayout) rootView, recyclerView, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
