/*
 * Renders one selectable bot-inventory row in a multitype list. onCreateViewHolder inflates the
 * row binding and onBindViewHolder passes each item to ViewHolder.update, which fills in the name
 * and count, colours both texts from the item's isSelect flag and sends row taps to onSteamSelect.
 * The binder keeps no selection state of its own. To move the highlight, a caller changes isSelect
 * on the items and rebinds, usually from an onSteamSelect override, since onSteamSelect does
 * nothing here.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemPurchaseSteamUserBinding;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class PurchaseSteamItemViewBinder extends ItemViewBinder<WantBuyPurchaseResultBean.InventoryBean, PurchaseSteamItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected PurchaseSteamItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemPurchaseSteamUserBinding viewBinding = ItemPurchaseSteamUserBinding.inflate(layoutInflater, viewGroup,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull PurchaseSteamItemViewBinder.ViewHolder viewHolder, @NonNull WantBuyPurchaseResultBean.InventoryBean inventoryBean) {
        viewHolder.update(inventoryBean);
    }

    /**
     * Hook for a tapped row, empty by default, so a subclass must override it to react to a
     * selection.
     */
    public void onSteamSelect(WantBuyPurchaseResultBean.InventoryBean item){}

    protected class ViewHolder extends RecyclerView.ViewHolder{
        private ItemPurchaseSteamUserBinding viewBinding;

        public ViewHolder(ItemPurchaseSteamUserBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(WantBuyPurchaseResultBean.InventoryBean item) {
            CommonUtil.setText(this.viewBinding.nameView, item.getBotName());
            // Zero is still a real count, so 0 shows "(0)". Only a negative count, such as -1,
            // replaces the number with the fixed refresh-inventory text.
            if (item.getCount() >= 0) {
                CommonUtil.setText(this.viewBinding.numView, "(" + item.getCount() + ")");
            } else {
                CommonUtil.setText(this.viewBinding.numView, "刷新库存");
            }

            // Both branches set both colours so that a recycled holder never keeps the highlight
            // of an item it showed before. The unselected colour comes from a theme attribute and
            // so follows the active theme.
            if (item.isSelect) {
                this.viewBinding.nameView.setTextColor(ContextCompat.getColor(this.viewBinding.nameView.getContext(), R.color.c10A1FF));
                this.viewBinding.numView.setTextColor(ContextCompat.getColor(this.viewBinding.nameView.getContext(), R.color.c10A1FF));

            } else {
                this.viewBinding.nameView.setTextColor(AppThemeUtils.getColor(this.viewBinding.nameView.getContext(), R.attr.textColor0));
                this.viewBinding.numView.setTextColor(AppThemeUtils.getColor(this.viewBinding.nameView.getContext(), R.attr.textColor0));
            }
            // The listener is set on every bind so that it captures the item now shown; one set in
            // the constructor would keep pointing at the first item bound.
            this.viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PurchaseSteamItemViewBinder.this.onSteamSelect(item);
                }
            });
        }

    }
}
