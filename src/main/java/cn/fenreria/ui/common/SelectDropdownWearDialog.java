/*
 * Drop-down list of WearItem entries where a tap selects exactly that entry, passes it to the
 * OnActionListener and closes the dialog. The two-argument constructor starts with an empty list
 * that setMenuList can fill later.
 */
package cn.fenreria.ui.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.WearItem;
import cn.fenreria.provider.WearViewBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SelectDropdownWearDialog extends DropdownListDialog<WearItem> {

    private RecyclerView recyclerView;
    private ArrayList<WearItem> menuList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;

    public SelectDropdownWearDialog(@NonNull Context context, OnActionListener<WearItem> onActionListener) {
        this(context, onActionListener, null);
    }

    public SelectDropdownWearDialog(@NonNull Context context, OnActionListener<WearItem> onActionListener, ArrayList<WearItem> menuList) {
        super(context, onActionListener);
        // Null is allowed and leaves the list empty; the items are shared by reference with the
        // caller's list.
        if (menuList != null) {
            this.menuList.clear();
            this.menuList.addAll(menuList);
        }
        // Content must be set before findViewById can return the RecyclerView below.
        this.setContentView(R.layout.detail_popuwindow_list);

        this.multiTypeAdapter = new MultiTypeAdapter(this.menuList);
        this.multiTypeAdapter.register(WearItem.class, new WearViewBinder() {

            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                ArrayList<WearItem> menuList = SelectDropdownWearDialog.this.menuList;
                // A stale or negative position does nothing, so the dialog stays open.
                if (position < 0 || position >= menuList.size()) return;
                for (WearItem wearItem : menuList) {
                    // Selection is by identity: the tapped object becomes true, every other entry
                    // false.
                    wearItem.selected = wearItem == menuList.get(position);
                }
                multiTypeAdapter.notifyDataSetChanged();

                if (onActionListener != null) onActionListener.onSelect(menuList.get(position));

                SelectDropdownWearDialog.this.cancel();
            }

        });
        this.recyclerView = this.findViewById(R.id.popup_window_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this.multiTypeAdapter);

    }

    /**
     * A null argument is ignored and keeps the current entries; otherwise the list is replaced in
     * place so the adapter keeps its reference.
     */
    public void setMenuList(List<WearItem> menuList) {
        if (menuList != null) {
            this.menuList.clear();
            this.menuList.addAll(menuList);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

}
