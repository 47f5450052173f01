/*
 * Binds a VsRecord to a header row made of two win-rate labels, a wins/draws/wins summary and a
 * nested, non-scrolling list of past matches. update fills the labels from the first two team
 * stats. It then rebuilds dataList from pkList, cutting it to showCount matches plus one String
 * row when the list is longer. A load-more binder draws that String row. Its click sets showCount
 * to -1 and calls update again with the stored item, so the list expands in place.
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

public class SeriesVsRecordHeaderViewBinder extends ItemViewBinder<SeriesAnalyseInfo.VsRecord, SeriesVsRecordHeaderViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_series_vs_record0, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SeriesAnalyseInfo.VsRecord item) {
        holder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.teamWinPercent0)
        TextView teamWinPercent0;
        @BindView(R.id.teamWinPercent1)
        TextView teamWinPercent1;
        @BindView(R.id.winInfoView)
        TextView winInfoView;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        private SeriesAnalyseInfo.VsRecord item;
        /**
         * The placeholders are filled in order: team 0 wins, draws, team 1 wins.
         */
        private final String info = "%s胜       %s平       %s胜";
        private ArrayList<Object> dataList = new ArrayList<>();
        private MultiTypeAdapter multiTypeAdapter;
        /**
         * This is the number of matches shown before the load-more row, and -1 means show all.
         * Nothing resets it, so after one load-more click every later update on this holder shows
         * the full list.
         */
        private int showCount = 5;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
            multiTypeAdapter = new MultiTypeAdapter(dataList);
            multiTypeAdapter.register(SeriesAnalyseInfo.VsRecord.PkList.class, new SeriesVsRecordPkViewBinder());
            multiTypeAdapter.register(String.class, new SeriesVsRecordLoadMoreViewBinder() {
                @Override
                public void onClickLoadMore() {
                    super.onClickLoadMore();
                    showCount = -1;
                    update(item);
                }
            });

            // The inner list never scrolls by itself, and nested scrolling is off too, so
            // scrolling is left to whatever contains this row.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(multiTypeAdapter);

        }

        public void update(SeriesAnalyseInfo.VsRecord item) {
            this.item = item;
            // The counts default to "0", so the summary still formats when only one team stat
            // exists. The draw count comes from the first stat only.
            if (CommonUtil.unEmpty(item.teamStat)) {
                String winCount0 = "0";
                String winCount1 = "0";
                String drawCount = "0";
                if (item.teamStat.size() > 0) {
                    SeriesAnalyseInfo.VsRecord.TeamStat item0 = item.teamStat.get(0);
                    CommonUtil.setTextInvisible(teamWinPercent0, "胜率" + item0.winPercent);
                    winCount0 = item0.winCount;
                    drawCount = item0.drawCount;
                }
                if (item.teamStat.size() > 1) {
                    SeriesAnalyseInfo.VsRecord.TeamStat item1 = item.teamStat.get(1);
                    CommonUtil.setTextInvisible(teamWinPercent1, "胜率" + item1.winPercent);
                    winCount1 = item1.winCount;
                }

                CommonUtil.setTextInvisible(winInfoView, String.format(info, winCount0, drawCount, winCount1));
            }

            dataList.clear();
            if (CommonUtil.unEmpty(item.pkList)) {
                // Example: with 8 matches and showCount 5, dataList holds matches 0 to 4 plus the
                // String row, 6 entries. With 4 matches, or after load-more, it holds all of them.
                // Either way entry 0 is a match, and that entry is then flagged as newest.
                if (showCount == -1 || item.pkList.size() <= showCount) {
                    dataList.addAll(item.pkList);
                } else {
                    for (int i = 0; i < showCount; i++)
                        dataList.add(item.pkList.get(i));
                    dataList.add("加载更多");
                }

                ((SeriesAnalyseInfo.VsRecord.PkList) dataList.get(0)).isNewest = true;
            }
            // A full refresh is used because the list may change in both length and content.
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
