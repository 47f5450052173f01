/*
 * Shows a team's recent-form header: its name, a formatted win, draw and loss summary, and a list
 * of recent opponents capped at five, with a load-more entry. onBindViewHolder passes the Recent
 * item to ViewHolder.update, which stores the item and rebuilds the holder's backing list. Tapping
 * the load-more row sets showCount to -1 and calls update again with the stored item, so the full
 * list replaces the capped one in place.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.SeriesAnalyseInfo;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class SeriesRecentHeaderViewBinder0 extends ItemViewBinder<SeriesAnalyseInfo.Recent, SeriesRecentHeaderViewBinder0.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_series_recent0, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SeriesAnalyseInfo.Recent item) {
        holder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The five %s slots are filled in order by total, winPercent, winCount, drawCount and
         * loseCount. String.format throws if fewer arguments are supplied.
         */
        private final String info = "近%s场胜率:  %s  %s胜  %s平  %s负";

        @BindView(R.id.teamNameView)
        TextView teamNameView;
        @BindView(R.id.infoView)
        TextView infoView;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        /**
         * A mixed list of OpponentTeams entries plus at most one String, which the registered
         * String binder draws as the load-more row.
         */
        private ArrayList<Object> dataList = new ArrayList<>();
        private MultiTypeAdapter multiTypeAdapter;

        private SeriesAnalyseInfo.Recent item;

        /**
         * The cap on opponents shown, where -1 means no cap. Once load more sets it to -1, every
         * later update on this holder lists all opponents, since nothing shown sets it back.
         */
        private int showCount = 5;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.multiTypeAdapter = new MultiTypeAdapter(dataList);
            this.multiTypeAdapter.register(SeriesAnalyseInfo.Recent.OpponentTeams.class, new SeriesRecentOpponentTeamViewBinder());
            // The anonymous subclass lets the click reach this holder's showCount and item. It
            // keeps the base onClickLoadMore call before lifting the cap.
            this.multiTypeAdapter.register(String.class, new SeriesVsRecordLoadMoreViewBinder() {
                @Override
                public void onClickLoadMore() {
                    super.onClickLoadMore();
                    showCount = -1;
                    // Rebinds with the stored item directly, so only this row's inner list changes
                    // and the outer adapter is not involved.
                    SeriesRecentHeaderViewBinder0.ViewHolder.this.update(item);
                }
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(multiTypeAdapter);
        }


        public void update(SeriesAnalyseInfo.Recent recent) {
            this.item = recent;

            CommonUtil.setTextInvisible(teamNameView, recent.teamName);
            CommonUtil.setTextInvisible(infoView, String.format(info,recent.total, recent.winPercent, recent.winCount, recent.drawCount, recent.loseCount));

            dataList.clear();
            // When unEmpty reports no opponents, dataList stays empty, the isNewest marking is
            // skipped and the inner list shows nothing.
            if (CommonUtil.unEmpty(recent.opponentTeams)) {
                // With 8 opponents and showCount 5, entries 0 to 4 are added plus the load-more
                // string, giving 6 rows. With exactly 5, with 4, or after load more, all entries
                // are added and no load-more row appears. The first entry is then marked isNewest
                // on the OpponentTeams object itself.
                if (showCount != -1 && recent.opponentTeams.size() > showCount) {
                    for (int i = 0;i < showCount; i++){
                        dataList.add(recent.opponentTeams.get(i));
                    }
                    dataList.add("加载更多");
                } else {
                    dataList.addAll(recent.opponentTeams);
                }

                ((SeriesAnalyseInfo.Recent.OpponentTeams)dataList.get(0)).isNewest = true;
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
