/*
 * Shows one recent match against an opponent team as a row: the date, the opponent's logo and
 * name, both scores, the series format, and a marker shown only for the newest match. ButterKnife
 * fills the holder's annotated fields when the holder is built. Every bind then rewrites all of
 * them from the item.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.SeriesAnalyseInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesRecentOpponentTeamViewBinder extends ItemViewBinder<SeriesAnalyseInfo.Recent.OpponentTeams,
        SeriesRecentOpponentTeamViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_series_recent1, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SeriesAnalyseInfo.Recent.OpponentTeams opponentTeams) {
        viewHolder.update(opponentTeams);
    }

    /**
     * The fields are package-private rather than private because the binding class assigns them
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dateView)
        TextView dateView;
        @BindView(R.id.boView)
        TextView boView;
        @BindView(R.id.scoreView1)
        TextView scoreView1;
        @BindView(R.id.scoreFlag)
        TextView scoreFlag;
        @BindView(R.id.scoreView0)
        TextView scoreView0;
        @BindView(R.id.teamNameView)
        TextView teamNameView;
        @BindView(R.id.teamLogoView)
        ImageView teamLogoView;
        @BindView(R.id.isNewestView)
        TextView isNewestView;

        ViewHolder(View convertView) {
            super(convertView);
            // Must run before update(); until then every annotated field is null.
            ButterKnife.bind(this, convertView);
        }

        public void update(SeriesAnalyseInfo.Recent.OpponentTeams opponentTeams) {
            // Both branches set visibility, so a recycled row that last showed the newest match
            // does not keep the marker.
            if (opponentTeams.isNewest) {
                isNewestView.setVisibility(View.VISIBLE);
            } else {
                isNewestView.setVisibility(View.GONE);
            }

            CommonUtil.setTextInvisible(dateView, opponentTeams.startTime);
            // team_logo is passed as the image resource argument when loading the opponent's logo.
            ImageUtil.loadImage(teamLogoView, opponentTeams.logo, R.drawable.team_logo);
            CommonUtil.setTextInvisible(teamNameView, opponentTeams.name);
            // scoreView0 shows score and scoreView1 shows pkScore, and updateScoreColor below
            // receives the views and values in that same order.
            CommonUtil.setTextInvisible(scoreView0, opponentTeams.score);
            CommonUtil.setTextInvisible(scoreView1, opponentTeams.pkScore);

            // 赛制，如 BO3
            CommonUtil.setTextInvisible(boView, "BO" + opponentTeams.bo);

            // 比分变色
            CommonUtil.updateScoreColor(scoreView0, scoreView1, opponentTeams.score, opponentTeams.pkScore);

        }
    }
}
