/*
 * Binds a plain String item to a row inflated from ItemCreditTitleBinding. onCreateViewHolder
 * builds the holder, and each bind forwards the string to the holder's updateItem.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCreditTitleBinding;

import me.drakeet.multitype.ItemViewBinder;

public class CreditTitleItemViewBinder extends ItemViewBinder<String, CreditTitleItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected CreditTitleItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is passed so layout params are generated from it. attachToParent is false
        // because RecyclerView attaches item views itself.
        ItemCreditTitleBinding viewBinding = ItemCreditTitleBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.updateItem(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public and final, so code holding the holder can reach the row's views, and the binding
         * stays tied to the view it was created with.
         */
        public final ItemCreditTitleBinding viewBinding;

        ViewHolder(ItemCreditTitleBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(String item) {

        }
    }

}
