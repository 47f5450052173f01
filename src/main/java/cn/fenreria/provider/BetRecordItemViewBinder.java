/*
 * Shows one group of bet records: a title in dateView and a nested vertical list of matches, each
 * drawn by BetRecordInfoItemViewBinder. setStone's flag is read only when a holder is created and
 * is fixed into that holder's nested binder. It therefore has to be set before the list creates
 * rows, and later changes reach only holders made afterwards. On each bind the holder refills its
 * own list and redraws the nested adapter.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemBetRecordBinding;
import cn.fenreria.entity.result.BetRecordInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class BetRecordItemViewBinder extends ItemViewBinder<BetRecordInfo.Rows, BetRecordItemViewBinder.ViewHolder> {

    private boolean isStone;

    public BetRecordItemViewBinder() {
    }

    public void setStone(boolean stone) {
        isStone = stone;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemBetRecordBinding viewBinding = ItemBetRecordBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding, isStone);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BetRecordInfo.Rows rows) {
        holder.update(rows);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBetRecordBinding viewBinding;

        private MultiTypeAdapter adapter;
        /**
         * Shared by reference with the nested adapter, so it is cleared and refilled in place
         * rather than replaced.
         */
        private ArrayList<BetRecordInfo.Rows.Item> dataList = new ArrayList<>();

        ViewHolder(ItemBetRecordBinding viewBinding, boolean stone) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            adapter = new MultiTypeAdapter(dataList);
            adapter.register(BetRecordInfo.Rows.Item.class, new BetRecordInfoItemViewBinder(stone));

            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.recyclerView.getContext()));
            // Spacing between matches comes from a divider drawn with a transparent drawable.
            viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.recyclerView.getContext(), R.drawable.divider_transparent)));
            viewBinding.recyclerView.setAdapter(adapter);
        }

        public void update(BetRecordInfo.Rows rows) {

            CommonUtil.setText(viewBinding.dateView, rows.title);

            // A null or empty list leaves the nested list empty instead of showing the previous
            // group's matches.
            dataList.clear();
            if (CommonUtil.unEmpty(rows.list)) {
                dataList.addAll(rows.list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
