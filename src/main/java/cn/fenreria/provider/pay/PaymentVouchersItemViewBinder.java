/*
 * Shows a payment-page row with either a VIP bonus tip or the user's voucher state, inside a
 * multitype RecyclerView list. onBindViewHolder passes each VouchersItem to ViewHolder.update,
 * which takes the VIP branch or falls through to updateVoucherLayout. Taps on the row and on the
 * VIP tip go to onItemClick and onVipItemClick, which are empty here and meant to be overridden.
 */
package cn.fenreria.provider.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.PayItemVouchersBinding;
import cn.fenreria.entity.pay.VipPreferential;
import cn.fenreria.entity.pay.VouchersItem;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentVouchersItemViewBinder extends ItemViewBinder<VouchersItem, PaymentVouchersItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PayItemVouchersBinding viewBinding = PayItemVouchersBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VouchersItem item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final PayItemVouchersBinding viewBinding;
        /**
         * Latest bound item, written by update; the row listener reads it at tap time, so a
         * recycled holder reports whatever it currently shows.
         */
        private VouchersItem item;

        public ViewHolder(PayItemVouchersBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            // Registered once per holder rather than on every bind, which works only because it
            // reads the item field instead of capturing a parameter.
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Null before the first bind, so a tap at that point is ignored instead of
                    // passing null to onItemClick.
                    if (item != null) {
                        onItemClick(item);
                    }
                    // Any Throwable from the click tracking is swallowed, so it cannot crash the
                    // tap after the item callback has run.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable th) {}
                }
            });
        }

        public void update(VouchersItem item) {
            this.item = item;

            // 数据加载
            this.viewBinding.voucherLayout.setBackgroundResource(item.bgRes);//背景设置
            final VipPreferential vipPreferential = item.vipPreferential;

            //代金券名称
            this.viewBinding.voucherNameView.setVisibility(View.GONE);

            // Only svipSkip 1 or 2 takes the VIP branch; a null preferential or any other value
            // shows the voucher state instead.
            if (vipPreferential != null && (vipPreferential.svipSkip == 1 || vipPreferential.svipSkip == 2)) {
                String bonusText = vipPreferential.bonusText;
                // The amount is appended only for a positive bonus: bonusText "X" with bonus 5
                // gives "X" plus formatAmount's text for 5 plus "元", while bonus 0 leaves just
                // "X".
                if (vipPreferential.getBonus().floatValue() > 0) {
                    bonusText = bonusText + MoneyFormatUtils.formatAmount(vipPreferential.getBonus()) + "元";
                }
                this.viewBinding.vipTipView.setText(bonusText);
                this.viewBinding.vipTipView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the tips view's space in the layout while the
                // VIP tip is shown.
                this.viewBinding.voucherTipsView.setVisibility(View.INVISIBLE);

                this.viewBinding.vipTipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onVipItemClick(vipPreferential);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable th) {}
                    }
                });
            } else {
                this.viewBinding.vipTipView.setVisibility(View.GONE);
                updateVoucherLayout(item);
            }
        }

        /**
         * Picks one of three states: vouchers exist but none is chosen (voucherId below 1), one is
         * chosen, or none exist (voucherCount 0 or less).
         */
        private void updateVoucherLayout(VouchersItem item) {
            Context context = itemView.getContext();
            if (item.voucherCount > 0) {//有代金券
                if (item.voucherId < 1) {//未选中代金券
                    this.viewBinding.voucherNameView.setVisibility(View.INVISIBLE);
                    // voucherType 0 shows only the maximum deduction; any other type also states
                    // the threshold from getFilterAmount.
                    if (item.voucherType == 0) {
                        this.viewBinding.voucherTipsView.setText(String.format("未选优惠券,最高可减%s元", MoneyFormatUtils.formatAmount(item.getTheoryVoucherDecimal().toString())));
                    } else {
                        this.viewBinding.voucherTipsView.setText(String.format("未选优惠券,满%s元,最高可减%s元", MoneyFormatUtils.formatAmount(item.getFilterAmount().toString()), MoneyFormatUtils.formatAmount(item.getTheoryVoucherDecimal().toString())));
                    }
                    this.viewBinding.voucherTipsView.setVisibility(View.VISIBLE);
                } else {//已选中代金券
                    // With an amount such as voucherDecimal 10, the name reads "-¥" plus
                    // formatAmount's text for 10 in textColor1; without one it shows a fixed label
                    // in textColor2.
                    if (item.voucherDecimal != null) {
                        this.viewBinding.voucherNameView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                        this.viewBinding.voucherNameView.setText("-¥" + MoneyFormatUtils.formatAmount(item.voucherDecimal));
                    } else {
                        this.viewBinding.voucherNameView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
                        this.viewBinding.voucherNameView.setText("已选代金券");
                    }

                    this.viewBinding.voucherNameView.setVisibility(View.VISIBLE);
                    this.viewBinding.voucherTipsView.setVisibility(View.INVISIBLE);
                }
            } else {
                this.viewBinding.voucherNameView.setText("暂无可用");
                this.viewBinding.voucherNameView.setVisibility(View.VISIBLE);
                this.viewBinding.voucherTipsView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Empty hook called with the bound item when the row is tapped; override it to react.
     */
    public void onItemClick(VouchersItem item) {
        // 默认为空处理，给外部自己调用
    }

    /**
     * Empty hook called with the item's VipPreferential when the VIP tip is tapped.
     */
    public void onVipItemClick(VipPreferential preferential) {
        // 默认为空处理，给外部自己调用
    }
}
