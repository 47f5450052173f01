/*
 * Binds one authorized amount entry, a title and an amount, into a two-text row of the multitype
 * list. The binder inflates the row binding once per holder and copies each item's fields into it
 * on every bind.
 */
package cn.fenreria.ui.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseDayBinding;
import cn.fenreria.entity.result.OrderDetails;

import me.drakeet.multitype.ItemViewBinder;

public class AlipayAmountAuthorizeListViewBinder extends ItemViewBinder<OrderDetails.AlipayAmountAuthorizeInfo, AlipayAmountAuthorizeListViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself; attaching here too
        // would add the view to the parent twice.
        ItemLeaseDayBinding viewBinding = ItemLeaseDayBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderDetails.AlipayAmountAuthorizeInfo alipayAmountLimitInfo) {
        holder.update(alipayAmountLimitInfo);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemLeaseDayBinding viewBinding;

        ViewHolder(@NonNull ItemLeaseDayBinding itemView) {
            super(itemView.getRoot());
            viewBinding = itemView;
        }

        /**
         * Both strings are shown exactly as received. Each bind overwrites both texts, so a
         * recycled row keeps nothing from its previous item.
         */
        public void update(OrderDetails.AlipayAmountAuthorizeInfo alipayAmountLimitInfo) {
            viewBinding.titleTv.setText(alipayAmountLimitInfo.title);
            viewBinding.valueTv.setText(alipayAmountLimitInfo.amount);
        }
    }

}
