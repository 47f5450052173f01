/*
 * Shows a VIP preferential row whose bonus-amount area appears only for certain svipSkip values.
 * onBindViewHolder hands the VipPreferential to ViewHolder.update, which sets the background, the
 * tip text and the bonus price, and sends taps on the tip area to the overridable onItemClick
 * hook.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemVipPreferentialBinding;
import cn.fenreria.entity.pay.VipPreferential;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class VipPreferentialItemViewBinder extends ItemViewBinder<VipPreferential, VipPreferentialItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PayItemVipPreferentialBinding viewBinding = PayItemVipPreferentialBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VipPreferential item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final PayItemVipPreferentialBinding viewBinding;

        public ViewHolder(PayItemVipPreferentialBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(final VipPreferential item) {
            this.viewBinding.rootLayout.setBackgroundResource(item.bgRes);//背景设置
            final int svipSkip = item.svipSkip;

            //VIP优惠
            this.viewBinding.vipPreferentialTipLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable th) {}
                }
            });
            // Hidden first so a recycled holder does not keep the bonus area from an earlier item;
            // only the branches below make it visible again.
            this.viewBinding.vipPreferentialTipLayout.setVisibility(View.GONE);
            CommonUtil.setTextInvisible(this.viewBinding.tipView, item.bonusText);
            // svipSkip 1 or 2 with a positive bonus shows the area: svipSkip 2 and bonus 3 give
            // formatAmount's text for 3 followed by "元", while any other svipSkip, or a bonus of
            // 0, leaves it hidden.
            if (svipSkip == 2) {
                if (item.getBonus().floatValue() > 0) {
                    this.viewBinding.vipPreferentialTipLayout.setVisibility(View.VISIBLE);
                    this.viewBinding.vipPreferentialTipPriceView.setText(MoneyFormatUtils.formatAmount(item.getBonus()) + "元");
                }
            } else if (svipSkip == 1) {
                if (item.getBonus().floatValue() > 0) {
                    this.viewBinding.vipPreferentialTipLayout.setVisibility(View.VISIBLE);
                    this.viewBinding.vipPreferentialTipPriceView.setText(MoneyFormatUtils.formatAmount(item.getBonus()) + "元");
                }
            }
        }
    }

    /**
     * Empty hook called with the bound item when the tip area is tapped; override it to handle the
     * tap.
     */
    public void onItemClick(VipPreferential item) {
        // 默认为空处理，给外部自己调用
    }
}
