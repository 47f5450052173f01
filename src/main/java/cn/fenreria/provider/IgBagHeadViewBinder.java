/*
 * Shows each String item as a header row: onCreateViewHolder inflates the header layout through
 * view binding, and onBindViewHolder passes the string to the holder, which writes it into the
 * tvStock text view.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemHangHeaderBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 说明：IG包裹标题头
 */

public class IgBagHeadViewBinder extends ItemViewBinder<String, IgBagHeadViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves attaching the row to RecyclerView, which adds and removes rows
        // itself.
        ItemHangHeaderBinding viewBinding = ItemHangHeaderBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHangHeaderBinding viewBinding;

        ViewHolder(ItemHangHeaderBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Called on every bind, so a recycled header always shows the string of the row it now
         * represents.
         */
        public void update(String object) {
            viewBinding.tvStock.setText(object);
        }
    }
}
