/*
 * Shows a payment-line row for each String item in the list: it inflates the payment-line layout
 * through its binding and hands only the root view to RecyclerView. The string reaches update but
 * alters nothing, so every such row looks the same whatever its text.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemPaymentLineBinding;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentLineItemViewBinder extends ItemViewBinder<String, PaymentLineItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPaymentLineBinding binding = ItemPaymentLineBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String s) {
        holder.update(s);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(ItemPaymentLineBinding viewBinding) {
            super(viewBinding.getRoot());
        }

        public void update(String s) {
        }
    }
}
