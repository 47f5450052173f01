/*
 * Renders one order row inside a disbursement entry's nested list and opens an order detail screen
 * when the row is tapped. onCreateViewHolder inflates the row binding once per holder, and
 * onBindViewHolder hands each Orders item to ViewHolder.update, which stores it and fills the
 * order number and amount texts. The click listener is attached once in the constructor but reads
 * the stored item at tap time, so it acts on whichever order was most recently bound to that
 * recycled holder.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemDisburseOrderBinding;
import cn.fenreria.entity.result.DisburseDetailResult;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderCdkBuyerDetailsActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class DisburseOrderViewBinder extends ItemViewBinder<DisburseDetailResult.Item.Orders, DisburseOrderViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemDisburseOrderBinding viewBinding = ItemDisburseOrderBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull DisburseDetailResult.Item.Orders orders) {
        viewHolder.update(orders);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemDisburseOrderBinding viewBinding;
        private DisburseDetailResult.Item.Orders item;

        ViewHolder(@NonNull ItemDisburseOrderBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order type 8 routes to the CDK detail screen and any other type to the
                    // general buyer detail screen; both receive the order id under the "order_id"
                    // extra.
                    if (item.orderType != 8) {
                        Intent intent = new Intent(v.getContext(), OrderBuyerDetailsActivity.class);
                        intent.putExtra("order_id", item.id);
                        v.getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(v.getContext(), OrderCdkBuyerDetailsActivity.class);
                        intent.putExtra("order_id", item.id);
                        v.getContext().startActivity(intent);
                    }
                    // Click tracking runs after navigation, and any Throwable it raises is
                    // swallowed so a tracking failure cannot break the tap.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                }
            });
        }

        public void update(DisburseDetailResult.Item.Orders item) {
            // Stored so the listener created in the constructor knows which order this holder
            // currently shows; the field is null until the first bind.
            this.item = item;
            this.viewBinding.orderNumberView.setText("订单编号: " + item.id);
            viewBinding.orderAmountView.setText(item.getOrderAmount());
        }
    }
}
