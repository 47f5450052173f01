/*
 * Wraps an ItemSteamStockThreeBinding as a RecyclerView holder. inflate creates the binding
 * unattached, because RecyclerView adds row views itself. The binding is protected so subclasses
 * can use it, and updateRowsBean has an empty body here, so calling it changes no view.
 */
package cn.fenreria.provider.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSteamStockThreeBinding;
import cn.fenreria.entity.result.SteamGoodsResult;

public class Stock3BaseViewHolder extends RecyclerView.ViewHolder {
    protected ItemSteamStockThreeBinding viewBinding;

    public static ItemSteamStockThreeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemSteamStockThreeBinding.inflate(layoutInflater, viewGroup, false);
    }

    public Stock3BaseViewHolder(ItemSteamStockThreeBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public void updateRowsBean(SteamGoodsResult.RowsBean bean) {

    }
}
