/*
 * Shows one balance entry per row: avatar, name, ID, and three amounts prefixed with a yuan sign.
 * The binder inflates an ItemSteamBalanceBinding, and on each bind ViewHolder.update fills the
 * views and sets two listeners that forward to onSellClick and onInfoClick. Both hooks are empty,
 * so the owner subclasses this binder to handle the taps.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSteamBalanceBinding;
import cn.fenreria.entity.result.SteamBalanceList;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SteamBalanceViewBinder extends ItemViewBinder<SteamBalanceList.Item, SteamBalanceViewBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemSteamBalanceBinding viewBinding = ItemSteamBalanceBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SteamBalanceList.Item item) {
        viewHolder.update(item);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamBalanceBinding viewBinding;

        public ViewHolder(@NonNull ItemSteamBalanceBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(SteamBalanceList.Item item) {
            ImageUtil.loadImage(viewBinding.headView, item.avatar);
            CommonUtil.setText(viewBinding.steamNameView, item.name);
            // String concatenation converts the value as-is, so a null uid is shown as the text
            // null after the prefix.
            CommonUtil.setText(viewBinding.steamIdView, "国区ID: " + item.steamUid);
            // Amounts get no formatting: the field's string form follows the sign, e.g. a balance
            // of 12.5 shows as ¥12.5.
            CommonUtil.setText(viewBinding.steamBalanceView, "¥" + item.balance);
            CommonUtil.setText(viewBinding.steamSaleLimitView, "¥" + item.saleLimit);
            CommonUtil.setText(viewBinding.steamSaleAmountView, "¥" + item.saleAmount);

            // Listeners are replaced on each bind so they always hold the item currently shown in
            // this row.
            viewBinding.itemLayout2.setOnClickListener(view -> {
                onSellClick(item);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });

            viewBinding.moreInfoView.setOnClickListener(view -> {
                // Unlike the sell hook, the info hook also gets the row's root view as anchorView,
                // not the tapped button.
                onInfoClick(viewBinding.getRoot(), item);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }
    }

    /**
     * Empty hooks called from the listeners above; override them to react.
     */
    public void onInfoClick(View anchorView, SteamBalanceList.Item item) {
    }

    public void onSellClick(SteamBalanceList.Item item) {
    }
}
