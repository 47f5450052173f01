/*
 * Draws one past match as a row: its date, a newest marker, and for each of up to two teams a
 * logo, name and score. update reads only the first two entries of teams. The two scores then go
 * to CommonUtil.updateScoreColor together with both score views, with an empty string standing in
 * for a missing team.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.SeriesAnalyseInfo;
import cn.fenreria.entity.result.TeamInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesVsRecordPkViewBinder extends ItemViewBinder<SeriesAnalyseInfo.VsRecord.PkList, SeriesVsRecordPkViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_series_vs_record1, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SeriesAnalyseInfo.VsRecord.PkList item) {
        holder.update(item);
    }

    /**
     * The class is static, so it holds no reference to the binder, and all of its state comes from
     * the bound item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dateView)
        TextView dateView;
        @BindView(R.id.scoreView1)
        TextView scoreView1;
        @BindView(R.id.scoreFlag)
        TextView scoreFlag;
        @BindView(R.id.scoreView0)
        TextView scoreView0;
        @BindView(R.id.scoreRecordLayout)
        LinearLayout scoreLayout;
        @BindView(R.id.teamLogoView0)
        ImageView teamLogoView0;
        @BindView(R.id.teamNameView0)
        TextView teamNameView0;
        @BindView(R.id.teamLogoView1)
        ImageView teamLogoView1;
        @BindView(R.id.teamNameView1)
        TextView teamNameView1;
        @BindView(R.id.isNewestView)
        TextView isNewestView;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        public void update(SeriesAnalyseInfo.VsRecord.PkList item) {
            // Both branches set visibility, so a recycled row does not keep the marker from an
            // earlier match. The header binder sets this flag on the first entry of its list.
            if (item.isNewest) {
                isNewestView.setVisibility(View.VISIBLE);
            } else {
                isNewestView.setVisibility(View.GONE);
            }
            {
                CommonUtil.setTextInvisible(dateView, item.startTime);
            }
            // The empty defaults reach updateScoreColor when a team is absent. For example, with
            // one team, score0 is that team's score and score1 stays empty.
            String score0="";
            String score1="";
            // When unEmpty rejects teams, the team views keep whatever they showed before.
            if (CommonUtil.unEmpty(item.teams)) {
                if (item.teams.size() > 0) {
                    TeamInfo item0=item.teams.get(0);
                    ImageUtil.loadImage(teamLogoView0, item0.logo, R.drawable.team_logo);
                    CommonUtil.setTextInvisible(teamNameView0, item0.name);
                    CommonUtil.setTextInvisible(scoreView0, item0.score);
                    score0=item0.score;
                }
                if (item.teams.size() > 1) {
                    TeamInfo item1=item.teams.get(1);
                    ImageUtil.loadImage(teamLogoView1, item1.logo, R.drawable.team_logo);
                    CommonUtil.setTextInvisible(teamNameView1, item1.name);
                    CommonUtil.setTextInvisible(scoreView1, item1.score);
                    score1=item1.score;
                }
            }
            // This runs even when teams is empty, and then both scores are empty.
            CommonUtil.updateScoreColor(scoreView0, scoreView1, score0, score1);
        }
    }
}
