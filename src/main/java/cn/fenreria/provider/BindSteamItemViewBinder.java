/*
 * Renders BindSteamAccountList.Rows entries as selectable account rows. Each row shows an avatar,
 * a name, the steamUid, an availability badge and a selection background. Every bind rebuilds all
 * of these views from the item's fields and reinstalls a click listener that passes the item to
 * onItemClick. Selection state lives in the item's isSelected flag, so a change to it only appears
 * once the adapter rebinds the row.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemBindSteamAccountBinding;
import cn.fenreria.entity.result.BindSteamAccountList;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class BindSteamItemViewBinder extends ItemViewBinder<BindSteamAccountList.Rows, BindSteamItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull  LayoutInflater inflater, @NonNull  ViewGroup parent) {
        ItemBindSteamAccountBinding viewBinding = ItemBindSteamAccountBinding.inflate(inflater, parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull  ViewHolder holder, @NonNull BindSteamAccountList.Rows rows) {
        holder.updateItem(rows);
    }


    /**
     * The body is empty, so taps have no effect unless a subclass overrides this method. It
     * receives the item that was bound when the row was tapped.
     */
    public void onItemClick(BindSteamAccountList.Rows rows) {
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemBindSteamAccountBinding viewBinding;

        ViewHolder(ItemBindSteamAccountBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(BindSteamAccountList.Rows item) {
            ImageUtil.loadImage(viewBinding.headView, item.avatar);
            CommonUtil.setText(viewBinding.nameView, item.name);
            CommonUtil.setText(viewBinding.steamIdView, "SteamlD :" + item.steamUid);
            // An active value of exactly 1 gives the badge the first label and the green-style
            // background. Any other value, including 0 or an unexpected code, takes the else
            // branch with the second label and the red-style background.
            if (item.active == 1) {
                viewBinding.limitView.setText("可以开通");
                viewBinding.limitView.setBackgroundResource(R.drawable.rc3_3fc300_bg);
            } else {
                viewBinding.limitView.setText("不可开通");
                viewBinding.limitView.setBackgroundResource(R.drawable.rc3_ff2200_bg);
            }

            // Both branches set a background, so a recycled row never keeps the highlight of a
            // previously selected item.
            int backgroundResId = item.isSelected ? R.drawable.rc3_0f8bffol_080f8bfffl_bg : R.drawable.rc3_bgcolor3;
            viewBinding.itemLayout.setBackgroundResource(backgroundResId);

            // The listener is reset on each bind so that it always refers to the item now shown in
            // this recycled row.
            viewBinding.getRoot().setOnClickListener(v -> {
                onItemClick(item);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable mE) {
                }
            });
        }
    }
}
