/*
 * Shows a VIP discount amount. The list item is a bare BigDecimal, and each bind writes "¥" plus
 * the MoneyFormatUtils result into the preferential price view.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemPreferentialBinding;
import cn.fenreria.util.MoneyFormatUtils;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

/**
 * VIP折扣优惠
 */
public class PreferentialAmountItemViewBinder extends ItemViewBinder<BigDecimal, PreferentialAmountItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected PreferentialAmountItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPreferentialBinding view = ItemPreferentialBinding.inflate(inflater, parent, false);
        return new PreferentialAmountItemViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull PreferentialAmountItemViewBinder.ViewHolder holder, @NonNull BigDecimal item) {
        holder.update(item);
    }

    /**
     * Holder keeps only the binding; all text is set in update.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPreferentialBinding viewBinding;

        ViewHolder(ItemPreferentialBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * The "¥" here has no trailing space, unlike the "¥ " price prefix in the sticker rows;
         * the amount is re-formatted on every bind.
         */
        public void update(BigDecimal item) {
            viewBinding.vipPreferentialPriceView.setText("¥" + MoneyFormatUtils.formatAmount(item));
        }
    }
}
