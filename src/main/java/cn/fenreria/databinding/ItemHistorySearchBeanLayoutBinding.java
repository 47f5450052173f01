/*
 * A view binding for the search-history item layout: a LinearLayout root holding a clear TextView
 * and a RecyclerView. Both inflate methods create the layout and hand its root to bind. bind looks
 * up each child by id and returns a holder whose fields never change, or it throws and names the
 * first id it could not find.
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

public final class ItemHistorySearchBeanLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemSearchHistoryClearTv;

    @NonNull
    public final RecyclerView itemSearchHistoryRecycler;

    private ItemHistorySearchBeanLayoutBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView itemSearchHistoryClearTv, @NonNull RecyclerView itemSearchHistoryRecycler) {
        this.rootView = rootView;
        this.itemSearchHistoryClearTv = itemSearchHistoryClearTv;
        this.itemSearchHistoryRecycler = itemSearchHistoryRecycler;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistorySearchBeanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistorySearchBeanLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so the returned root is
        // the layout itself and not the parent. If attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_history_search_bean_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistorySearchBeanLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break, id holds the view that is
        // missing. For example, if the TextView is found but the RecyclerView is not, the
        // exception names item_search_history_recycler.
        missingId:
        {
            id = R.id.item_search_history_clear_tv;
            TextView itemSearchHistoryClearTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSearchHistoryClearTv == null) {
                break missingId;
            }

            id = R.id.item_search_history_recycler;
            RecyclerView itemSearchHistoryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemSearchHistoryRecycler == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemHistorySearchBeanLayoutBinding((LinearLayout) rootView,
                    itemSearchHistoryClearTv, itemSearchHistoryRecycler);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
