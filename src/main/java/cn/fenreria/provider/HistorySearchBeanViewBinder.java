/*
 * Shows a HistorySearchBean as a block holding the saved search names and a clear button. The
 * outer binder fills the holder's inner adapter, where SearchGoodsNameViewBinder draws each
 * SearchGoodsName. Clearing goes through SearchHistoryManager and then refreshes the outer
 * adapter, so the block is redrawn from the emptied bean.
 */
package cn.fenreria.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.HistorySearchBean;
import cn.fenreria.entity.SearchGoodsName;
import cn.fenreria.util.SearchHistoryManager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HistorySearchBeanViewBinder extends ItemViewBinder<HistorySearchBean, HistorySearchBeanViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_history_search_bean_layout, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HistorySearchBean item) {
        // Clearing wipes the stored history, replaces the bean's list with an empty one, and
        // refreshes the outer adapter. The rebind that follows passes that empty list to setData
        // and recomputes the button's visibility.
        holder.itemClearTv.setOnClickListener(v -> {
            SearchHistoryManager.getInstance().clear();
            item.setList(new ArrayList<>());
            getAdapter().notifyDataSetChanged();
        });
        holder.setData(item.getList());
        // Visibility follows item.unEmpty(). GONE is used rather than INVISIBLE, so the button
        // takes no space when it is hidden.
        if (item.unEmpty()) {
            holder.itemClearTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemClearTv.setVisibility(View.GONE);
        }
    }

    /**
     * Owns an inner vertical list whose Items and adapter are built once per holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_search_history_recycler)
        RecyclerView itemRecycler;

        @BindView(R.id.item_search_history_clear_tv)
        TextView itemClearTv;

        Items items;
        MultiTypeAdapter multiTypeAdapter;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            multiTypeAdapter.register(SearchGoodsName.class, new SearchGoodsNameViewBinder());
            itemRecycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
            itemRecycler.setAdapter(multiTypeAdapter);
        }

        /**
         * Clears before adding, so a rebind never appends to the old names. A null list leaves the
         * inner list empty.
         */
        private void setData(List<SearchGoodsName> names) {
            items.clear();
            if (names != null) {
                items.addAll(names);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
