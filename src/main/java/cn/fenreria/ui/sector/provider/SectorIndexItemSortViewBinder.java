/*
 * Binds one IndexSubEnum as a sort-list row, showing its name beside its sort number on a fixed
 * rounded background; the holder keeps its view binding and update writes the item into it.
 */
package cn.fenreria.ui.sector.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSectorIndexSortBinding;
import cn.fenreria.entity.result.IndexSubEnumResult;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SectorIndexItemSortViewBinder extends ItemViewBinder<IndexSubEnumResult.IndexSubEnum, SectorIndexItemSortViewBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSectorIndexSortBinding viewBinding = ItemSectorIndexSortBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IndexSubEnumResult.IndexSubEnum subEnum) {
        holder.update(subEnum);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSectorIndexSortBinding viewBinding;

        ViewHolder(ItemSectorIndexSortBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

        }

        public void update(IndexSubEnumResult.IndexSubEnum subEnum) {
            CommonUtil.setText(viewBinding.nameView, subEnum.name);
            viewBinding.indexView.setBackgroundResource(R.drawable.rc3_868686fl_bg);
            // Appending "" turns the sort value into text before it is passed to
            // CommonUtil.setText.
            CommonUtil.setText(viewBinding.indexView, subEnum.sort + "");
        }
    }
}
