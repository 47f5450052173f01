package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemDibGotoBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.util.MoneyFormatUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A chosen item of the DIB confirmation: its name, the chosen quantity and its unit price.
 */
public class DibGotoViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DibGotoViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemDibGotoBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        holder.viewBinding.nameTv.setText(item.getMarket_name());
        holder.viewBinding.tvNumber.setText("x" + item.getDibNumber());
        holder.viewBinding.tvPrice.setText("¥" + MoneyFormatUtils.formatAmount(item.getUser_price()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDibGotoBinding viewBinding;

        ViewHolder(ItemDibGotoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
