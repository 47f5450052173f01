/*
 * Binds the fish pond list layout, whose LinearLayout root also serves as the fishPondLayout
 * field, and which holds a RecyclerView and a SmartRefreshLayout. The inflate overloads build the
 * view tree and pass it to bind. bind checks the two looked-up children and throws with the
 * missing ID's resource name if either is absent.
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

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFishPondListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view object as rootView, since bind fills both from the root itself.
     */
    @NonNull
    public final LinearLayout fishPondLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentFishPondListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fishPondLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.fishPondLayout = fishPondLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFishPondListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFishPondListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fish_pond_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFishPondListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root needs no findViewById or null check because it is the view passed in; the
            // cast fails with a ClassCastException if that root is not a LinearLayout.
            LinearLayout fishPondLayout = (LinearLayout) rootView;

            // Recording the ID first lets the code after the block report which lookup failed, for
            // example R.id.recyclerView when no RecyclerView child exists.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new FragmentFishPondListBinding((LinearLayout) rootView, fishPondLayout,
                    recyclerView, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
