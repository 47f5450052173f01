/*
 * Dropdown dialog listing SteamRow entries in a RecyclerView with a single selection. Tapping a
 * row marks only that row selected, refreshes the list, reports the row to the OnActionListener
 * and closes the dialog. The adapter wraps the dialog's own menuList, so setMenuList replaces that
 * list's contents in place instead of swapping the reference.
 */
package cn.fenreria.ui.common;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.SteamRow;
import cn.fenreria.provider.SteamBotIdViewBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SteamDropdownMenuDialog extends DropdownListDialog<SteamRow> {

    private RecyclerView recyclerView;
    private ArrayList<SteamRow> menuList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;

    public SteamDropdownMenuDialog(Context context, OnActionListener<SteamRow> onActionListener) {
        this(context, onActionListener, null);
    }

    /**
     * The passed list is copied into menuList so the adapter keeps the same list object for its
     * lifetime; null leaves the menu empty.
     */
    public SteamDropdownMenuDialog(Context context, OnActionListener<SteamRow> onActionListener, ArrayList<SteamRow> menuList) {
        super(context, onActionListener);
        if (menuList != null) {
            this.menuList.clear();
            this.menuList.addAll(menuList);
        }
        setContentView(R.layout.popup_window_steam_list);
        multiTypeAdapter = new MultiTypeAdapter(this.menuList);
        multiTypeAdapter.register(SteamRow.class, new SteamBotIdViewBinder() {
            @Override
            public void onItemClick(int index, SteamRow item) {
                super.onItemClick(index, item);
                // Indexes outside the current list are ignored, so nothing is selected and the
                // dialog stays open.
                if (index >= 0 && index < SteamDropdownMenuDialog.this.menuList.size()) {
                    for (SteamRow row : SteamDropdownMenuDialog.this.menuList) {
                        // Selection compares by reference, so only the tapped object is marked
                        // even if other rows are equal in value.
                        row.isSelect = row == item;
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                    if (onActionListener != null) onActionListener.onSelect(SteamDropdownMenuDialog.this.menuList.get(index));
                    cancel();
                }
            }
        });

        recyclerView = findViewById(R.id.popup_window_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(multiTypeAdapter);
    }


    public void setMenuList(List<SteamRow> menuList) {
        // A null argument keeps the current rows, while an empty list clears them.
        if (menuList != null) {
            this.menuList.clear();
            this.menuList.addAll(menuList);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
