/*
 * Renders one team's row in a player comparison list: a faded team logo, the team name, and two
 * side-by-side non-scrolling lists built from the same player list. The outer binder inflates
 * item_pk_score and hands each bound ContestMatchPlayer to ViewHolder.updateView. Each holder
 * creates two MultiTypeAdapters over its own backing lists once, in the constructor. updateView
 * then refills both lists in place and notifies, so the adapters are never replaced.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.request.ContestMatchPlayers;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class SeriesPkScoreViewBinder extends ItemViewBinder<ContestMatchPlayers.ContestMatchPlayer, SeriesPkScoreViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pk_score, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ContestMatchPlayers.ContestMatchPlayer item) {
        holder.updateView(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.recyclerViewRight)
        RecyclerView recyclerViewRight;
        @BindView(R.id.teamNameView)
        TextView teamNameView;
        /**
         * The backing lists belong to the holder and are given to the adapters by reference, so
         * updateView changes what each adapter shows by mutating these lists rather than swapping
         * them.
         */
        private ArrayList<ContestMatchPlayers.PlayerListBean> dataList2 = new ArrayList<>();
        private ArrayList<ContestMatchPlayers.PlayerListBean> dataList = new ArrayList<>();
        private MultiTypeAdapter multiTypeAdapter;
        private MultiTypeAdapter multiTypeAdapter2;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.multiTypeAdapter = new MultiTypeAdapter(dataList);
            multiTypeAdapter.register(ContestMatchPlayers.PlayerListBean.class, new SeriesPkScoreAttrViewBinder());
            // Vertical scrolling is turned off so the inner list lays out all its rows inside the
            // outer list item instead of scrolling on its own.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(6), true));
            recyclerView.setAdapter(this.multiTypeAdapter);

            this.multiTypeAdapter2 = new MultiTypeAdapter(dataList2);
            // The right list holds the same PlayerListBean items but draws them through
            // SeriesPkScoreScrollAttrViewBinder instead of SeriesPkScoreAttrViewBinder.
            multiTypeAdapter2.register(ContestMatchPlayers.PlayerListBean.class, new SeriesPkScoreScrollAttrViewBinder());
            recyclerViewRight.setLayoutManager(new LinearLayoutManager(recyclerViewRight.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerViewRight.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(6), true));
            recyclerViewRight.setAdapter(this.multiTypeAdapter2);
        }


        public void updateView(ContestMatchPlayers.ContestMatchPlayer item) {
            // The cast assumes itemView sits under a RecyclerView, whose children carry
            // RecyclerView.LayoutParams. The margin is set on every bind because a recycled view
            // keeps the value from its last position.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Only adapter position 0 sits flush. For example, position 0 gets a top margin of 0,
            // while positions 1 or 3 get the dp_10 gap.
            if (getAdapterPosition() != 0) {
                layoutParams.topMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            } else {
                layoutParams.topMargin = 0;
            }

            recyclerView.setNestedScrollingEnabled(false);
            recyclerViewRight.setNestedScrollingEnabled(false);
            CommonUtil.setTextInvisible(teamNameView, item.name);
            ImageUtil.loadImage(ivBack, item.logo);
            ivBack.setAlpha(0.3f);

            // Both lists are filled from the same item.player_list, which must be non-null because
            // addAll throws on null. Clearing first keeps a recycled holder from showing the
            // previous team's players.
            dataList.clear();
            dataList.addAll(item.player_list);
            multiTypeAdapter.notifyDataSetChanged();

            dataList2.clear();
            dataList2.addAll(item.player_list);
            multiTypeAdapter2.notifyDataSetChanged();
        }
    }
}
