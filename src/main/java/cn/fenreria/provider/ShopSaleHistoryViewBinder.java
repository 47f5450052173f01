package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemShopSaleHistoryBinding;
import cn.fenreria.entity.result.ShopHistoryResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One row of a shop's sale history: item picture, name, sale price and the kind of sale.
 */
public class ShopSaleHistoryViewBinder extends ItemViewBinder<ShopHistoryResult.RowsBean, ShopSaleHistoryViewBinder.ViewHolder> {

    public ShopSaleHistoryViewBinder() {
    }

    public ShopSaleHistoryViewBinder(Context context) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemShopSaleHistoryBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShopHistoryResult.RowsBean item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemShopSaleHistoryBinding viewBinding;

        ViewHolder(ItemShopSaleHistoryBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        void update(ShopHistoryResult.RowsBean item) {
            ImageUtil.loadImage(viewBinding.imageView, item.icon_url);
            CommonUtil.setTextViewContent(viewBinding.tvName, item.market_name);
            // An empty price is shown as 0.00.
            String price = TextUtils.isEmpty(item.unit_price) ? "0.00" : MoneyFormatUtils.formatAmount(item.unit_price);
            viewBinding.tvPrice.setText(CommonUtil.formatMoneyStyle(price));
            CommonUtil.setTextViewContentGone(viewBinding.tvType, item.sale_type_name);
        }
    }
}
