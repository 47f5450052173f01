/*
 * Binds the actual-amount row of a payment summary. It shows a key label, the amount from
 * ActualAmountItem formatted by MoneyFormatUtils, and an optional tip.
 */
package cn.fenreria.provider.pay;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemActualAmountBinding;
import cn.fenreria.entity.pay.ActualAmountItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ActualAmountItemViewBinder extends ItemViewBinder<ActualAmountItem, ActualAmountItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PayItemActualAmountBinding behavior = PayItemActualAmountBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(behavior);
    }

    @Override
    protected void onBindViewHolder(@NonNull ActualAmountItemViewBinder.ViewHolder viewHolder, @NonNull ActualAmountItem item) {
        viewHolder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final PayItemActualAmountBinding viewBinding;

        public ViewHolder(@NonNull PayItemActualAmountBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(ActualAmountItem item) {
            // The key is written only when non-empty; otherwise keyView keeps whatever text it
            // already has.
            if (!TextUtils.isEmpty(item.key)) {
                viewBinding.keyView.setText(item.key);
            }
            // The decimal value is converted to double before formatting, and a null from
            // getActualAmountDecimal would throw a NullPointerException here.
            viewBinding.actualAmountView.setText(MoneyFormatUtils.formatAmount(item.getActualAmountDecimal().doubleValue()));
            // CommonUtil.setText is given View.GONE as its visibility argument for the tip view.
            CommonUtil.setText(viewBinding.tipView, item.tip, View.GONE);
        }
    }
}
