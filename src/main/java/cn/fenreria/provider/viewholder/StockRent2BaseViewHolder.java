/*
 * Wraps an ItemStockRentBinding as a RecyclerView holder. The static inflate builds the binding
 * unattached for the constructor, because RecyclerView attaches row views itself. The protected
 * binding gives subclasses access to its views.
 */
package cn.fenreria.provider.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStockRentBinding;

public class StockRent2BaseViewHolder extends RecyclerView.ViewHolder {

    protected ItemStockRentBinding viewBinding;
    public static ItemStockRentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup){
        return ItemStockRentBinding.inflate(layoutInflater, viewGroup, false);
    }

    public StockRent2BaseViewHolder(ItemStockRentBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
