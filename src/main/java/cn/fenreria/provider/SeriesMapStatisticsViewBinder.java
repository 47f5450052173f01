/*
 * Binds a ContestMatchPlayers item to a series statistics card. The card has a horizontal strip of
 * map titles, a left/right team summary and a vertical list of team player rows. Each holder owns
 * two MultiTypeAdapters and refills their backing lists on every update. Titles render through
 * SeriesMapStatisticsTitleViewBinder and rows through SeriesPkScoreViewBinder. The first two rows
 * also fill the left and right team header with logo, name, and kill, dismantle, bomb and timeout
 * totals.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.SeriesMapStatisticsBinding;
import cn.fenreria.entity.request.ContestMatchPlayers;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class SeriesMapStatisticsViewBinder extends ItemViewBinder<ContestMatchPlayers, SeriesMapStatisticsViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected SeriesMapStatisticsViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        SeriesMapStatisticsBinding viewBinding = SeriesMapStatisticsBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SeriesMapStatisticsViewBinder.ViewHolder holder, @NonNull ContestMatchPlayers item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Backing list of titleAdapter. Each update clears and refills it before notifying the
         * adapter.
         */
        private final List<Object> titles = new ArrayList<>();
        private final MultiTypeAdapter titleAdapter = new MultiTypeAdapter(titles);

        /**
         * Backing list of playerAdapter. It holds only rows that have players, so it can be
         * shorter than item.rows.
         */
        private final List<Object> players = new ArrayList<>();
        private final MultiTypeAdapter playerAdapter = new MultiTypeAdapter(players);

        private SeriesMapStatisticsBinding viewBinding;

        public ViewHolder(@NonNull SeriesMapStatisticsBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            titleAdapter.register(ContestMatchPlayers.ContestMatchPlayerTitle.class, new SeriesMapStatisticsTitleViewBinder());
            this.viewBinding.recyclerViewMap.setAdapter(titleAdapter);
            // Map titles scroll sideways. The player rows are set up below with the default
            // vertical LinearLayoutManager.
            this.viewBinding.recyclerViewMap.setLayoutManager(new LinearLayoutManager(this.viewBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));

            playerAdapter.register(ContestMatchPlayers.ContestMatchPlayer.class, new SeriesPkScoreViewBinder());
            this.viewBinding.recyclerViewPlayer.setAdapter(playerAdapter);
            this.viewBinding.recyclerViewPlayer.setLayoutManager(new LinearLayoutManager(this.viewBinding.getRoot().getContext()));
        }

        protected void update(ContestMatchPlayers item) {
            titles.clear();
            if (CommonUtil.unEmpty(item.titles)) {
                titles.addAll(item.titles);
                titleAdapter.notifyDataSetChanged();
                // Only the first title is checked. If it is selected, the whole map section is
                // hidden with GONE; otherwise it is shown.
                viewBinding.constraintMap.setVisibility(item.titles.get(0).select ? View.GONE : View.VISIBLE);
            }
            // With nested scrolling off, the inner lists do not pass nested scroll events to a
            // scrolling parent. The enclosing container does the scrolling.
            viewBinding.recyclerViewMap.setNestedScrollingEnabled(false);
            viewBinding.recyclerViewPlayer.setNestedScrollingEnabled(false);

            players.clear();
            if (CommonUtil.unEmpty(item.rows)) {
                for (int i = 0; i < item.rows.size(); i++) {
                    ContestMatchPlayers.ContestMatchPlayer player = item.rows.get(i);
                    // A row joins the player list only when its player_list is non-empty, but the
                    // header below still reads rows 0 and 1. For example, rows [A, B with empty
                    // player_list, C] give left header A, right header B, and list entries A and
                    // C.
                    if (CommonUtil.unEmpty(player.player_list)) {
                        players.add(player);
                    }

                    // Only the first two rows feed the header: row 0 is the left team and row 1
                    // the right. Any later rows reach only the player list.
                    if (i == 0) {
                        ImageUtil.loadImage(this.viewBinding.ivLeftTeamLogo, player.logo, R.drawable.team_logo);
                        CommonUtil.setTextInvisible(this.viewBinding.tvLeftTeam, player.name);
                        this.viewBinding.tvLeftKill.setText(String.valueOf(player.kill_total));
                        this.viewBinding.tvLeftDismantle.setText(String.valueOf(player.dismantle_total));
                        this.viewBinding.tvLeftBomb.setText(String.valueOf(player.bomb_total));
                        this.viewBinding.tvLeftTimeout.setText(String.valueOf(player.timeout_total));
                    } else if (i == 1) {
                        ImageUtil.loadImage(this.viewBinding.ivRightTeamLogo, player.logo, R.drawable.team_logo);
                        CommonUtil.setTextInvisible(this.viewBinding.tvRightTeam, player.name);
                        this.viewBinding.tvRightKill.setText(String.valueOf(player.kill_total));
                        this.viewBinding.tvRightDismantle.setText(String.valueOf(player.dismantle_total));
                        this.viewBinding.tvRightBomb.setText(String.valueOf(player.bomb_total));
                        this.viewBinding.tvRightTimeout.setText(String.valueOf(player.timeout_total));
                    }
                }
            }
            // Runs even when rows is null or empty, so the cleared player list is redrawn as
            // empty.
            playerAdapter.notifyDataSetChanged();
        }
    }
}
