/*
 * Binds schedule items to list rows in a MultiType list. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder hands each item and the binder's isLast flag to ViewHolder.update,
 * which fills the league, status, team, score and forecast views. The holder keeps the item it
 * last bound in a field, and its click listeners read that field. A row tap opens
 * CompetitionDetailActivity on a page chosen from the status and then reports the tap with the
 * binder's title. The forecast label opens the same screen on the forecast page, and the collect
 * views pass the item to the listener given to the constructor.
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
import cn.fenreria.databinding.ItemFixtureListBinding;
import cn.fenreria.entity.result.ContestDataInfo;
import cn.fenreria.entity.result.TeamInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.OnCompetitionItemClickListener;
import cn.fenreria.ui.competition.CompetitionDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CompetitionViewBinder extends ItemViewBinder<ContestDataInfo.Item, CompetitionViewBinder.ViewHolder> {
    /**
     * Receives the bound item when either collect view is tapped; it is called from the holder's
     * shared onClickListener.
     */
    private OnCompetitionItemClickListener clickListener;
    /**
     * Set through setLast and passed to update on every bind; there it is combined with the
     * adapter position, so rounded corners go only to the row at the last index.
     */
    private boolean isLast;
    /**
     * Label sent with row-tap tracking; while it is null or empty, upload returns before tracking
     * anything.
     */
    private String title;

    public CompetitionViewBinder(OnCompetitionItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching to parent, because RecyclerView attaches the row itself.
        ItemFixtureListBinding binding = ItemFixtureListBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ContestDataInfo.Item item) {
        // Passes the binder-wide flag, so every row bound after setLast sees the same value.
        holder.update(isLast, item);
    }

    /**
     * Inner rather than static, so the listeners and upload can read the binder's clickListener
     * and title.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFixtureListBinding itemViewBinding;

        /**
         * Set by update; the listeners are registered once in the constructor and read this field
         * at click time, so a recycled holder acts on its current item.
         */
        private ContestDataInfo.Item item;

        ViewHolder(@NonNull ItemFixtureListBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.itemViewBinding = itemViewBinding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), CompetitionDetailActivity.class);
                    // The series id goes under the DATA key, and the page key comes from getPage
                    // for this item's status.
                    intent.putExtra("DATA", item.seriesId);
                    intent.putExtra("page_key", getPage(item));
                    itemView.getContext().startActivity(intent);
                    // Tracking runs after startActivity, with the item's status choosing the
                    // label.
                    upload(itemView.getContext(), item.status);

                    // Any Throwable from the click probe is swallowed so that tracking cannot
                    // break the click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

            // Debounced so that quick repeated taps do not start the screen several times; this
            // label always asks for the forecast page, whatever the status.
            itemViewBinding.tvForecast.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), CompetitionDetailActivity.class);
                    intent.putExtra("DATA", item.seriesId);
                    intent.putExtra("page_key", "forecast");
                    itemView.getContext().startActivity(intent);
                }
            });

            // Both collect views share one listener, which checks which view was tapped.
            itemViewBinding.collectView.setOnClickListener(onClickListener);
            itemViewBinding.collectLayout.setOnClickListener(onClickListener);
        }

        /**
         * Status 2 or 3 gives "match"; status 1, any other value or a null item gives "analysis".
         */
        private String getPage(ContestDataInfo.Item item){
            if(item == null) return "analysis";
            if(item.status.intValue() == 2 || item.status.intValue() == 3 ){
                return "match";
            }
            return "analysis";
        }

        /**
         * A field initializer runs before the constructor body, so this listener is already
         * assigned when the constructor registers it.
         */
        private final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item check covers a tap that arrives before any update has run.
                if ((v == itemViewBinding.collectView || v == itemViewBinding.collectLayout) && item != null) {
                    clickListener.onItemClicked(item);
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        };


        public void update(boolean isLast, final ContestDataInfo.Item item) {
            // Stored first so that the listeners act on this item from now on.
            this.item = item;

            ImageUtil.loadImage(itemViewBinding.competitionLogoView, item.leagueLogo, R.drawable.competition_logo);
            CommonUtil.setTextInvisible(itemViewBinding.competitionNameView, item.leagueName);

            // The text is prefixed, e.g. bo "3" shows "BO3".
            if (!TextUtils.isEmpty(item.bo)) {
                CommonUtil.setTextInvisible(itemViewBinding.boView, "BO" + item.bo);
            }

            CommonUtil.setText(itemViewBinding.stateView, item.statusStr);
            CommonUtil.setTextInvisible(itemViewBinding.timeView, item.startTime);

            CommonUtil.setTextInvisible(itemViewBinding.mapNameView, item.currMatch);

            //设置底部圆角
            boolean jupeLast = isLast && getAdapter().getItems().size() - 1 == getAdapterPosition();
            // True only when the flag is set and this holder sits at the adapter's last index,
            // e.g. position 4 of 5 items.
            if (jupeLast) {
                itemViewBinding.srlLayout.setBorderRadius(AppThemeUtils.getDimen(itemView.getContext(), R.dimen.dp_10));
            }

            // Status 1 and 2 show time and BO with their own badge backgrounds and white text; any
            // other status hides the time but keeps its space, removes BO and uses grey text.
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

            // favId 0 shows the theme's iconFavorite drawable; any other value shows
            // competition_collect0.
            if (item.favId == 0) {
                itemViewBinding.collectView.setImageDrawable(AppThemeUtils.getAttrDrawable(itemViewBinding.collectView.getContext(),
                        R.attr.iconFavorite));
            } else {
                itemViewBinding.collectView.setImageResource(R.drawable.competition_collect0);
            }

            // Parsed scores used only for score colouring; they stay 0 for a missing team.
            int score0 = 0, score1 = 0;
            // Clear both team slots first, so a slot with no team shows nothing from an earlier item.
            CommonUtil.setTextInvisible(itemViewBinding.teamNameView0, "");
            ImageUtil.loadImage(itemViewBinding.teamIconView0, "", R.drawable.team_logo);
            itemViewBinding.scoreView0.setText("");
            CommonUtil.setTextInvisible(itemViewBinding.roundNumView0, "");
            itemViewBinding.gunFirstView0.setVisibility(View.GONE);
            itemViewBinding.gunSecondView0.setVisibility(View.GONE);
            itemViewBinding.winFiveView0.setVisibility(View.GONE);
            itemViewBinding.winTenView0.setVisibility(View.GONE);
            CommonUtil.setTextInvisible(itemViewBinding.teamNameView1, "");
            ImageUtil.loadImage(itemViewBinding.teamIconView1, "", R.drawable.team_logo);
            itemViewBinding.scoreView1.setText("");
            CommonUtil.setTextInvisible(itemViewBinding.roundNumView1, "");
            itemViewBinding.gunFirstView1.setVisibility(View.GONE);
            itemViewBinding.gunSecondView1.setVisibility(View.GONE);
            itemViewBinding.winFiveView1.setVisibility(View.GONE);
            itemViewBinding.winTenView1.setVisibility(View.GONE);
            // Slot 0 takes the first team and slot 1 the second; extra entries are ignored, and a
            // missing team leaves its slot in the cleared state above.
            if (CommonUtil.unEmpty(item.teams)) {
                if (item.teams.size() > 0) {
                    TeamInfo team = item.teams.get(0);
                    CommonUtil.setTextInvisible(itemViewBinding.teamNameView0, team.name);
                    ImageUtil.loadImage(itemViewBinding.teamIconView0, team.logo, R.drawable.team_logo);
                    // The parsed number feeds the colour comparison, while the raw string is what
                    // is shown.
                    score0 = CommonUtil.toInt(team.score);
                    itemViewBinding.scoreView0.setText(team.score);
                    CommonUtil.setTextInvisible(itemViewBinding.roundNumView0, team.getRoundNumStr(item.status));
                    // Each badge shows only when its flag equals exactly 1.
                    itemViewBinding.gunFirstView0.setVisibility(team.gunFirstHalf == 1 ? View.VISIBLE : View.GONE);
                    itemViewBinding.gunSecondView0.setVisibility(team.gunSecondHalf == 1 ? View.VISIBLE : View.GONE);
                    itemViewBinding.winFiveView0.setVisibility(team.winFive == 1 ? View.VISIBLE : View.GONE);
                    itemViewBinding.winTenView0.setVisibility(team.winTen == 1 ? View.VISIBLE : View.GONE);
                }

                if (item.teams.size() > 1) {
                    TeamInfo team = item.teams.get(1);
                    CommonUtil.setTextInvisible(itemViewBinding.teamNameView1, team.name);
                    ImageUtil.loadImage(itemViewBinding.teamIconView1, team.logo, R.drawable.team_logo);
                    score1 = CommonUtil.toInt(team.score);
                    itemViewBinding.scoreView1.setText(team.score);
                    CommonUtil.setTextInvisible(itemViewBinding.roundNumView1, team.getRoundNumStr(item.status));
                    itemViewBinding.gunFirstView1.setVisibility(team.gunFirstHalf == 1 ? View.VISIBLE : View.GONE);
                    itemViewBinding.gunSecondView1.setVisibility(team.gunSecondHalf == 1 ? View.VISIBLE : View.GONE);
                    itemViewBinding.winFiveView1.setVisibility(team.winFive == 1 ? View.VISIBLE : View.GONE);
                    itemViewBinding.winTenView1.setVisibility(team.winTen == 1 ? View.VISIBLE : View.GONE);
                }
            }

            // Status 1 shows a "--" placeholder and hides both scores but keeps their space; any
            // other status shows " - " between visible scores.
            if (item.status == 1) {
                itemViewBinding.centerFlagView.setVisibility(View.VISIBLE);
                itemViewBinding.centerFlagView.setText("--");
                itemViewBinding.scoreView0.setVisibility(View.INVISIBLE);
                itemViewBinding.scoreView1.setVisibility(View.INVISIBLE);
            } else {
                itemViewBinding.centerFlagView.setVisibility(View.VISIBLE);
                itemViewBinding.centerFlagView.setText(" - ");
                itemViewBinding.scoreView0.setVisibility(View.VISIBLE);
                itemViewBinding.scoreView1.setVisibility(View.VISIBLE);
            }

            // Runs after the score block so that forecast 1 can override it, hiding the centre
            // flag and both scores and showing the selected label; 2 shows only the icon, and any
            // other value hides both forecast views.
            if (2 == item.forecast) {
                itemViewBinding.ivForecast.setVisibility(View.VISIBLE);
                itemViewBinding.tvForecast.setVisibility(View.GONE);
            } else if (1 == item.forecast) {
                itemViewBinding.tvForecast.setSelected(true);
                itemViewBinding.tvForecast.setVisibility(View.VISIBLE);
                itemViewBinding.ivForecast.setVisibility(View.GONE);
                itemViewBinding.centerFlagView.setVisibility(View.GONE);
                itemViewBinding.scoreView0.setVisibility(View.GONE);
                itemViewBinding.scoreView1.setVisibility(View.GONE);
            } else {
                itemViewBinding.ivForecast.setVisibility(View.GONE);
                itemViewBinding.tvForecast.setVisibility(View.GONE);
            }

            // Colours the scores from the parsed values even when the status or forecast has
            // hidden them.
            CommonUtil.updateScoreColor(itemViewBinding.scoreView0, itemViewBinding.scoreView1, score0, score1);

            // Cleared before appending, so a recycled row does not pile up icons from earlier
            // binds.
            itemViewBinding.reputeIconLl.removeAllViews();
            ImageUtil.appendImageView(itemViewBinding.reputeIconLl, itemViewBinding.reputeIconLl.getContext(), item.levelImg, 10, 10, 4);
        }


        /**
         * Returns at once when no title has been set; status 1, 2 and 3 each map to their own
         * label, and any other status keeps the default label.
         */
        private void upload(Context context, int status) {
            if (TextUtils.isEmpty(title)) return;
            String contestStatus = "赛程-其他";
            switch (status) {
                case 1:
                    contestStatus = "赛程-未开始";
                    break;
                case 2:
                    contestStatus = "赛程-进行中";
                    break;
                case 3:
                    contestStatus = "赛程-已结束";
                    break;

            }

            YG.btnClickTrack(context, title, contestStatus);
        }
    }
}
