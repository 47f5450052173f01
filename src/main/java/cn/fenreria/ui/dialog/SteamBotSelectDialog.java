/*
 * Shows a bottom dialog listing Steam bots and lets the user pick one. The dialog owns the menu
 * list: setMenuList copies entries into it, and the adapter built in createBody wraps that same
 * list, so later copies show after notifyDataSetChanged. A valid pick marks only that bot as
 * selected, reports it to the listener and dismisses.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogSteamBotListBinding;
import cn.fenreria.entity.result.SteamRow;
import cn.fenreria.provider.SteamBotInfoViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.util.ListItemDivider;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SteamBotSelectDialog extends FrameBottomDialogFragment {
    private final ArrayList<SteamRow> menuList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    private DialogSteamBotListBinding viewBinding;
    private DropdownListDialog.OnActionListener<SteamRow> onActionListener;

    public void setOnActionListener(DropdownListDialog.OnActionListener<SteamRow> onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * A null list is ignored and the current entries stay. Before createBody there is no adapter
     * yet, so the copied entries simply appear on first inflation.
     */
    public void setMenuList(List<SteamRow> menuList) {
        if (menuList != null) {
            this.menuList.clear();
            this.menuList.addAll(menuList);
            if (multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View createBody(LayoutInflater layoutInflater, ViewGroup parent) {
        setTitleText("机器人列表");
        viewBinding = DialogSteamBotListBinding.inflate(layoutInflater, parent, false);

        multiTypeAdapter = new MultiTypeAdapter(menuList);
        multiTypeAdapter.register(SteamRow.class, new SteamBotInfoViewBinder() {
            @Override
            public void onItemClick(int index, SteamRow menu) {
                super.onItemClick(index, menu);
                // Indices outside the current list are ignored, with no selection change, callback
                // or dismiss.
                if (index < 0 || index >= menuList.size()) {
                    return;
                }

                // Selection is compared by identity with the tapped row, so at most one row is
                // left selected.
                for (SteamRow item : menuList) {
                    item.isSelect = item == menu;
                }
                multiTypeAdapter.notifyDataSetChanged();
                if (onActionListener != null) {
                    onActionListener.onSelect(menuList.get(index));
                }

                dismiss();
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        return viewBinding.getRoot();
    }
}
