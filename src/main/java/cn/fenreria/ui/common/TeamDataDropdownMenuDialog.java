/*
 * Dropdown dialog that shows team statistic leagues as SelectItems with a single selection.
 * setData rebuilds the list from league items and selects the first one, or the one at
 * teamStatInfo.valueIndex when that index is below the list size. A tap selects that row, writes
 * its index back to teamStatInfo.valueIndex, closes the dialog and then reports the item, so
 * calling setData again with the same TeamStatInfo restores the choice. The remaining setters
 * change the RecyclerView's layout params and elevation.
 */
package cn.fenreria.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.TeamStatInfo;
import cn.fenreria.provider.SelectViewBinder;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TeamDataDropdownMenuDialog extends DropdownListDialog<SelectDropdownMenuDialog.SelectItem> {
    private RecyclerView recyclerView;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    private TeamStatInfo teamStatInfo;

    public TeamDataDropdownMenuDialog(Context context, OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener) {
        super(context, onActionListener);
        setContentView(R.layout.popuwindow_team_data_list);
        multiTypeAdapter = new MultiTypeAdapter(menuList);
        multiTypeAdapter.register(SelectDropdownMenuDialog.SelectItem.class, new SelectViewBinder() {
            @Override
            public void onClick(View view, int index) {
                super.onClick(view, index);
                // Writing the index into teamStatInfo makes the choice survive the next setData
                // with that object.
                if (index >= 0 && index < menuList.size()) {
                    if (teamStatInfo != null)
                        teamStatInfo.valueIndex = index;
                    for (SelectDropdownMenuDialog.SelectItem row : menuList) {
                        row.setSelected(false);
                    }
                    SelectDropdownMenuDialog.SelectItem item = menuList.get(index);
                    item.setSelected(true);

                    multiTypeAdapter.notifyDataSetChanged();
                    // The dialog is cancelled before onSelect, so the listener runs after the
                    // dialog has closed.
                    cancel();

                    if (onActionListener != null)
                        onActionListener.onSelect(item);
                }
            }
        });

        recyclerView = findViewById(R.id.popup_window_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(multiTypeAdapter);
    }

    public void setLayoutparams(ViewGroup.LayoutParams layoutparams) {
        recyclerView.setLayoutParams(layoutparams);
    }

    public void setElevation(float elevation) {
        recyclerView.setElevation(elevation);
    }

    /**
     * Edits the RecyclerView's existing params object, so the RecyclerView must already have
     * layout params from its layout.
     */
    public void setLayoutWidth(int width) {
        ViewGroup.LayoutParams layoutparams = recyclerView.getLayoutParams();
        layoutparams.width = width;
        recyclerView.setLayoutParams(layoutparams);
    }

    public void setData(List<TeamStatInfo.TeamLeague.Item> menuList, TeamStatInfo teamStatInfo) {
        this.teamStatInfo = teamStatInfo;
        // The old rows are cleared first, so an empty or null list leaves an empty menu and still
        // refreshes the adapter.
        this.menuList.clear();
        if (CommonUtil.unEmpty(menuList)) {
            for (int i = 0; i < menuList.size(); i++) {
                TeamStatInfo.TeamLeague.Item item = menuList.get(i);
                // The third argument is true only for i == 0, which makes the first league the
                // default selection.
                SelectDropdownMenuDialog.SelectItem selectItem = new SelectDropdownMenuDialog.SelectItem(item.name, item.statsCount, i == 0);
                this.menuList.add(selectItem);
            }
            // With three leagues and valueIndex 2, the third league is selected; with valueIndex 5
            // the first league stays selected.
            if (teamStatInfo != null && teamStatInfo.valueIndex < this.menuList.size()) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : this.menuList) {
                    selectItem.setSelected(false);
                }
                this.menuList.get(teamStatInfo.valueIndex).setSelected(true);
            }
        }
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

}
