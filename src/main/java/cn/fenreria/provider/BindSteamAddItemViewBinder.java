/*
 * Binds a String item to a fixed add-entry row whose content never depends on the item. The click
 * listener is set once, when the holder is created, and each tap calls onItemClick with no
 * argument.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemBindSteamAccountAddBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class BindSteamAddItemViewBinder extends ItemViewBinder<String, BindSteamAddItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull  ViewGroup parent) {
        ItemBindSteamAccountAddBinding viewBinding = ItemBindSteamAccountAddBinding.inflate(inflater, parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull  ViewHolder holder, @NonNull String s) {
        holder.updateItem(s);
    }


    /**
     * Empty here, so a subclass must override it to act on taps. It takes no argument because the
     * row carries no data.
     */
    public void onItemClick() {
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemBindSteamAccountAddBinding viewBinding;

        ViewHolder(ItemBindSteamAccountAddBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // The listener is set once in the constructor and not on bind. That is enough, because
            // the callback needs nothing from the bound item.
            viewBinding.getRoot().setOnClickListener(v -> {
                onItemClick();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable mE) {
                }
            });
        }

        /**
         * The body is empty and the bound string is ignored, so the row looks the same for every
         * item.
         */
        public void updateItem(String item) {
        }
    }
}
