/*
 * Supplies the footer row of the payment list: it inflates the pay footer layout through its
 * binding and keeps that binding in the holder. update receives the PaymentFooterItem but changes
 * no view, so the footer shows only what the layout itself defines.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemFooterBinding;
import cn.fenreria.entity.pay.PaymentFooterItem;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentFooterItemViewBinder extends ItemViewBinder<PaymentFooterItem, PaymentFooterItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // false leaves the attaching to RecyclerView, which adds the row when it lays it out.
        PayItemFooterBinding binding = PayItemFooterBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentFooterItem item) {
        holder.update(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final PayItemFooterBinding viewBinding;

        public ViewHolder(PayItemFooterBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(PaymentFooterItem item){

        }
    }
}
