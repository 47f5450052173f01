/*
 * Binds the header row of a series map list, showing each team's logo and, when present, its rank
 * line. onCreateViewHolder inflates ItemSeriesMapHeadBinding, and onBindViewHolder passes the
 * SeriesMapList to ViewHolder.updateView. That method handles teamA and teamB independently,
 * filling the views ending in 0 and 1 respectively.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSeriesMapHeadBinding;
import cn.fenreria.entity.result.SeriesMapList;
import cn.fenreria.entity.result.TeamInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesMapHeadViewBinder extends ItemViewBinder<SeriesMapList, SeriesMapHeadViewBinder.ViewHolder> {
    public SeriesMapHeadViewBinder() {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemSeriesMapHeadBinding.inflate(inflater));

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SeriesMapList item) {
        holder.updateView(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSeriesMapHeadBinding viewBinding;

        ViewHolder(ItemSeriesMapHeadBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.viewBinding = itemViewBinding;
        }

        public void updateView(SeriesMapList item) {
            // When a team is null or its rank is empty, the matching views are not reset and keep
            // whatever they showed before.
            if (item.teamA != null) {
                TeamInfo teamA = item.teamA;
                ImageUtil.loadImage(viewBinding.teamIconView0, teamA.logo, R.drawable.team_logo);
                if (!TextUtils.isEmpty(teamA.rank)) {
                    // The rank line is a fixed prefix followed by the rank string exactly as
                    // received.
                    CommonUtil.setText(viewBinding.worldRankView0, "世界排名:" + teamA.rank);
                }
            }

            if (item.teamB != null) {
                TeamInfo teamB = item.teamB;
                ImageUtil.loadImage(viewBinding.teamIconView1, teamB.logo, R.drawable.team_logo);
                if (!TextUtils.isEmpty(teamB.rank)) {
                    CommonUtil.setText(viewBinding.worldRankView1, "世界排名:" + teamB.rank);
                }
            }
        }
    }

}
