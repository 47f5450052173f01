/*
 * Binds one lease compensation record into a row that shows its amount and time. Each bind writes
 * both fields, so recycled rows show only the current record.
 */
package cn.fenreria.ui.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseCompensateAmountBinding;
import cn.fenreria.entity.result.LeaseOrderDetails;

import me.drakeet.multitype.ItemViewBinder;

public class OrderSellerLeaseCompensateAmountBinder extends ItemViewBinder<LeaseOrderDetails.IndemnifyDataAmount, OrderSellerLeaseCompensateAmountBinder.ViewHolder> {

    @NonNull

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemLeaseCompensateAmountBinding viewBinding = ItemLeaseCompensateAmountBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseOrderDetails.IndemnifyDataAmount data) {
        // Both fields are shown as the strings they arrive as; no currency or date formatting is
        // applied here.
        holder.viewBinding.amountTv.setText(data.indemnifyAmount);
        holder.viewBinding.dateTv.setText(data.indemnifyTime);
    }

    /**
     * Holds the inflated binding so each bind can reach amountTv and dateTv without looking up
     * views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        ItemLeaseCompensateAmountBinding viewBinding;
        public ViewHolder(@NonNull ItemLeaseCompensateAmountBinding itemView) {
            super(itemView.getRoot());
            viewBinding = itemView;
        }
    }
}
