/*
 * Holds an ItemStockRentThreeBinding for a RecyclerView row. The static inflate passes false for
 * attaching, since the RecyclerView adds the root itself, and the constructor registers that root
 * as the item view. Subclasses reach the row's views through the protected binding.
 */
package cn.fenreria.provider.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStockRentThreeBinding;

public class StockRent3BaseViewHolder extends RecyclerView.ViewHolder {

    protected ItemStockRentThreeBinding viewBinding;

    public static ItemStockRentThreeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup){
        return ItemStockRentThreeBinding.inflate(layoutInflater, viewGroup, false);
    }

    public StockRent3BaseViewHolder(ItemStockRentThreeBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
