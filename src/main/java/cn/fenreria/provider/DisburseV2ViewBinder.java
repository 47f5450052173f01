/*
 * Binds one payment record row: title, signed amount, time, and a line joining the pay name and
 * balance. A tap on the row opens the record's detail through CommonUtil.goDetail.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemDisburseBinding;
import cn.fenreria.entity.result.DisburseV2Result;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.RoundingMode;

import me.drakeet.multitype.ItemViewBinder;

public class DisburseV2ViewBinder extends ItemViewBinder<DisburseV2Result.Item, DisburseV2ViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(ItemDisburseBinding.inflate(layoutInflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DisburseV2Result.Item item) {
        holder.update(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDisburseBinding viewBinding;

        public ViewHolder(ItemDisburseBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(final DisburseV2Result.Item item) {
            CommonUtil.setText(viewBinding.titleView, item.title, "");
            String amountPrefix;
            // Negative records use textColor0 and a "-¥ " prefix, and the others use textColor1
            // and "¥ ". The sign lives only in the prefix because the amount is printed as an
            // absolute value.
            if (item.isNegative()) {
                viewBinding.amountView.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor0));
                amountPrefix = "-¥ ";
            } else {
                viewBinding.amountView.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor1));
                amountPrefix = "¥ ";
            }
            // The absolute value is rounded half up to two places: an amount of -12.345 gives "-¥
            // 12.35", and 8 gives "¥ 8.00".
            viewBinding.amountView.setText(amountPrefix + item.amount.abs().setScale(2, RoundingMode.HALF_UP).toString());
            CommonUtil.setText(viewBinding.dateView, item.time, "");
            // The balance gets a full-width yuan sign only when present. With pay_name "Wallet"
            // and balance "30.00" the line reads "Wallet￥30.00"; with no balance it shows just the
            // pay name.
            String balanceText = TextUtils.isEmpty(item.balance) ? "" : ("￥" + item.balance);
            CommonUtil.setText(viewBinding.amountCountView, String.format("%s%s", item.pay_name, balanceText), "");

            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // order_type, show_type and order_id are forwarded unchanged to goDetail
                    // together with the row's context.
                    CommonUtil.goDetail(item.order_type, item.show_type, item.order_id, viewBinding.getRoot().getContext());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }
}
