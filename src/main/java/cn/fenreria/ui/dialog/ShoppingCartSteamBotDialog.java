/*
 * Presents a bottom sheet listing Steam robot accounts to pick from. createBody registers two row
 * types on one adapter: robot rows and an empty-state row. Callers fill the list through
 * syncSteamBotList, or through syncSteamBotList2, which adds the empty row when the list is empty.
 * Picking an enabled robot forwards it to the listener and dismisses, a disabled robot only shows
 * its reason, and the empty row reports position -1 with null data. setType has to come before the
 * body is built, because createBody copies it into the binder.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogShoppingCartSteamBotBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.provider.SteamStockBotEmptyBinder;
import cn.fenreria.provider.SteamStockBotViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

//选择Steam出库/收货机器人
public class ShoppingCartSteamBotDialog extends FrameBottomDialogFragment {

    private DialogShoppingCartSteamBotBinding viewBinding;

    /**
     * Backing list of the adapter; the sync methods change it in place and then notify. Both exist
     * from construction, so syncing works even before createBody.
     */
    private Items steamBotList = new Items();
    private MultiTypeAdapter steamBotAdapter = new MultiTypeAdapter(steamBotList);
    private SteamStockBotViewBinder binder;
    /**
     * May be null; both row callbacks check it before calling.
     */
    private OnSelectClickListener<SteamRobotName> onSteamBotClickListener;

    public void setOnSteamBotClickListener(OnSelectClickListener<SteamRobotName> onSteamBotClickListener) {
        this.onSteamBotClickListener = onSteamBotClickListener;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup mFrameView) {
        setTitleText("收货账号");
        viewBinding = DialogShoppingCartSteamBotBinding.inflate(inflater, mFrameView, false);
        viewBinding.addNewView.setVisibility(View.GONE);

        binder = new SteamStockBotViewBinder(new OnSelectClickListener<SteamRobotName>() {
            @Override
            public void onSelect(int position, SteamRobotName data) {
                // A disabled robot keeps the sheet open and shows its disableReason instead of
                // selecting.
                if (data.disable == 1) {
                    ToastHelper.showToast(getContext(), data.disableReason);
                    return;
                }
                if (onSteamBotClickListener != null) {
                    onSteamBotClickListener.onSelect(position, data);
                }
                dismiss();
            }
        });
        steamBotAdapter.register(SteamRobotName.class, binder);
        // Reports (-1, null) so the caller can tell the empty-state action apart from a real robot
        // pick.
        steamBotAdapter.register(DataEmpty1.class, new SteamStockBotEmptyBinder() {
            @Override
            public void onBindSteam() {
                if (Objects.nonNull(onSteamBotClickListener)) {
                    onSteamBotClickListener.onSelect(-1, null);
                }
                dismiss();
            }
        });
        // type is read only here, so a later setType call never reaches the binder.
        binder.setType(type);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff)));
        viewBinding.recyclerView.setAdapter(steamBotAdapter);

        return viewBinding.getRoot();
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the contents with no placeholder, so an empty list shows no rows.
     */
    public void syncSteamBotList(List<SteamRobotName> list) {
        steamBotList.clear();
        steamBotList.addAll(list);
        steamBotAdapter.notifyDataSetChanged();
    }

    /**
     * Same as syncSteamBotList, but an empty list gets one DataEmpty1 row, drawn by the
     * empty-state binder.
     */
    public void syncSteamBotList2(List<SteamRobotName> list) {
        steamBotList.clear();
        steamBotList.addAll(list);
        if (CommonUtil.isEmpty(steamBotList)) {
            steamBotList.add(new DataEmpty1());
        }
        steamBotAdapter.notifyDataSetChanged();
    }
}
