package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCdkUpdateValuesBinding;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.util.MoneyFormatUtils;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A row of the CDK price change confirmation: the item's name and its new price.
 */
public class CdkUpdateValuesViewBinder extends ItemViewBinder<CdkSellerStockResult.RowsBean, CdkUpdateValuesViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCdkUpdateValuesBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CdkSellerStockResult.RowsBean item) {
        holder.viewBinding.tvName.setText(item.getName());
        holder.viewBinding.tvPrice.setText(String.format("¥%1$s", MoneyFormatUtils.formatAmount(BigDecimal.valueOf(item.getUpdatePrice()))));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCdkUpdateValuesBinding viewBinding;

        ViewHolder(ItemCdkUpdateValuesBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
