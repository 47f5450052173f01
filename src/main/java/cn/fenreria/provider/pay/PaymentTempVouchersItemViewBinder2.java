/*
 * Shows the voucher amount row, where the list item is the BigDecimal amount itself.
 * onBindViewHolder hands the amount to the holder's update, which converts it to double, formats
 * it with MoneyFormatUtils.formatAmount and writes the text into confirmPaymentVoucherTv through
 * CommonUtil.setTextViewContent.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayTempItemVouchers2Binding;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 代金券金额item
 */
public class PaymentTempVouchersItemViewBinder2 extends ItemViewBinder<BigDecimal, PaymentTempVouchersItemViewBinder2.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        PayTempItemVouchers2Binding viewBinding = PayTempItemVouchers2Binding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, BigDecimal vouchersItem) {
        viewHolder.update(vouchersItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private final PayTempItemVouchers2Binding viewBinding;

        public ViewHolder(PayTempItemVouchers2Binding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * vouchersAmount must be non-null, since doubleValue is called on it directly; going
         * through double can round amounts with very many digits before they are formatted.
         */
        public void update(BigDecimal vouchersAmount) {
            CommonUtil.setTextViewContent(viewBinding.confirmPaymentVoucherTv, MoneyFormatUtils.formatAmount(vouchersAmount.doubleValue()));
        }
    }
}
