/*
 * Binds a ContestSeriesMathHead to one item_pk_head card. The card shows the map image and name
 * and, for two teams, their logos, total and column scores, pick tags, icons and a winner marker.
 * onCreateViewHolder inflates the layout, and the holder's constructor binds its views through
 * ButterKnife. onBindViewHolder first has the holder draw the scores from scoreBeans, then sets
 * the map image and both name views. updateView reads team 0 from index 0 and team 1 from index 1
 * of scoreBeans.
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
import cn.fenreria.entity.request.ContestSeriesMatchData;
import cn.fenreria.entity.request.ContestSeriesMathHead;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesPkHeadViewBinder extends ItemViewBinder<ContestSeriesMathHead, SeriesPkHeadViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected SeriesPkHeadViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // item_pk_head must contain every id the holder binds, or binding in the holder
        // constructor throws.
        View view = inflater.inflate(R.layout.item_pk_head, parent, false);
        return new SeriesPkHeadViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull SeriesPkHeadViewBinder.ViewHolder holder, @NonNull ContestSeriesMathHead model) {
        // Scores are drawn first. The map image and name are set on every bind, even when
        // updateView returns early for fewer than two teams.
        holder.updateView(model.scoreBeans);
        ImageUtil.loadImage(holder.mapImageView, model.map);
        holder.tvName.setText(model.mapName);
        // Both name views receive the same text so they stay in step.
        holder.tvNameStroke.setText(model.mapName);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_stroke_name)
        TextView tvNameStroke;
        @BindView(R.id.pkResultView0)
        ImageView pkResultView0;
        @BindView(R.id.pkResultView01)
        ImageView pkResultView01;
        @BindView(R.id.teamLogoView0)
        ImageView teamLogoView0;
        @BindView(R.id.teamScoreView0)
        TextView teamScoreView0;
        @BindView(R.id.teamWinView0)
        TextView teamWinView0;
        @BindView(R.id.teamWinView1)
        TextView teamWinView1;
        @BindView(R.id.teamWinView2)
        TextView teamWinView2;
        @BindView(R.id.mapImageView)
        ImageView mapImageView;
        @BindView(R.id.teamLogoView1)
        ImageView teamLogoView1;
        @BindView(R.id.teamScoreView1)
        TextView teamScoreView1;
        @BindView(R.id.teamLooseView0)
        TextView teamLooseView0;
        @BindView(R.id.teamLooseView1)
        TextView teamLooseView1;
        @BindView(R.id.teamLooseView2)
        TextView teamLooseView2;
        @BindView(R.id.tvPick0)
        TextView tvPick0;
        @BindView(R.id.tvPick1)
        TextView tvPick1;

        @BindView(R.id.tv_divider2)
        TextView tvDivider2;
        @BindView(R.id.tv_score_divider3)
        TextView tvScoreDivider3;

        @BindView(R.id.gunFirstView0)
        ImageView gunFirstView0;
        @BindView(R.id.gunSecondView0)
        ImageView gunSecondView0;
        @BindView(R.id.winFiveView0)
        ImageView winFiveView0;
        @BindView(R.id.winTenView0)
        ImageView winTenView0;



        @BindView(R.id.gunFirstView1)
        ImageView gunFirstView1;
        @BindView(R.id.gunSecondView1)
        ImageView gunSecondView1;
        @BindView(R.id.winFiveView1)
        ImageView winFiveView1;
        @BindView(R.id.winTenView1)
        ImageView winTenView1;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the matching _ViewBinding class. The returned
            // Unbinder is not kept, so the fields stay bound for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }

        /**
         * 设置得分视图，安全地处理可能的空引用和空数组
         */
        private void setScoreView(TextView textView, List<String> score, int index) {
            // A missing list or an out-of-range index shows "0" instead of failing. For example, a
            // three-entry list asked for index 3 gives "0". A null textView is skipped entirely.
            if (textView == null || score == null || index < 0 || index >= score.size()) {
                if (textView != null) {
                    CommonUtil.setText(textView, "0");
                }
                return;
            }
            CommonUtil.setText(textView, score.get(index));
        }
        /**
         * Each score list holds the total at index 0, then up to three column values. Team 0's
         * columns go to teamWinView0..2 and team 1's to teamLooseView0..2. Beans past index 1 are
         * ignored.
         */
        public void updateView(ArrayList<ContestSeriesMatchData.TeamScoreBean> scoreBeans) {
            // 验证scoreBeans是否有效
            if (scoreBeans == null || scoreBeans.size() < 2) {
                // With fewer than two teams nothing in the holder is touched, including pick tags,
                // icons and result markers.
                return;
            }

            // 获取第一队数据
            ContestSeriesMatchData.TeamScoreBean bean0 = scoreBeans.get(0);
            List<String> score0 = bean0.score;
            
            ImageUtil.loadImage(teamLogoView0, bean0.logo, R.drawable.team_logo);
            // For example, score0 ["2","1","1"] shows 2 as the total and 1, 1, 0 in the three
            // columns.
            setScoreView(teamScoreView0, score0, 0);
            setScoreView(teamWinView0, score0, 1);
            setScoreView(teamWinView1, score0, 2);
            setScoreView(teamWinView2, score0, 3);

            // Any is_pick other than 1 hides the tag with INVISIBLE, so the tag keeps its space
            // and the row does not shift.
            if (bean0.is_pick == 1) {
                tvPick0.setVisibility(View.VISIBLE);
                tvPick0.setText("Pick");
            } else {
                tvPick0.setVisibility(View.INVISIBLE);
            }

            // 获取第二队数据
            ContestSeriesMatchData.TeamScoreBean bean1 = scoreBeans.get(1);
            List<String> score1 = bean1.score;

            ImageUtil.loadImage(teamLogoView1, bean1.logo, R.drawable.team_logo);
            setScoreView(teamScoreView1, score1, 0);
            setScoreView(teamLooseView0, score1, 1);
            setScoreView(teamLooseView1, score1, 2);
            setScoreView(teamLooseView2, score1, 3);

            if (bean1.is_pick == 1) {
                tvPick1.setVisibility(View.VISIBLE);
                tvPick1.setText("Pick");
            } else {
                tvPick1.setVisibility(View.INVISIBLE);
            }

            // 处理第四个得分的显示逻辑
            if (score0 != null && score0.size() >= 4
                    && (!score0.get(3).equals("0")
                    || (score1 != null && score1.size() >= 4 && !score1.get(3).equals("0")))) {
                // The fourth column and its two dividers appear only when team 0 has at least four
                // entries and either team's fourth value is not the string "0". If team 0 has
                // fewer than four entries, the column stays GONE even when team 1's fourth value
                // is non-zero.
                tvDivider2.setVisibility(View.VISIBLE);
                teamWinView2.setVisibility(View.VISIBLE);
                teamLooseView2.setVisibility(View.VISIBLE);
                tvScoreDivider3.setVisibility(View.VISIBLE);
            } else {
                tvDivider2.setVisibility(View.GONE);
                teamWinView2.setVisibility(View.GONE);
                teamLooseView2.setVisibility(View.GONE);
                tvScoreDivider3.setVisibility(View.GONE);
            }
            
            // 比较主要得分
            if (CommonUtil.unEmpty(score0) && CommonUtil.unEmpty(score1)) {
                // Both totals must parse as integers, or Integer.parseInt throws
                // NumberFormatException.
                int team0Score = Integer.parseInt(score0.get(0));
                int team1Score = Integer.parseInt(score1.get(0));
                
                // A tie falls to the else branch. For example, 13 vs 13 shows pkResultView01, the
                // second team's marker.
                if (team0Score > team1Score) {
                    pkResultView0.setVisibility(View.VISIBLE);
                    pkResultView01.setVisibility(View.INVISIBLE);
                } else {
                    pkResultView0.setVisibility(View.INVISIBLE);
                    pkResultView01.setVisibility(View.VISIBLE);
                }
            }

            // Set icon visibility
            gunFirstView0.setVisibility(bean0.gunFirstHalf == 1 ? View.VISIBLE : View.GONE);
            // Like gunFirstView0 above, each icon shows only when its flag is exactly 1. Any other
            // value uses GONE, so the row closes up.
            gunSecondView0.setVisibility(bean0.gunSecondHalf == 1 ? View.VISIBLE : View.GONE);
            winFiveView0.setVisibility(bean0.winFive == 1 ? View.VISIBLE : View.GONE);
            winTenView0.setVisibility(bean0.winTen == 1 ? View.VISIBLE : View.GONE);

            gunFirstView1.setVisibility(bean1.gunFirstHalf == 1 ? View.VISIBLE : View.GONE);
            gunSecondView1.setVisibility(bean1.gunSecondHalf == 1 ? View.VISIBLE : View.GONE);
            winFiveView1.setVisibility(bean1.winFive == 1 ? View.VISIBLE : View.GONE);
            winTenView1.setVisibility(bean1.winTen == 1 ? View.VISIBLE : View.GONE);

            // A column is coloured only when both teams have a value at that index. The colour
            // choice itself is left to CommonUtil.updateScoreColor.
            if (CommonUtil.unEmpty(score0) && CommonUtil.unEmpty(score1)) {
                // 更新总分和第一列的颜色
                CommonUtil.updateScoreColor(teamScoreView0, teamScoreView1, score0.get(0), score1.get(0));
                if (score0.size() > 1 && score1.size() > 1) {
                    CommonUtil.updateScoreColor(teamWinView0, teamLooseView0, score0.get(1), score1.get(1));
                }

                if (score0.size() > 2 && score1.size() > 2) {
                    // 更新第二列的颜色
                    CommonUtil.updateScoreColor(teamWinView1, teamLooseView1, score0.get(2), score1.get(2));
                }

                if (score0.size() > 3 && score1.size() > 3) {
                    // 更新第三列的颜色
                    CommonUtil.updateScoreColor(teamWinView2, teamLooseView2, score0.get(3), score1.get(3));
                }
            }
        }
    }
}
