/*
 * Binds the stamp search layout, a FrameLayout root with an ImageView, a FlowLayout, a ScrollView,
 * a goods RecyclerView and a SmartRefreshLayout. bind checks the five children in declaration
 * order and constructs the binding only when all are present. The inflate overloads create the
 * tree first and then call bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchStampBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView clearView;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ScrollView historySearchView;

    @NonNull
    public final RecyclerView searchGoodsListRecycler;

    @NonNull
    public final SmartRefreshLayout searchRefreshLayout;

    /**
     * Receives views that bind has already checked; the constructor does no checks of its own and
     * is private, so no other path can create an instance.
     */
    private FragmentSearchStampBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView clearView, @NonNull FlowLayout flowLayout,
            @NonNull ScrollView historySearchView,
            @NonNull RecyclerView searchGoodsListRecycler,
            @NonNull SmartRefreshLayout searchRefreshLayout) {
        this.rootView = rootView;
        this.clearView = clearView;
        this.flowLayout = flowLayout;
        this.historySearchView = historySearchView;
        this.searchGoodsListRecycler = searchGoodsListRecycler;
        this.searchRefreshLayout = searchRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchStampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchStampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the root's layout params come
        // from that parent even when it is not attached.
        View root = inflater.inflate(R.layout.fragment_search_stamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchStampBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: clearView, flowLayout, historySearchView,
        // search_goods_list_recycler, search_refresh_layout. A break at any step leaves id on that
        // step's ID, so only the first absent child is reported even if several are missing.
        missingId: {
            id = R.id.clearView;
            ImageView clearView = rootView.findViewById(R.id.clearView);
            if (clearView == null) {
                break missingId;
            }

            id = R.id.flowLayout;
            FlowLayout flowLayout = rootView.findViewById(R.id.flowLayout);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.historySearchView;
            ScrollView historySearchView = rootView.findViewById(R.id.historySearchView);
            if (historySearchView == null) {
                break missingId;
            }

            id = R.id.search_goods_list_recycler;
            RecyclerView searchGoodsListRecycler = rootView.findViewById(R.id.search_goods_list_recycler);
            if (searchGoodsListRecycler == null) {
                break missingId;
            }

            id = R.id.search_refresh_layout;
            SmartRefreshLayout searchRefreshLayout = rootView.findViewById(R.id.search_refresh_layout);
            if (searchRefreshLayout == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so binding a view whose top element is another type
            // throws a ClassCastException here.
            return new FragmentSearchStampBinding((FrameLayout) rootView, clearView, flowLayout,
                    historySearchView, searchGoodsListRecycler, searchRefreshLayout);
        }
        // Reached only by a break; the message is "Missing required view with ID: " followed by
        // the resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
