/*
 * Fills one row of a competition team table from a CompetitionTeamList.Item: rank, logo, name,
 * win, draw and loss counts, round difference and points. onBindViewHolder only forwards the item
 * to update. update writes every field through CommonUtil.setText and ImageUtil.loadImage, so each
 * bind overwrites the whole recycled row.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemGroupDataBinding;
import cn.fenreria.entity.result.CompetitionTeamList;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class GroupDataViewBinder extends ItemViewBinder<CompetitionTeamList.Item, GroupDataViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated against the parent but not attached. RecyclerView attaches it
        // itself, and passing parent lets the layout's root params apply.
        ItemGroupDataBinding viewBinding = ItemGroupDataBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CompetitionTeamList.Item data) {
        holder.update(data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemGroupDataBinding viewBinding;

        public ViewHolder(@NonNull ItemGroupDataBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * All eight cells are written on every call, so nothing from the previous item stays on a
         * recycled row.
         */
        public void update(CompetitionTeamList.Item item) {
            CommonUtil.setText(viewBinding.rankView, item.rank);
            ImageUtil.loadImage(viewBinding.teamIconView, item.logo);
            CommonUtil.setText(viewBinding.teamNameView, item.name);
            CommonUtil.setText(viewBinding.winView, item.winCount);
            CommonUtil.setText(viewBinding.drawView, item.drawCount);
            CommonUtil.setText(viewBinding.loseView, item.loseCount);
            CommonUtil.setText(viewBinding.roundView, item.roundDif);
            CommonUtil.setText(viewBinding.pointView, item.points);
        }
    }
}
