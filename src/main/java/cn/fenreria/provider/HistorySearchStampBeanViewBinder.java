/*
 * Shows search-history keywords as one outer list row that holds its own nested RecyclerView of
 * KeywordItem rows, drawn by SearchStampNameViewBinder, plus a clear control. On each bind the
 * bean's list is copied into the holder's Items, and the clear text is shown or hidden by
 * bean.unEmpty(). Tapping clear deletes the stored keywords through KeywordHelper.delAll(1200),
 * gives the bean an empty list and refreshes the outer adapter. That refresh rebinds this row,
 * which pushes the now-empty list into the nested adapter.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.HistorySearchStampBean;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HistorySearchStampBeanViewBinder extends ItemViewBinder<HistorySearchStampBean, HistorySearchStampBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_history_search_bean_layout, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HistorySearchStampBean bean) {
        // The listener is set again on every bind so the lambda captures the bean now shown; a
        // recycled holder would otherwise clear a stale bean.
        holder.itemClearTv.setOnClickListener(v -> {
            KeywordHelper.getInstance().delAll(1200);
            bean.setList(new ArrayList<>());
            // Refreshing the outer adapter, not the nested one, makes onBindViewHolder run again,
            // which updates both the nested list and the clear control's visibility.
            getAdapter().notifyDataSetChanged();
            try {
                // Any Throwable from the tracking call is discarded, so it cannot interrupt the
                // click.
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            }catch (Throwable e){}
        });

        holder.setData(bean.getList());
        if (bean.unEmpty()){
            holder.itemClearTv.setVisibility(View.VISIBLE);
        }else {
            holder.itemClearTv.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_search_history_recycler)
        RecyclerView itemRecycler;
        @BindView(R.id.item_search_history_clear_tv)
        TextView itemClearTv;

        /**
         * This is the same Items instance the nested adapter was built with, so setData edits it
         * in place instead of replacing it.
         */
        Items items;
        MultiTypeAdapter multiTypeAdapter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            multiTypeAdapter.register(KeywordItem.class, new SearchStampNameViewBinder());
            itemRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            itemRecycler.setAdapter(multiTypeAdapter);
        }

        private void setData(List list){
            // A null list leaves the nested list empty rather than failing.
            items.clear();
            if (list != null){
                items.addAll(list);
            }

            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
