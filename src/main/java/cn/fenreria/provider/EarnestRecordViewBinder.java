/*
 * Binds one earnest record row from a DisburseV2Result.Item: type title, time, pay name, sign and
 * formatted amount. A tap on the row opens the record's detail through CommonUtil.goDetail. Unlike
 * DisburseV2ViewBinder, the currency sign sits in its own view and the amount goes through
 * MoneyFormatUtils.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemEarnestOrderBinding;
import cn.fenreria.entity.result.DisburseV2Result;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class EarnestRecordViewBinder extends ItemViewBinder<DisburseV2Result.Item, EarnestRecordViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(ItemEarnestOrderBinding.inflate(layoutInflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DisburseV2Result.Item item) {
        holder.update(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemEarnestOrderBinding viewBinding;

        public ViewHolder(ItemEarnestOrderBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(final DisburseV2Result.Item item) {
            CommonUtil.setText(viewBinding.tvType, item.title, "");
            CommonUtil.setText(viewBinding.tvTime, item.time, "");
            CommonUtil.setText(viewBinding.tvPay, item.pay_name, "");

            // The sign lives in tvUnit: negative items show "-¥ " and use textColor0 on both the
            // unit and money views, and the others show "¥ " with textColor1, so the two views
            // always match.
            if (item.isNegative()) {
                viewBinding.tvUnit.setText("-¥ ");
                viewBinding.tvUnit.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor0));
                viewBinding.tvMoney.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor0));
            } else {
                viewBinding.tvUnit.setText("¥ ");
                viewBinding.tvUnit.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor1));
                viewBinding.tvMoney.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor1));
            }
            // 金额格式化
            String resultAmount = MoneyFormatUtils.formatAmount(item.amount.abs().toString());
            // Formatting receives the absolute value as a string, so -12.5 is formatted from
            // "12.5"; this class does no rounding before MoneyFormatUtils.
            viewBinding.tvMoney.setText(resultAmount);

            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same detail navigation as the payment list: the three order fields and the
                    // row context go to goDetail.
                    CommonUtil.goDetail(item.order_type, item.show_type, item.order_id, viewBinding.getRoot().getContext());

                    // Tracking failures are swallowed so they cannot interrupt the navigation
                    // above.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }

}
