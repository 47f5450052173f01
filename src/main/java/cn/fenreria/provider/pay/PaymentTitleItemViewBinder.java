/*
 * Supplies the title row of the payment list: it inflates the pay title layout through its binding
 * and keeps that binding in the holder. update receives the PaymentTitleItem but changes no view,
 * so the row shows only the text and styling the layout itself defines.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemTitleBinding;
import cn.fenreria.entity.pay.PaymentTitleItem;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentTitleItemViewBinder extends ItemViewBinder<PaymentTitleItem, PaymentTitleItemViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // false leaves the attaching to RecyclerView, which adds the row when it lays it out.
        PayItemTitleBinding binding = PayItemTitleBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentTitleItem item) {
        holder.update(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final PayItemTitleBinding viewBinding;

        public ViewHolder(PayItemTitleBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(PaymentTitleItem item) {

        }
    }
}
