/*
 * Renders the header row of the on-sale list: the bean's total quantity and total price go into an
 * HTML string with the numbers inside blue font tags, and Html.fromHtml turns it into styled text
 * for tvStock.
 */
package cn.fenreria.provider;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemHangHeaderBinding;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.util.MoneyFormatUtils;

import me.drakeet.multitype.ItemViewBinder;

public class StockSellingViewBinder extends ItemViewBinder<OnSellBean, StockSellingViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemHangHeaderBinding viewBinding = ItemHangHeaderBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OnSellBean onSellBean) {
        holder.update(onSellBean);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHangHeaderBinding viewBinding;

        ViewHolder(ItemHangHeaderBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(OnSellBean bean) {
            // For example, total_qty 5 yields "在售5件" with 5件 in blue; the price is passed through
            // MoneyFormatUtils.formatAmount and placed after the ¥ sign.
            String stock = "在售<font color='#27AAFF'>" + bean.getTotal_qty() + "件</font>" +
                    "  价值<font color='#27AAFF'>¥" + MoneyFormatUtils.formatAmount(bean.getTotal_price());// 在售和价值
            viewBinding.tvStock.setText(Html.fromHtml(stock));
        }
    }

}
