/*
 * Binds a plain key/content row of a payment page from a PaymentCommonItem, writing both fields
 * through CommonUtil.setText.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemActualTicketBinding;
import cn.fenreria.entity.pay.PaymentCommonItem;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ActualTicketItemViewBinder extends ItemViewBinder<PaymentCommonItem, ActualTicketItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PayItemActualTicketBinding behavior = PayItemActualTicketBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(behavior);
    }

    /**
     * Both fields are rewritten on every bind, so a reused holder never keeps values from the
     * previous row.
     */
    @Override
    protected void onBindViewHolder(@NonNull ActualTicketItemViewBinder.ViewHolder viewHolder, @NonNull PaymentCommonItem td) {
        viewHolder.update(td);
    }

    /**
     * A static nested holder keeps no reference to the binder, unlike the inner holders used by
     * the other binders here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final PayItemActualTicketBinding viewBinding;

        public ViewHolder(@NonNull PayItemActualTicketBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(PaymentCommonItem item) {
            CommonUtil.setText(viewBinding.keyView, item.key);
            CommonUtil.setText(viewBinding.contentView, item.content);
        }
    }
}
