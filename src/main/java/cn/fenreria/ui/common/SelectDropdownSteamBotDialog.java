/*
 * Drop-down list of SteamRobotName entries in which tapping one marks it as the only selected
 * entry, reports it to the OnActionListener and closes the dialog. The entries are copied into
 * menuList, which the adapter reads, so later updates go through setMenuList or
 * notifyDataSetChanged.
 */
package cn.fenreria.ui.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.provider.SteamStockBotViewBinder1;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SelectDropdownSteamBotDialog extends DropdownListDialog<SteamRobotName> {

    private RecyclerView recyclerView;
    private final ArrayList<SteamRobotName> menuList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;

    public SelectDropdownSteamBotDialog(@NonNull Context context, OnActionListener<SteamRobotName> onActionListener, ArrayList<SteamRobotName> menuList) {
        super(context, onActionListener);
        // A null list leaves the dialog empty; addAll copies references, so the selected flags set
        // on click also change the caller's objects.
        if (menuList != null) {
            this.menuList.clear();
            this.menuList.addAll(menuList);
        }
        this.setContentView(R.layout.detail_popuwindow_list);

        this.multiTypeAdapter = new MultiTypeAdapter(this.menuList);
        this.multiTypeAdapter.register(SteamRobotName.class, new SteamStockBotViewBinder1() {

            @Override
            public void onSteamBotClick(int position, SteamRobotName item) {
                super.onSteamBotClick(position, item);
                ArrayList<SteamRobotName> menuList = SelectDropdownSteamBotDialog.this.menuList;
                // Positions outside the list are ignored without notifying or closing.
                if (position < 0 || position >= menuList.size()) return;
                for (SteamRobotName steamRobotName : menuList) {
                    // Compares by reference, so only the tapped object ends up selected; for
                    // example, tapping position 1 of three entries leaves entries 0 and 2
                    // unselected.
                    steamRobotName.selected = steamRobotName == menuList.get(position);
                }
                multiTypeAdapter.notifyDataSetChanged();

                if (onActionListener != null) onActionListener.onSelect(menuList.get(position));

                // Closes only after the listener has run.
                SelectDropdownSteamBotDialog.this.cancel();
            }

        });
        this.recyclerView = this.findViewById(R.id.popup_window_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this.multiTypeAdapter);

    }

    public void setMenuList(List<SteamRobotName> datas) {
        if (datas != null) {
            menuList.clear();
            menuList.addAll(datas);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * For callers that changed entries in place, since they share those objects with menuList.
     */
    public void notifyDataSetChanged() {
        if (multiTypeAdapter != null) multiTypeAdapter.notifyDataSetChanged();
    }
}
