/*
 * Popup list of inventory entries with a single selection. Choosing an entry clears isSelect on
 * every entry, sets it on the chosen one, refreshes the list, then passes the entry to the
 * OnSelectListener and closes. An optional view given by withView is rotated with
 * showRotation(false) when the popup opens and showRotation(true) when it is dismissed.
 */
package cn.fenreria.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.provider.PurchaseSteamItemViewBinder;
import cn.fenreria.util.AnimUtil;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SteamUserDropDownDialog extends DropdownDialog {

    private View view;
    private RecyclerView recyclerView;

    public SteamUserDropDownDialog(Context context, List<WantBuyPurchaseResultBean.InventoryBean> dataList, OnSelectListener onSelectListener) {
        super(context);
        setContentView(R.layout.pop_steam_list, -1, -2);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // The adapter uses the caller's list directly, so isSelect changes are written into the
        // caller's objects.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(WantBuyPurchaseResultBean.InventoryBean.class, new PurchaseSteamItemViewBinder() {
            @Override
            public void onSteamSelect(WantBuyPurchaseResultBean.InventoryBean inventoryBean) {
                super.onSteamSelect(inventoryBean);
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).isSelect = false;
                }
                inventoryBean.isSelect = true;
                multiTypeAdapter.notifyDataSetChanged();
                // The popup is closed only when a listener exists; with a null listener the
                // selection is shown but the popup stays open.
                if (onSelectListener != null){
                    onSelectListener.onSelect(inventoryBean);
                    cancel();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(multiTypeAdapter);
        // The dismiss listener covers every way of closing, including cancel() after a selection,
        // so the view always gets its reverse rotation.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (SteamUserDropDownDialog.this.view != null) {
                    AnimUtil.showRotation(SteamUserDropDownDialog.this.view, true);
                }
            }
        });
    }

    /**
     * Must be called before show for the opening rotation to happen.
     */
    public void withView(View view) {
        this.view = view;
    }

    @Override
    public void show(View anchor) {
        super.show(anchor);
        if (this.view != null) {
            AnimUtil.showRotation(view, false);
        }
    }

    public interface OnSelectListener{
        void onSelect(WantBuyPurchaseResultBean.InventoryBean inventoryBean);
    }

    private MultiTypeAdapter multiTypeAdapter;

}
