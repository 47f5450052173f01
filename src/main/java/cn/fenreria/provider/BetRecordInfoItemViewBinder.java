/*
 * Shows one match of a bet record: both teams, the start time, and one detail row for each bet
 * placed on that match. The binder only passes each item and its stone flag to the holder's
 * update. update fills the header, makes the header open the competition page, and rebuilds the
 * bet rows from scratch by inflating a detail layout per bet and handing it to updateBetItem. The
 * stone flag, fixed when the binder is built, decides which results show a return amount.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemBetRecordDetailBinding;
import cn.fenreria.databinding.ItemBetRecordInfoBinding;
import cn.fenreria.entity.result.BetRecordInfo;
import cn.fenreria.ui.competition.CompetitionDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class BetRecordInfoItemViewBinder extends ItemViewBinder<BetRecordInfo.Rows.Item, BetRecordInfoItemViewBinder.ViewHolder> {

    /**
     * Passed unchanged to every holder's update, and from there to each bet row.
     */
    boolean stone;

    public BetRecordInfoItemViewBinder(boolean stone) {
        this.stone = stone;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemBetRecordInfoBinding viewBinding = ItemBetRecordInfoBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BetRecordInfo.Rows.Item item) {
        holder.update(item, stone);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBetRecordInfoBinding viewBinding;

        ViewHolder(ItemBetRecordInfoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(BetRecordInfo.Rows.Item item, boolean stone) {

            // A null item or a null teams list returns before any view is changed.
            if (item == null || item.teams == null) return;

            // Only the first two teams are shown, so a list with one team fills only the left
            // slot.
            if (item.teams.size() > 0) {
                BetRecordInfo.Rows.Teams teams = item.teams.get(0);
                ImageUtil.loadImage(viewBinding.teamIconView0, teams.logo, R.drawable.team_logo);
                CommonUtil.setText(viewBinding.teamNameView0, teams.name);
            }
            if (item.teams.size() > 1) {
                BetRecordInfo.Rows.Teams teams = item.teams.get(1);
                ImageUtil.loadImage(viewBinding.teamIconView1, teams.logo, R.drawable.team_logo);
                CommonUtil.setText(viewBinding.teamNameView1, teams.name);
            }
            CommonUtil.setText(viewBinding.startDateView, "开赛时间 " + item.startTime);

            // DebouncingOnClickListener drops a click that arrives right after another, so a
            // double tap opens one page. A series_id of zero or less opens nothing.
            viewBinding.headLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (item.series_id > 0) {
                        Intent intent = new Intent(itemView.getContext(), CompetitionDetailActivity.class);
                        intent.putExtra("DATA", item.series_id);
                        intent.putExtra("page_key", "match");
                        intent.putExtra("data_source", item.data_source);
                        itemView.getContext().startActivity(intent);
                    }
                }
            });

            // Detail rows are removed and inflated again on every bind, so a recycled holder never
            // keeps the bets of an earlier match. Afterwards the number of rows equals the size of
            // bets.
            viewBinding.betListLayout.removeAllViews();
            if (CommonUtil.unEmpty(item.bets)) {
                LayoutInflater inflater = LayoutInflater.from(viewBinding.betListLayout.getContext());
                for (int i = 0; i < item.bets.size(); i++) {
                    // This local binding shadows the field, which is why the container is reached
                    // through this.viewBinding.
                    ItemBetRecordDetailBinding viewBinding = ItemBetRecordDetailBinding.inflate(inflater);
                    this.viewBinding.betListLayout.addView(viewBinding.getRoot());

                    // Every row after the first is bound with dhHide true.
                    updateBetItem(i != 0, viewBinding, item.bets.get(i), stone);
                }
            }
        }

        /**
         * With dhHide true (any bet but the first), the row shows the divider and hides the title.
         * The first row shows the title and keeps the divider INVISIBLE, so it still takes up its
         * space.
         */
        public void updateBetItem(boolean dhHide, ItemBetRecordDetailBinding viewBinding, BetRecordInfo.Rows.Bets item, boolean stone) {
            viewBinding.dividerLineView.setVisibility(dhHide ? View.VISIBLE : View.INVISIBLE);
            viewBinding.tvTitle.setVisibility(dhHide ? View.GONE :  View.VISIBLE);
            CommonUtil.setText(viewBinding.targetView, item.target);
            if (!TextUtils.isEmpty(item.odds)) {
                viewBinding.oddsView.setVisibility(View.VISIBLE);
                CommonUtil.setText(viewBinding.oddsView, "@" + item.odds);
            } else {
                viewBinding.oddsView.setVisibility(View.GONE);
            }

            // The points line is the prefix from getPre, then the bet's points.
            CommonUtil.setText(viewBinding.pointsView, getPre(stone) + "预测 " + item.points);
            // In stone mode only a won bet shows its return. Otherwise, unsettled and won bets
            // show what a win returns, and cancelled bets show the points refunded: a cancelled
            // bet of 100 points reads "积分返还 100". Lost bets hide the line, and INVISIBLE keeps the
            // row height steady.
            if (stone) {
                if (item.result == 1) {
                    CommonUtil.setText(viewBinding.winPointsView, "获胜返还 +" + item.winPoints);
                    viewBinding.winPointsView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.winPointsView.setVisibility(View.INVISIBLE);
                }
            } else {
                // result: 0 未结算, 1 已获胜, 2 已失败, 3 已取消
                if (item.result == 0 || item.result == 1) {
                    CommonUtil.setText(viewBinding.winPointsView, "获胜返还 +" + item.winPoints);
                    viewBinding.winPointsView.setVisibility(View.VISIBLE);
                } else if (item.result == 3){
                    CommonUtil.setText(viewBinding.winPointsView, "积分返还 " + item.points);
                    viewBinding.winPointsView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.winPointsView.setVisibility(View.INVISIBLE);
                }
            }

            CommonUtil.setText(viewBinding.dateView, item.createTime);

            // A result outside 0 to 3 leaves the status text empty and keeps whatever text colour
            // and background the view already had.
            String statusText = "";
            if (item.result == 1) {
                viewBinding.resultView.setTextColor(itemView.getContext().getResources().getColor(R.color.cWhite));
                viewBinding.resultView.setBackgroundResource(R.drawable.rc20_49c812_bg);
                statusText = "已获胜";
            } else if (item.result == 2) {
                viewBinding.resultView.setTextColor(itemView.getContext().getResources().getColor(R.color.cWhite));
                viewBinding.resultView.setBackgroundResource(R.drawable.rc20_737e9afl_bn);
                statusText = "已失败";
            } else if (item.result == 0) {
                viewBinding.resultView.setTextColor(itemView.getContext().getResources().getColor(R.color.cWhite));
                viewBinding.resultView.setBackgroundResource(R.drawable.rc20_d00000_bg);
                statusText = "未结算";
            } else if (item.result == 3) {
                viewBinding.resultView.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor4));
                viewBinding.resultView.setBackgroundResource(R.drawable.rc20_e9e9e9_bg);
                statusText = "已取消";
            }
            CommonUtil.setText(viewBinding.resultView, statusText);
        }

        /**
         * Returns the same prefix for either value of stone.
         */
        private String getPre(boolean stone) {
            return "积分";
        }
    }
}
