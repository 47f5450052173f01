/*
 * Binds GoodsLeaseItem rows showing an image, name, rebate badge and daily lease price. Row clicks
 * report the holder's layout position to an optional OnRecyclerItemClickListener and then call a
 * click-tracking helper. The price is either one value or a low-to-high range. Which one is shown
 * comes from comparing the unit price and the long-term price as BigDecimal values.
 */
package cn.fenreria.provider;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseRareBinding;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseRareViewBinder extends ItemViewBinder<GoodsLeaseItem, LeaseRareViewBinder.ViewHolder> {
    /**
     * May be null; the click handler checks before calling it.
     */
    private OnRecyclerItemClickListener clickListener;

    public LeaseRareViewBinder(OnRecyclerItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemLeaseRareBinding viewBinding = ItemLeaseRareBinding.inflate(layoutInflater,
                viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, GoodsLeaseItem item) {
        viewHolder.update(item, clickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeaseRareBinding viewBinding;

        public ViewHolder(ItemLeaseRareBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(GoodsLeaseItem item, OnRecyclerItemClickListener listener) {
            // The position is read when the click happens, not when the row is bound, so it
            // reflects the current layout; the tracking call runs after the listener and catches
            // any Throwable, so a tracking failure cannot break the click.
            viewBinding.getRoot().setOnClickListener(view -> {
                if (listener != null) listener.onItemClicked(getLayoutPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable ignored) {
                }
            });

            WidgetUtil.updateGoodsLeaseItem(viewBinding.frameImage, item);
            viewBinding.itemGoodsNameTv.setText(item.marketName);

            // Parsing into BigDecimal and using compareTo compares values rather than text, so
            // "2.0" and "2.00" count as equal.
            BigDecimal unitPriceBigDecimal = new BigDecimal(item.unitPrice);
            viewBinding.ivRebate.setVisibility(item.isRebate() ? View.VISIBLE : View.GONE);
            // A single price with a per-day suffix is shown when there is no long-term price or
            // when the two prices are numerically equal.
            if (TextUtils.isEmpty(item.longTermPrice) || unitPriceBigDecimal.compareTo(new BigDecimal(item.longTermPrice)) == 0) {
                viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyleExtend1("￥", MoneyFormatUtils.formatAmount(item.unitPrice), "/天"));
            } else {
                String highUnitPrice;
                String lowUnitPrice;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // Both branches print the lower price first and the higher second; for example,
                // unit 5 and long-term 3 give a "￥" part for 3 followed by a "~" part for 5 with
                // the per-day suffix, and the reverse inputs produce the same order.
                if (unitPriceBigDecimal.compareTo(new BigDecimal(item.longTermPrice)) > 0) {
                    highUnitPrice = item.unitPrice;
                    lowUnitPrice = item.longTermPrice;
                    spannableStringBuilder.append(CommonUtil.formatMoneyStyleExtend1("￥", MoneyFormatUtils.formatAmount(lowUnitPrice), ""));
                    spannableStringBuilder.append(CommonUtil.formatMoneyStyleExtend1("~", MoneyFormatUtils.formatAmount(highUnitPrice), "/天"));
                } else {
                    highUnitPrice = item.longTermPrice;
                    lowUnitPrice = item.unitPrice;
                    spannableStringBuilder.append(CommonUtil.formatMoneyStyleExtend1("￥", MoneyFormatUtils.formatAmount(lowUnitPrice), ""));
                    spannableStringBuilder.append(CommonUtil.formatMoneyStyleExtend1("~", MoneyFormatUtils.formatAmount(highUnitPrice), "/天"));
                }

                // The two formatted parts are joined in one SpannableStringBuilder so each part
                // keeps the styling formatMoneyStyleExtend1 gave it.
                viewBinding.itemGoodsPriceTv.setText(spannableStringBuilder);
            }
        }
    }
}
