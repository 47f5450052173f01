package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.fenreria.databinding.ItemCompetitionListInfoBinding;
import cn.fenreria.entity.result.CompetiitonListInfoResult;
import cn.fenreria.interfaze.OnCompetitionItemClickListener;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One group of a competition list: its title and its matches (CompetitionViewBinder rows; a tap
 * on a match's follow button goes to the listener).
 */
public class CompetitionListInfoViewBinder extends ItemViewBinder<CompetiitonListInfoResult.RowsBean, CompetitionListInfoViewBinder.ViewHolder> {

    private final OnCompetitionItemClickListener clickListener;

    public CompetitionListInfoViewBinder(OnCompetitionItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCompetitionListInfoBinding.inflate(inflater, parent, false), clickListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CompetiitonListInfoResult.RowsBean item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCompetitionListInfoBinding viewBinding;
        private final List<Object> items = new ArrayList<>();
        private final MultiTypeAdapter adapter;

        ViewHolder(ItemCompetitionListInfoBinding viewBinding, OnCompetitionItemClickListener clickListener) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            adapter = new MultiTypeAdapter(items);
            adapter.register(cn.fenreria.entity.result.ContestDataInfo.Item.class, new CompetitionViewBinder(clickListener));
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            viewBinding.recyclerView.setNestedScrollingEnabled(false);
            viewBinding.recyclerView.setAdapter(adapter);
        }

        void update(CompetiitonListInfoResult.RowsBean item) {
            viewBinding.tvName.setText(item.title);
            items.clear();
            if (item.series_list != null) {
                items.addAll(item.series_list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
