/*
 * Renders the voucher-selection row of a multitype list. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder passes the VouchersItem to the holder's update. update picks one
 * of three display states from voucherCount and voucherDecimal. A tap on the row calls onItemClick
 * with the item last bound to that holder, then reports the click to ASMProbeHelp.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayTempItemVouchers1Binding;
import cn.fenreria.entity.pay.VouchersItem;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 代金券使用item
 */
public class PaymentTempVouchersItemViewBinder1 extends ItemViewBinder<VouchersItem, PaymentTempVouchersItemViewBinder1.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        PayTempItemVouchers1Binding viewBinding = PayTempItemVouchers1Binding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, VouchersItem vouchersItem) {
        viewHolder.update(vouchersItem);
    }

    /**
     * Empty hook for subclasses or anonymous instances to override; it receives the item that was
     * bound to the tapped row.
     */
    public void onItemClick(VouchersItem vouchersItem) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final PayTempItemVouchers1Binding viewBinding;
        /**
         * Set only by update, so it stays null until the first bind; the click listener reads it
         * at tap time, so a recycled holder reports its current item rather than an earlier one.
         */
        private VouchersItem item;

        public ViewHolder(PayTempItemVouchers1Binding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.viewBinding.getRoot().setOnClickListener(v -> {
                // Guards against a tap arriving before any item has been bound.
                if (item != null) {
                    onItemClick(item);
                }
                // Any failure in click tracking is swallowed so it can never break the tap
                // handling above.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }


        public void update(VouchersItem vouchersItem) {
            this.item = vouchersItem;
            this.viewBinding.getRoot().getContext();
            // Three cases: a count above 0 with an amount above 0 shows the "selected" label; a
            // count above 0 with a null or non-positive amount shows the count in the tip, e.g.
            // voucherCount 3 shows "3"; any count of 0 or less shows the "none available" label.
            // INVISIBLE keeps each hidden view's space, so the row does not change size.
            if (vouchersItem.voucherCount > 0) {
                // The null check must come first because floatValue would throw on a null amount.
                if (vouchersItem.voucherDecimal != null && vouchersItem.voucherDecimal.floatValue() > 0) {
                    viewBinding.confirmPaymentVoucherNameTv.setText("已选代金券");
                    viewBinding.confirmPaymentVoucherNameTv.setVisibility(View.VISIBLE);
                    viewBinding.voucherTipLayout.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.confirmPaymentVoucherNameTv.setVisibility(View.INVISIBLE);
                    viewBinding.voucherCountView.setText(vouchersItem.voucherCount+"");
                    viewBinding.voucherTipLayout.setVisibility(View.VISIBLE);
                }
            } else {
                viewBinding.confirmPaymentVoucherNameTv.setText("无可用代金券");
                viewBinding.confirmPaymentVoucherNameTv.setVisibility(View.VISIBLE);
                viewBinding.voucherTipLayout.setVisibility(View.INVISIBLE);
            }
        }
    }
}
