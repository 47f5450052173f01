/*
 * Renders each team of a CompetitionTeamTypeList as a selectable chip in the item_map layout and
 * reports taps through onItemClick. The holder remembers the last team it was bound to, so the
 * click listener set once in its constructor always acts on the current item. The selected look is
 * drawn from the team's isSelect flag on every bind.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemMapBinding;
import cn.fenreria.entity.result.CompetitionTeamTypeList;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesTeamViewBinder extends ItemViewBinder<CompetitionTeamTypeList.Team,
        SeriesTeamViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemMapBinding viewBinding = ItemMapBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CompetitionTeamTypeList.Team map) {
        holder.update(map);
    }


    /**
     * Inner rather than static, so its click listener can call the enclosing binder's onItemClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMapBinding viewBinding;
        private CompetitionTeamTypeList.Team team;

        public ViewHolder(ItemMapBinding viewBinding) {
            super(viewBinding.getRoot());

            this.viewBinding = viewBinding;
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // team stays null until the first update(), so a tap before binding does
                    // nothing except the tracking call.
                    if (team != null) {
                        onItemClick(team);
                    }
                    // Any Throwable from the tracking call is caught, so a failure there does not
                    // propagate out of onClick.
                    try { ASMProbeHelp.getInstance().trackViewOnClick(v,false); } catch (Throwable e) { }
                }
            });
        }


        /**
         * Both branches set the colour and background because a recycled holder keeps the styling
         * of its previous team. Selected teams use the theme's textColor1 and roundRectItemBg2;
         * other teams use c868686 with rc6BgColor1.
         */
        public void update(CompetitionTeamTypeList.Team team) {
            this.team = team;
            Context context = viewBinding.mapView.getContext();
            viewBinding.mapView.setText(team.name);
            if(team.isSelect) {
                viewBinding.mapView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                viewBinding.mapView.setBackgroundResource(AppThemeUtils.getAttrId(context, R.attr.roundRectItemBg2));
            }
            else {
                viewBinding.mapView.setTextColor(ContextCompat.getColor(context, R.color.c868686));
                viewBinding.mapView.setBackgroundResource(AppThemeUtils.getAttrId(context, R.attr.rc6BgColor1));
            }
        }
    }

    /**
     * Empty hook; taps have an effect only when a subclass or anonymous instance overrides it.
     */
    public void onItemClick(CompetitionTeamTypeList.Team team) {

    }
}
