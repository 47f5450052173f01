/*
 * Binds the sale-history layout and exposes its FrameLayout root, a RecyclerView and a
 * SmartRefreshLayout refresh container. Inflation always goes through bind, which resolves the two
 * children in order. It constructs the binding only when both are found; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDecorationSaleHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView historyRecyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentDecorationSaleHistoryBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView historyRecyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.historyRecyclerView = historyRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDecorationSaleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDecorationSaleHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView below,
        // after inflation.
        View root = inflater.inflate(R.layout.fragment_decoration_sale_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDecorationSaleHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it holds the ID of the child that was
        // not found; if history_recyclerView exists but smart_refresh_layout does not, the message
        // names smart_refresh_layout.
        missingId: {
            id = R.id.history_recyclerView;
            RecyclerView historyRecyclerView = rootView.findViewById(R.id.history_recyclerView);
            if (historyRecyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Casting the root to FrameLayout assumes the layout's top element is one; any other
            // type raises a ClassCastException here.
            return new FragmentDecorationSaleHistoryBinding((FrameLayout) rootView, historyRecyclerView,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
