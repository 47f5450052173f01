/*
 * Binds one map entry of a series to a row that shows the map image and name, the round state, and
 * each team's logo, score and markers, plus a nested list of TeamResultData rows. The binder
 * passes its callback and title to each holder. The callback is captured when a holder is created
 * and fires when the map image is tapped. The title is read on every bind and labels only the
 * first row. Because holders are reused, ViewHolder.update sets or resets each view state that an
 * earlier item may have changed.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.SeriesMapItemBinding;
import cn.fenreria.entity.request.ContestSeriesMatchesData.MapItem;
import cn.fenreria.entity.request.ContestSeriesMatchesData.TeamItem;
import cn.fenreria.entity.request.ContestSeriesMatchesData.TeamResultData;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class SeriesDataMapViewBinder extends ItemViewBinder<MapItem, SeriesDataMapViewBinder.ViewHolder> {

    /**
     * Read only in onCreateViewHolder, so it must be set before the adapter creates holders;
     * holders created earlier keep the value they captured.
     */
    private CallBack callBack;
    /**
     * Best-of count shown in the first row's heading; a null or empty value hides the heading on
     * every row.
     */
    private String title;

    static class ViewHolder extends RecyclerView.ViewHolder {
        SeriesMapItemBinding viewBinding;
        private MapItem data;
        /**
         * Backing list of the nested adapter; it is cleared and refilled in place, so the adapter
         * keeps pointing at the same list object.
         */
        private final List<Object> datas = new ArrayList<>();
        private final MultiTypeAdapter adapter = new MultiTypeAdapter(datas);

        public ViewHolder(@NonNull SeriesMapItemBinding itemBinding, CallBack callBack) {
            super(itemBinding.getRoot());
            this.viewBinding = itemBinding;
            adapter.register(TeamResultData.class, new TeamResultDataViewBinder());
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext()));
            viewBinding.recyclerView.setAdapter(adapter);
            // The tap reports the item last passed to update, because data is reassigned on each
            // bind; with a null callback the tap does nothing.
            viewBinding.mapImageView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (callBack != null) {
                        callBack.changeItem(data);
                    }
                }
            });
        }

        protected void update(MapItem data) {
            viewBinding.recyclerView.setNestedScrollingEnabled(false);
            this.data = data;
            ImageUtil.loadImage(viewBinding.mapImageView, data.logo);
            CommonUtil.setTextInvisible(viewBinding.tvName, data.name);

            // With no teams, the image and name are refreshed and the list, round text, scores
            // and win icons left by a reused holder are cleared.
            if (data.teams == null) {
                viewBinding.recyclerView.setVisibility(View.GONE);
                viewBinding.tvDesc.setText("");
                viewBinding.tvLeftScore.setText("");
                viewBinding.tvRightScore.setText("");
                viewBinding.ivLeftSuc.setVisibility(View.GONE);
                viewBinding.ivRightSuc.setVisibility(View.GONE);
                return;
            }

            // The per-team result list is shown only while the item is selected; while hidden, its
            // old contents stay in the list until the next selected bind replaces them.
            if (data.select) {
                viewBinding.recyclerView.setVisibility(View.VISIBLE);
                datas.clear();
                datas.addAll(data.team_result);
                adapter.notifyDataSetChanged();
            } else {
                viewBinding.recyclerView.setVisibility(View.GONE);
            }

            // Status 2 shows the current round number, so curr_round 7 gives 第7回合; any other
            // status shows the round-over text.
            if (data.status == 2) {
                viewBinding.tvDesc.setText(String.format("第%d回合", data.curr_round));
            } else {
                viewBinding.tvDesc.setText("回合结束");
            }

            // 初始化比分数据
            int teamLeftScore = 0;
            int teamRightScore = 0;

            // The first team fills the left side and the second fills the right; a side with no
            // team keeps score 0 for the comparison below, and each marker icon is shown only when
            // its flag equals 1.
            if (data.teams.size() > 0) {
                TeamItem teamItem = data.teams.get(0);
                ImageUtil.loadImage(viewBinding.ivLeftTeamLogo, teamItem.logo, R.drawable.team_logo);
                teamLeftScore = teamItem.score;

                viewBinding.tvLeftScore.setText(String.valueOf(teamLeftScore));
                viewBinding.ivLeftGunFirst.setVisibility(teamItem.gun_first_half == 1 ? View.VISIBLE : View.GONE);
                viewBinding.ivLeftGunSecond.setVisibility(teamItem.gun_second_half == 1 ? View.VISIBLE : View.GONE);
                viewBinding.ivLeftWinFive.setVisibility(teamItem.win_five == 1 ? View.VISIBLE : View.GONE);
                viewBinding.ivLeftWinTen.setVisibility(teamItem.win_ten == 1 ? View.VISIBLE : View.GONE);
            }

            if (data.teams.size() > 1) {
                TeamItem teamItem = data.teams.get(1);
                ImageUtil.loadImage(viewBinding.ivRightTeamLogo, teamItem.logo, R.drawable.team_logo);
                teamRightScore = teamItem.score;

                viewBinding.tvRightScore.setText(String.valueOf(teamRightScore));
                viewBinding.ivRightGunFirst.setVisibility(teamItem.gun_first_half == 1 ? View.VISIBLE : View.GONE);
                viewBinding.ivRightGunSecond.setVisibility(teamItem.gun_second_half == 1 ? View.VISIBLE : View.GONE);
                viewBinding.ivRightWinFive.setVisibility(teamItem.win_five == 1 ? View.VISIBLE : View.GONE);
                viewBinding.ivRightWinTen.setVisibility(teamItem.win_ten == 1 ? View.VISIBLE : View.GONE);
            }

            // Both scores are compared only after both sides are filled, so a missing side counts
            // as 0.
            CommonUtil.updateScoreColor(viewBinding.tvLeftScore, viewBinding.tvRightScore, teamLeftScore, teamRightScore);

            // The win icon marks the higher score: left 13 against right 10 shows only the left
            // icon, and a tie, including 0 to 0, hides both.
            if (teamLeftScore > teamRightScore) {
                viewBinding.ivLeftSuc.setVisibility(View.VISIBLE);
                viewBinding.ivRightSuc.setVisibility(View.GONE);
            } else if (teamLeftScore < teamRightScore) {
                viewBinding.ivLeftSuc.setVisibility(View.GONE);
                viewBinding.ivRightSuc.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivLeftSuc.setVisibility(View.GONE);
                viewBinding.ivRightSuc.setVisibility(View.GONE);
            }
        }
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(SeriesMapItemBinding.inflate(inflater, parent, false), callBack);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MapItem item) {
        holder.update(item);

        // Only the first row shows the heading, so title "3" gives 回合信息(BO3) there; other rows
        // hide it explicitly so a reused first-row holder does not keep it.
        if (getPosition(holder) == 0 && !TextUtils.isEmpty(title)) {
            holder.viewBinding.tvTitle.setVisibility(View.VISIBLE);
            holder.viewBinding.tvTitle.setText(String.format("回合信息(BO%s)", title));
        } else {
            holder.viewBinding.tvTitle.setVisibility(View.GONE);
        }
    }


    public interface CallBack {
        void changeItem(MapItem data);
    }
}
