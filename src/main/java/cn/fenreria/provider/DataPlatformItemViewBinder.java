/*
 * Binds DataPlatformItem entries as selectable labels. Each bind sets the label's selected state
 * and text, and a tap goes to the overridable onItemClick hook and then to the tracking helper.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemDataPlatformBinding;
import cn.fenreria.entity.result.DataPlatformItem;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class DataPlatformItemViewBinder extends ItemViewBinder<DataPlatformItem, DataPlatformItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected DataPlatformItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemDataPlatformBinding viewBinding = ItemDataPlatformBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataPlatformItem item) {
        holder.update(item);
    }

    /**
     * Inner class, so the click listener can call the binder's onItemClick directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemDataPlatformBinding viewBinding;

        ViewHolder(ItemDataPlatformBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(DataPlatformItem item) {
            // Selected state comes from item.isSelect on every bind. Toggling it is left to the
            // onItemClick handler, followed by a rebind.
            viewBinding.checkView.setSelected(item.isSelect);
            CommonUtil.setText(viewBinding.checkView, item.v);
            // The listener is replaced on each bind, so it always carries the item currently
            // shown.
            viewBinding.checkView.setOnClickListener(view -> {
                onItemClick(item);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }
    }

    /**
     * Called with the tapped item; the default does nothing.
     */
    public void onItemClick(DataPlatformItem item){}
}
