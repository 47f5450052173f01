package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemPurchaseUnpaidBinding;
import cn.fenreria.entity.result.PurchaseUnpaidBean;
import cn.fenreria.event.CheckPurchaseUnpaidEvent;
import cn.fenreria.event.PurchaseUnpaidCheckEvent;
import cn.fenreria.util.MoneyFormatUtils;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.ItemViewBinder;

/**
 * An unpaid purchase order: order number, time, price and its check mark. A tap toggles the check
 * and posts the new state, so the list screen can update its select-all box and total.
 */
public class PurchaseUnpaidViewBinder extends ItemViewBinder<PurchaseUnpaidBean, PurchaseUnpaidViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemPurchaseUnpaidBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PurchaseUnpaidBean item) {
        holder.viewBinding.orderNoTv.setText(String.valueOf(item.getOrder_number()));
        holder.viewBinding.timeTv.setText(item.getOrder_time());
        holder.viewBinding.priceTv.setText(MoneyFormatUtils.formatAmount(item.getOrder_price()));
        holder.viewBinding.unpaidCheckIv.setSelected(item.isSelected());
        holder.viewBinding.itemUnpaidPurchaseLl.setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            holder.viewBinding.unpaidCheckIv.setSelected(item.isSelected());
            EventBus.getDefault().post(new CheckPurchaseUnpaidEvent(item.isSelected()));
            EventBus.getDefault().post(new PurchaseUnpaidCheckEvent(item.isSelected()));
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPurchaseUnpaidBinding viewBinding;

        ViewHolder(ItemPurchaseUnpaidBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
