/*
 * Shows a team's summary as eight labelled stat blocks above a nested vertical list of per-map
 * entries. onCreateViewHolder inflates the layout, and the ViewHolder constructor wires the
 * blocks, the square-sizing listener and the nested adapter once per holder. Each bind then goes
 * through onBindViewHolder to updateView, which writes the labels and values and replaces the
 * nested list's contents. The holder's dataList is the nested adapter's backing list, so it is
 * changed in place and followed by notifyDataSetChanged.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.BlockTeamDataBinding;
import cn.fenreria.databinding.ItemTeamDataBinding;
import cn.fenreria.entity.result.TeamData;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class TeamDataViewBinder extends ItemViewBinder<TeamData, TeamDataViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemTeamDataBinding viewBinding = ItemTeamDataBinding.inflate(inflater,viewGroup,false);

        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull TeamData teamData) {
        viewHolder.updateView(teamData);
    }

    /**
     * Inner class, so each recycled row keeps its own nested adapter and backing list for its
     * whole life.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTeamDataBinding viewBinding;
        private ArrayList<Object> dataList = new ArrayList<>();
        /**
         * The order matches blockLayout0 to blockLayout7; the list is only used to give every
         * block the same height.
         */
        private ArrayList<BlockTeamDataBinding> blockList = new ArrayList<>();
        private MultiTypeAdapter multiTypeAdapter;
        ViewHolder(ItemTeamDataBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            blockList.add(viewBinding.blockLayout0);
            blockList.add(viewBinding.blockLayout1);
            blockList.add(viewBinding.blockLayout2);
            blockList.add(viewBinding.blockLayout3);
            blockList.add(viewBinding.blockLayout4);
            blockList.add(viewBinding.blockLayout5);
            blockList.add(viewBinding.blockLayout6);
            blockList.add(viewBinding.blockLayout7);

            // Make every block square once the first block has been measured
            viewBinding.blockLayout0.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Block 0's measured width becomes the height of all eight blocks, e.g. a
                    // 240px-wide block 0 makes each block 240px tall.
                    int width = viewBinding.blockLayout0.getRoot().getWidth();
                    for (BlockTeamDataBinding binding : blockList) {
                        updateHeight(binding.getRoot(),width);
                    }
                    // Removed after the first pass because setting layout params triggers another
                    // layout that would call this again; blocks therefore keep the height from
                    // that first measured width.
                    viewBinding.blockLayout0.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            multiTypeAdapter = new MultiTypeAdapter(dataList);
            // Only TeamData.Maps items have a binder, so dataList should hold nothing else.
            multiTypeAdapter.register(TeamData.Maps.class,new TeamDataMapItemViewBinder());
            // Spacing between map rows comes from ListItemDivider drawing the transparent divider
            // drawable.
            viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.divider_transparent)));
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext()));
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        }

        /**
         * Changes the height on the view's existing layout params and sets them back so the view
         * lays out again with the new height.
         */
        private void updateHeight(View view,int width){
            ViewGroup.LayoutParams param = view.getLayoutParams();
            param.height = width;
            view.setLayoutParams(param);
        }

        public void updateView(TeamData item) {
            // The labels never change but are rewritten on every bind.
            viewBinding.blockLayout0.attrView.setText("地图总数");
            viewBinding.blockLayout1.attrView.setText("胜负");
            viewBinding.blockLayout2.attrView.setText("手枪局胜率");
            viewBinding.blockLayout3.attrView.setText("爆头率");
            viewBinding.blockLayout4.attrView.setText("K/D");
            viewBinding.blockLayout5.attrView.setText("场均助攻");
            viewBinding.blockLayout6.attrView.setText("场均击杀");
            viewBinding.blockLayout7.attrView.setText("场均死亡");

            CommonUtil.setText(viewBinding.blockLayout0.dataView,item.match_count);
            // Win and lose counts are joined with a slash, e.g. 12 wins and 5 losses show "12/5".
            CommonUtil.setText(viewBinding.blockLayout1.dataView,item.win_count+"/"+item.lose_count);
            CommonUtil.setText(viewBinding.blockLayout2.dataView,item.pistol_win_rate);
            CommonUtil.setText(viewBinding.blockLayout3.dataView,item.headshot_rate);
            CommonUtil.setText(viewBinding.blockLayout4.dataView,item.kd);
            CommonUtil.setText(viewBinding.blockLayout5.dataView,item.assist);
            CommonUtil.setText(viewBinding.blockLayout6.dataView,item.kill);
            CommonUtil.setText(viewBinding.blockLayout7.dataView,item.death);

            // The list is cleared before the check, so an item with no maps empties the nested
            // list instead of keeping the maps of the item this row showed before.
            dataList.clear();
            if(CommonUtil.unEmpty(item.maps)){
                dataList.addAll(item.maps);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
