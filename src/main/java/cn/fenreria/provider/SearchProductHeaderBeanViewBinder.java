/*
 * Binds a header row whose item is just an Integer result count. The count is shown in tvStock
 * followed by a fixed results label, so 25 displays "25" plus that label. The holder keeps the
 * generated binding and only rewrites that text on each bind.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSearchProductHeaderBinding;

import me.drakeet.multitype.ItemViewBinder;

public class SearchProductHeaderBeanViewBinder extends ItemViewBinder<Integer, SearchProductHeaderBeanViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSearchProductHeaderBinding itemSearchProductHeaderBinding = ItemSearchProductHeaderBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemSearchProductHeaderBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SearchProductHeaderBeanViewBinder.ViewHolder holder, @NonNull Integer integer) {
        holder.updateItem(integer);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSearchProductHeaderBinding viewBinding;
        TextView tvStock;

        ViewHolder(ItemSearchProductHeaderBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(Integer integer){
            // String concatenation writes the count as decimal digits in front of the fixed label.
            viewBinding.tvStock.setText(integer + "个相关结果");
        }
    }
}
