/*
 * Shows a team header: a horizontal list of members and a two-part filter made of a league title
 * and a value inside that league. Tapping the title cycles through item.teamLeague; tapping the
 * value or its arrow opens TeamDataDropdownMenuDialog, whose onSelect callback changes the value.
 * Both paths report the current statsType and statsCount through onItemClick. The cycling position
 * (clickTimes) and the value index live on the bound TeamStatInfo, so a rebound row shows the same
 * league again. statsType and statsCount live in the holder.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemTeamDataHeadBinding;
import cn.fenreria.entity.result.TeamStatInfo;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.common.TeamDataDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class TeamHeadViewBinder extends ItemViewBinder<TeamStatInfo, TeamHeadViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemTeamDataHeadBinding viewBinding = ItemTeamDataHeadBinding.inflate(inflater,viewGroup,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull TeamStatInfo teamStatInfo) {
        viewHolder.updateView(teamStatInfo);
    }

    /**
     * Receives every filter change; the body is empty, so only a subclass that overrides it
     * reacts.
     */
    public void onItemClick(int statsType,int statsCount){};

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTeamDataHeadBinding viewBinding;
        private TeamDataDropdownMenuDialog teamDataDropdownMenuDialog;
        private ArrayList<TeamStatInfo.TeamMember> dataList = new ArrayList<>();
        private MultiTypeAdapter multiTypeAdapter;

        private TeamStatInfo item;
        /**
         * statsType and statsCount start at 0 and belong to the holder, not the item; they change
         * only when a league or value is applied, so they can carry over from the item this holder
         * showed before.
         */
        private int statsType = 0;
        private int statsCount = 0;

        ViewHolder(ItemTeamDataHeadBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            // Field initializers, including onActionListener declared further down, run before
            // this constructor body, so the listener passed here is already set.
            teamDataDropdownMenuDialog = new TeamDataDropdownMenuDialog(viewBinding.getRoot().getContext(),onActionListener);

            multiTypeAdapter = new MultiTypeAdapter(dataList);
            multiTypeAdapter.register(TeamStatInfo.TeamMember.class,new TeamDataMemberViewBinder());
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext(),LinearLayoutManager.HORIZONTAL,false));
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until updateView has stored an item, apart from the
                    // tracking call below.
                    if(item != null){
                        if( v == viewBinding.conditionView){
                            // Cycle to the next league
                            if(CommonUtil.unEmpty(item.teamLeague)){
                                item.clickTimes++;
                                // clickTimes modulo the league count picks the league, e.g. with 3
                                // leagues, clickTimes 1, 2, 3 select index 1, 2, 0; Math.abs keeps
                                // the index non-negative if clickTimes has overflowed to a
                                // negative number.
                                int index = Math.abs(item.clickTimes%item.teamLeague.size());
                                // A newly chosen league always starts at its first value.
                                item.valueIndex = 0;
                                TeamStatInfo.TeamLeague teamLeague = item.teamLeague.get(index);
                                updateConditionLayout(teamLeague,item.valueIndex);
                                // Called after updateConditionLayout so the reported statsType and
                                // statsCount are the new league's.
                                onItemClick(statsType,statsCount);
                            }
                        }else if(v == viewBinding.conditionArrowView || v == viewBinding.conditionValueView){
                            teamDataDropdownMenuDialog.show(viewBinding.conditionValueView);
                        }
                    }
                    // Passes the clicked view to a tracking helper; any Throwable is swallowed so
                    // tracking cannot break the click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            };

            viewBinding.conditionView.setOnClickListener(clickListener);
            viewBinding.conditionArrowView.setOnClickListener(clickListener);
            viewBinding.conditionValueView.setOnClickListener(clickListener);
        }

        /**
         * Applies the league's statsType and title, clears the value text and gives the dialog the
         * league's list and the item. Only when valueIndex is inside the list does it take that
         * entry's statsCount and name; otherwise the value text stays empty and statsCount keeps
         * its previous value.
         */
        private void updateConditionLayout(TeamStatInfo.TeamLeague teamLeague,int valueIndex){
            statsType = teamLeague.statsType;
            CommonUtil.setText(viewBinding.conditionView,teamLeague.title);
            viewBinding.conditionValueView.setText("");
            teamDataDropdownMenuDialog.setData(teamLeague.list,item);

            // Stops on an empty list or an out-of-range index, e.g. a list of 2 with valueIndex 2.
            if(!CommonUtil.unEmpty(teamLeague.list) || valueIndex >= teamLeague.list.size()){
                return;
            }
            // This local item shadows the holder's item field.
            TeamStatInfo.TeamLeague.Item item = teamLeague.list.get(valueIndex);
            statsCount = item.statsCount;
            CommonUtil.setText(viewBinding.conditionValueView,item.name);
        }

        private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
            @Override
            public void onSelect(SelectDropdownMenuDialog.SelectItem value) {
                // Only statsCount and the label change here; item.valueIndex is not written, so a
                // later bind shows the value at item.valueIndex again.
                statsCount = value.getValue();
                CommonUtil.setText(viewBinding.conditionValueView,value.getTitle());
                TeamHeadViewBinder.this.onItemClick(statsType,statsCount);
            }

            @Override
            public void onHide() {
                super.onHide();
                // The arrow icon comes from a theme attribute: down while the dialog is hidden, up
                // while it is shown.
                viewBinding.conditionArrowView.setImageResource(AppThemeUtils.getAttrId(viewBinding.conditionArrowView.getContext(),
                    R.attr.arrowDown40));
            }

            @Override
            public void onShow() {
                super.onShow();
                viewBinding.conditionArrowView.setImageResource(AppThemeUtils.getAttrId(viewBinding.conditionArrowView.getContext(),
                    R.attr.arrowUp40));
            }
        };

        public void updateView(TeamStatInfo item) {
            // Stored first because updateConditionLayout and the click handler read this field.
            this.item = item;
            dataList.clear();
            if(CommonUtil.unEmpty(item.players)){
                dataList.addAll(item.players);
            }
            multiTypeAdapter.notifyDataSetChanged();

            if(CommonUtil.unEmpty(item.teamLeague)){
                // Uses the same index formula as the click handler, so a rebound row shows the
                // league last cycled to.
                int i = Math.abs(item.clickTimes%item.teamLeague.size());
                TeamStatInfo.TeamLeague teamLeague = item.teamLeague.get(i);
                updateConditionLayout(teamLeague,item.valueIndex);
            }
        }
    }
}
