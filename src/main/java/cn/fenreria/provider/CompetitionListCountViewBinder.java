package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCompetitionCountSmallBinding;
import cn.fenreria.databinding.ItemCompetitionListCountBinding;
import cn.fenreria.entity.result.CommonLeagueStat;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One statistic of a league's ranking page: its title and, in a nested list, the ranked entries
 * (logo, flag, name and value).
 */
public class CompetitionListCountViewBinder extends ItemViewBinder<CommonLeagueStat.RowsBean, CompetitionListCountViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCompetitionListCountBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommonLeagueStat.RowsBean item) {
        holder.viewBinding.tvName.setText(item.title);
        holder.items.clear();
        if (item.rows != null) {
            holder.items.addAll(item.rows);
        }
        holder.adapter.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCompetitionListCountBinding viewBinding;
        final Items items = new Items();
        final MultiTypeAdapter adapter = new MultiTypeAdapter(items);

        ViewHolder(ItemCompetitionListCountBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            adapter.register(CommonLeagueStat.RowsBean.ItemBean.class, new StatEntryViewBinder());
            viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext()));
            viewBinding.recyclerview.setNestedScrollingEnabled(false);
            viewBinding.recyclerview.setAdapter(adapter);
        }
    }

    /**
     * One ranked entry of a statistic.
     */
    static class StatEntryViewBinder extends ItemViewBinder<CommonLeagueStat.RowsBean.ItemBean, StatEntryViewBinder.EntryHolder> {

        @NonNull
        @Override
        protected EntryHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new EntryHolder(ItemCompetitionCountSmallBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull EntryHolder holder, @NonNull CommonLeagueStat.RowsBean.ItemBean item) {
            ImageUtil.loadImage(holder.viewBinding.ivIcon, item.logo);
            ImageUtil.loadImage(holder.viewBinding.ivNation, item.flag_img);
            holder.viewBinding.tvLocation.setText(item.name);
            holder.viewBinding.tvType.setText(item.value);
        }

        static class EntryHolder extends RecyclerView.ViewHolder {
            final ItemCompetitionCountSmallBinding viewBinding;

            EntryHolder(ItemCompetitionCountSmallBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}
