/*
 * Renders one contest row (ContestFullWinInfo.Rows) in a multitype list. onCreateViewHolder
 * inflates ItemCompetitionIndexBinding, and onBindViewHolder hands the row to the holder's update,
 * which stores it and fills league, status, time, both team slots, forecast markers and level
 * icons. The click listeners are created once per holder in its constructor and read the holder's
 * item field, so they act on the row most recently passed to update. A row tap opens
 * CompetitionDetailActivity on the page chosen by getPage and then calls upload. The forecast text
 * opens the same screen on its forecast page, and the collect icon forwards the row to onCollect.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemCompetitionIndexBinding;
import cn.fenreria.entity.result.ContestFullWinInfo;
import cn.fenreria.entity.result.TeamInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.competition.CompetitionDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CompetitionIndexViewBinder extends ItemViewBinder<ContestFullWinInfo.Rows, CompetitionIndexViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemCompetitionIndexBinding itemViewBinding = ItemCompetitionIndexBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemViewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ContestFullWinInfo.Rows item) {
        holder.update(item);
    }

    /**
     * Empty hook that the collect icon's listener calls with the bound row; a subclass has to
     * override it for that tap to have any effect beyond tracking.
     */
    public void onCollect(ContestFullWinInfo.Rows item) {

    }

    /**
     * Maps a contest status to the page_key extra: 2 or 3 give "match", while 1 and every other
     * value, such as 0, fall through to "analysis".
     */
    private String getPage(int status) {
        String page;
        switch (status) {
            case 2:
            case 3:
                page = "match";
                break;
            case 1:
            default:
                page = "analysis";
                break;

        }
        return page;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemCompetitionIndexBinding itemViewBinding;
        /**
         * Set by update and read by all three click listeners; it stays null until the first bind.
         */
        private ContestFullWinInfo.Rows item;

        ViewHolder(ItemCompetitionIndexBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.itemViewBinding = itemViewBinding;

            // Sends seriesId as DATA and the status-derived page, so status 3 yields page_key
            // "match"; upload runs after startActivity with the same status.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), CompetitionDetailActivity.class);
                    intent.putExtra("DATA", item.seriesId);
                    intent.putExtra("page_key", getPage(item.status));
                    itemView.getContext().startActivity(intent);
                    upload(itemView.getContext(), item.status);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            // Drops taps that follow another too closely, so the detail screen is not opened
            // repeatedly; update shows tvForecast only when forecast equals 1.
            itemViewBinding.tvForecast.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), CompetitionDetailActivity.class);
                    intent.putExtra("DATA", item.seriesId);
                    intent.putExtra("page_key","forecast");
                    itemView.getContext().startActivity(intent);
                }
            });
            // onClickListener is a field initializer, which Java runs before this constructor
            // body, so it is already non-null here.
            itemViewBinding.collectView.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    onCollect(item);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        };
        /**
         * Passed as the first argument of every upload tracking call; the local title inside
         * upload shadows it.
         */
        private String title = "指数";

        public void update(ContestFullWinInfo.Rows item) {
            this.item = item;
            // An empty bo clears the label; otherwise the value gets a prefix, so bo "3" shows
            // "BO3".
            if (!TextUtils.isEmpty(item.bo)) {
                CommonUtil.setTextInvisible(itemViewBinding.boView, "BO" + item.bo);
            } else {
                itemViewBinding.boView.setText("");
            }

            ImageUtil.loadImage(itemViewBinding.competitionLogoView, item.leagueLogo, R.drawable.competition_logo);
            CommonUtil.setTextInvisible(itemViewBinding.competitionNameView, item.leagueName);
            CommonUtil.setText(itemViewBinding.stateView, item.statusStr);
            CommonUtil.setTextInvisible(itemViewBinding.timeView, item.startTime);

            // Status 1 and status 2 each get their own background with white text and keep the
            // time and BO label shown; any other status, such as 3, hides the time while keeping
            // its space and removes the BO label from layout with GONE.
            if (item.status == 1) {
                itemViewBinding.timeView.setVisibility(View.VISIBLE);
                itemViewBinding.stateView.setBackgroundResource(R.drawable.rc20_49c812_bg);
                itemViewBinding.stateView.setTextColor(ContextCompat.getColor(itemViewBinding.stateView.getContext(), R.color.cWhite));
                itemViewBinding.boView.setVisibility(View.VISIBLE);
            } else if (item.status == 2) {
                itemViewBinding.timeView.setVisibility(View.VISIBLE);
                itemViewBinding.stateView.setBackgroundResource(R.drawable.rc20_d00000_bg);
                itemViewBinding.stateView.setTextColor(ContextCompat.getColor(itemViewBinding.stateView.getContext(), R.color.cWhite));
                itemViewBinding.boView.setVisibility(View.VISIBLE);
            } else {
                itemViewBinding.timeView.setVisibility(View.INVISIBLE);
                itemViewBinding.stateView.setBackgroundResource(R.drawable.rc20_bgcolor0_linecolor0);
                itemViewBinding.stateView.setTextColor(ContextCompat.getColor(itemViewBinding.stateView.getContext(), R.color.cC2C2C2));
                itemViewBinding.boView.setVisibility(View.GONE);
            }

            // A favId of 0 takes the icon from the current theme's iconFavorite attribute; any
            // non-zero favId shows the fixed competition_collect0 drawable.
            if (item.favId == 0) {
                itemViewBinding.collectView.setImageDrawable(AppThemeUtils.getAttrDrawable(itemViewBinding.collectView.getContext(), R.attr.iconFavorite));
            } else {
                itemViewBinding.collectView.setImageResource(R.drawable.competition_collect0);
            }

            //处理数据
            int score0 = 0;
            int score1 = 0;
            // Both team slots are cleared first, so a slot with no team shows nothing from an earlier contest.
            CommonUtil.setTextInvisible(itemViewBinding.teamNameView0, "");
            CommonUtil.setTextInvisible(itemViewBinding.teamNameView1, "");
            ImageUtil.loadImage(itemViewBinding.teamIconView0, "", R.drawable.team_logo);
            ImageUtil.loadImage(itemViewBinding.teamIconView1, "", R.drawable.team_logo);
            itemViewBinding.scoreView0.setText("");
            itemViewBinding.scoreView1.setText("");
            itemViewBinding.oddsView0.setText("");
            itemViewBinding.oddsView1.setText("");
            // Team 0 fills the left slot and team 1 the right one, and teams past index 1 are
            // ignored. Each score string is shown as given and is also converted with
            // CommonUtil.toInt for the colour comparison.
            if (CommonUtil.unEmpty(item.teams)) {
                if (item.teams.size() > 0) {
                    TeamInfo firstTeam = item.teams.get(0);
                    CommonUtil.setTextInvisible(itemViewBinding.teamNameView0, firstTeam.name);

                    ImageUtil.loadImage(itemViewBinding.teamIconView0, firstTeam.logo, R.drawable.team_logo);
                    score0 = CommonUtil.toInt(firstTeam.score);
                    itemViewBinding.scoreView0.setText(firstTeam.score);
                    itemViewBinding.oddsView0.setText(firstTeam.odds);
                }
                if (item.teams.size() > 1) {
                    TeamInfo host = item.teams.get(1);
                    CommonUtil.setTextInvisible(itemViewBinding.teamNameView1, host.name);

                    ImageUtil.loadImage(itemViewBinding.teamIconView1, host.logo, R.drawable.team_logo);
                    score1 = CommonUtil.toInt(host.score);
                    itemViewBinding.scoreView1.setText(host.score);
                    itemViewBinding.oddsView1.setText(host.odds);
                }
            }

            // A forecast of 2 shows only the image, 1 shows only the tappable text, and any other
            // value hides both.
            if (2 == item.forecast) {
                itemViewBinding.ivForecast.setVisibility(View.VISIBLE);
                itemViewBinding.tvForecast.setVisibility(View.GONE);
            } else if (1 == item.forecast){
                itemViewBinding.tvForecast.setVisibility(View.VISIBLE);
                itemViewBinding.ivForecast.setVisibility(View.GONE);
            }else {
                itemViewBinding.ivForecast.setVisibility(View.GONE);
                itemViewBinding.tvForecast.setVisibility(View.GONE);
            }
            //未开始时隐藏比分
            if (item.status == 1){
                itemViewBinding.scoreView0.setVisibility(View.INVISIBLE);
                itemViewBinding.scoreView1.setVisibility(View.INVISIBLE);
            }else {
                itemViewBinding.scoreView0.setVisibility(View.VISIBLE);
                itemViewBinding.scoreView1.setVisibility(View.VISIBLE);
            }
            CommonUtil.updateScoreColor(itemViewBinding.scoreView0, itemViewBinding.scoreView1, score0, score1);

            // The container is emptied first because holders are recycled; without this, each bind
            // would add levelImg icons on top of those from earlier rows.
            itemViewBinding.reputeIconLl.removeAllViews();
            ImageUtil.appendImageView(itemViewBinding.reputeIconLl, itemViewBinding.reputeIconLl.getContext(), item.levelImg, 10, 10, 4);
        }

        /**
         * Builds a second label from the status: 1, 2 and 3 each have their own label, and any
         * other status keeps the default "赛程-其他". The early return checks the field title, not the
         * local one declared after it.
         */
        private void upload(@NonNull Context context, int status) {
            if (TextUtils.isEmpty(title)) return;
            String title= "赛程-其他";
            switch (status) {
                case 1:
                    title = "赛程-未开始";
                    break;
                case 2:
                    title = "赛程-进行中";
                    break;
                case 3:
                    title = "赛程-已结束";
                    break;
            }
            // The field title goes first and the status label second.
            YG.btnClickTrack(context, this.title, title);
        }
    }
}
