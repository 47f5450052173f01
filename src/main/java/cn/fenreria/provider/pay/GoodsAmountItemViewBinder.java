/*
 * Binds the goods-total row of a payment page. The total from GoodsAmountItem is converted to
 * double, formatted by MoneyFormatUtils and shown after a yen sign.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemGoodsAmountBinding;
import cn.fenreria.entity.pay.GoodsAmountItem;
import cn.fenreria.util.MoneyFormatUtils;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsAmountItemViewBinder extends ItemViewBinder<GoodsAmountItem, GoodsAmountItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PayItemGoodsAmountBinding behavior = PayItemGoodsAmountBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(behavior);
    }

    @Override
    protected void onBindViewHolder(@NonNull GoodsAmountItemViewBinder.ViewHolder viewHolder, @NonNull GoodsAmountItem td) {
        viewHolder.update(td);
    }

    /**
     * A static nested holder needs no binder reference, because it only writes one text view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final PayItemGoodsAmountBinding viewBinding;

        public ViewHolder(@NonNull PayItemGoodsAmountBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(GoodsAmountItem item) {
            // The sign is joined as a string before the formatted amount, and a null from
            // getGoodsTotalMount would throw a NullPointerException at doubleValue.
            viewBinding.goodsTotalAmountView.setText("¥" + MoneyFormatUtils.formatAmount(item.getGoodsTotalMount().doubleValue()));
        }
    }
}
