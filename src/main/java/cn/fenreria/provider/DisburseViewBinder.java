/*
 * Renders one disbursement entry with a collapsible nested list of its orders. Each ViewHolder
 * owns an inner RecyclerView whose MultiTypeAdapter is built once over the holder's own dataList
 * and draws orders with DisburseOrderViewBinder. On each bind, update fills the summary texts,
 * applies the item's isListVisible flag to the divider, the list and the arrow icon, then refills
 * dataList from item.orders and notifies the adapter. Expansion state lives on the data item
 * rather than the holder, so it survives recycling and rebinding.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemDisburseBinding;
import cn.fenreria.entity.result.DisburseDetailResult;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class DisburseViewBinder extends ItemViewBinder<DisburseDetailResult.Item, DisburseViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemDisburseBinding viewBinding = ItemDisburseBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull DisburseDetailResult.Item child) {
        viewHolder.update(child);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemDisburseBinding viewBinding;
        private ArrayList<DisburseDetailResult.Item.Orders> dataList;
        private MultiTypeAdapter multiTypeAdapter;

        {
            // Created in an initializer so the list exists before the constructor hands it to the
            // adapter; the same instance is cleared and refilled on every bind.
            dataList = new ArrayList<>();
        }

        ViewHolder(@NonNull ItemDisburseBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            //setup inner recyclerView
            multiTypeAdapter = new MultiTypeAdapter(dataList);
            multiTypeAdapter.register(DisburseDetailResult.Item.Orders.class, new DisburseOrderViewBinder());
            this.viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.viewBinding.recyclerView.getContext()));
            this.viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        }

        public void update(DisburseDetailResult.Item item) {
            CommonUtil.setText(this.viewBinding.titleView, item.title);
            this.viewBinding.paymentMethodView.setText(item.getPaymentMethod());
            this.viewBinding.amountView.setText(item.getOrderTotal());
            CommonUtil.setText(this.viewBinding.dateView, item.time);
            CommonUtil.setText(this.viewBinding.amountCountView, item.getAmountCount());
            viewBinding.lineView.setVisibility(item.isListVisible ? View.VISIBLE : View.GONE);
            viewBinding.recyclerView.setVisibility(item.isListVisible ? View.VISIBLE : View.GONE);
            // The arrow drawable is resolved from a theme attribute: arrowUp40 while expanded,
            // arrowDown40 while collapsed.
            viewBinding.arrowView.setImageResource(AppThemeUtils.getAttrId(viewBinding.arrowView.getContext(), item.isListVisible ? R.attr.arrowUp40 : R.attr.arrowDown40));

            // A new listener replaces the previous one on every bind and captures this item; a tap
            // flips the item's flag and repeats the same three view updates directly, without a
            // rebind.
            viewBinding.arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isListVisible = !item.isListVisible;
                    viewBinding.lineView.setVisibility(item.isListVisible ? View.VISIBLE : View.GONE);
                    viewBinding.recyclerView.setVisibility(item.isListVisible ? View.VISIBLE : View.GONE);
                    viewBinding.arrowView.setImageResource(AppThemeUtils.getAttrId(v.getContext(), item.isListVisible ? R.attr.arrowUp40 : R.attr.arrowDown40));
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                }
            });

            // Cleared first so a recycled holder never shows the previous entry's orders; when
            // CommonUtil.unEmpty rejects item.orders, the inner list stays empty.
            dataList.clear();
            if (CommonUtil.unEmpty(item.orders)) {
                dataList.addAll(item.orders);
            }
            // A full refresh is used because the list contents were replaced wholesale.
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
