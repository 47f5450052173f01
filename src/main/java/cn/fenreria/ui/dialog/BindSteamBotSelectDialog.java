/*
 * Bottom-sheet dialog that lists bound accounts and reports the user's pick through one selection
 * callback. The caller passes the account list and the callback through
 * setOnSteamBotClickListener, which fills the list behind the adapter. createBody then registers
 * the row binders and attaches the adapter to the recycler view. Picking an account row sends that
 * row to the callback. The add-item row and the add-new view both send null. Each of these paths
 * dismisses the dialog afterwards.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogShoppingCartSteamBotBinding;
import cn.fenreria.entity.result.BindSteamAccountList;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.provider.BindSteamAddItemViewBinder;
import cn.fenreria.provider.BindSteamItemViewBinder;
import cn.fenreria.util.ListItemDivider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class BindSteamBotSelectDialog extends FrameBottomDialogFragment {

    private DialogShoppingCartSteamBotBinding viewBinding;

    /**
     * Backing list of steamBotAdapter: the adapter renders whatever this instance holds, so it is
     * filled in place and never reassigned.
     */
    private final Items steamBotList = new Items();
    private MultiTypeAdapter steamBotAdapter = new MultiTypeAdapter(steamBotList);

    private OnSelectClickListener<BindSteamAccountList.Rows> onSteamBotClickListener;

    /**
     * Clears and refills the list instead of appending to it. A null account list or null rows
     * leaves the dialog empty.
     */
    public void setOnSteamBotClickListener(BindSteamAccountList bindSteamAccountList, OnSelectClickListener<BindSteamAccountList.Rows> listener) {
        this.onSteamBotClickListener = listener;
        steamBotList.clear();
        if (bindSteamAccountList != null && bindSteamAccountList.rows != null) {
            steamBotList.addAll(bindSteamAccountList.rows);
        }
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        setTitleText("选择账号");
        viewBinding = DialogShoppingCartSteamBotBinding.inflate(inflater, container, false);
        steamBotAdapter.register(BindSteamAccountList.Rows.class, new BindSteamItemViewBinder(){
            @Override
            public void onItemClick(BindSteamAccountList.Rows rows) {
                super.onItemClick(rows);
                // The position argument is always 0, so callers must use the row object itself to
                // know what was chosen.
                onSteamBotClickListener.onSelect(0,rows);
                dismiss();
            }
        });
        steamBotAdapter.register(String.class, new BindSteamAddItemViewBinder(){
            @Override
            public void onItemClick() {
                super.onItemClick();
                // Null signals a request to add a new account rather than a choice of an existing
                // row; addNewView below sends the same null.
                onSteamBotClickListener.onSelect(0, null);
                dismiss();
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff)));
        viewBinding.recyclerView.setAdapter(steamBotAdapter);
        viewBinding.addNewView.setOnClickListener(v -> {
            onSteamBotClickListener.onSelect(0, null);
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
        return viewBinding.getRoot();
    }
}
