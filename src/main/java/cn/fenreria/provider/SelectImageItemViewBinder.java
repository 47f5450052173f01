/*
 * Binds thumbnails of picked images or videos, each with a delete button. Each bind shows the
 * item's bitmap when it is a video that has one, and its uri otherwise. It also replaces the
 * delete listener so that it reports this item to onDel, an empty method here for a subclass to
 * override; the binder does not remove the item itself.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSelectImageBinding;
import cn.fenreria.entity.SelectImageItem;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SelectImageItemViewBinder extends ItemViewBinder<SelectImageItem, SelectImageItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        ItemSelectImageBinding itemSelectImageBinding = ItemSelectImageBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemSelectImageBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SelectImageItemViewBinder.ViewHolder holder, @NonNull SelectImageItem selectImageItem) {
        holder.update(selectImageItem);
    }

    public void onDel(SelectImageItem item){

    }

    /**
     * Inner class, so its listener can reach the binder's onDel override.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder{
        private ItemSelectImageBinding viewBinding;
        ViewHolder(ItemSelectImageBinding itemSelectImageBinding) {
            super(itemSelectImageBinding.getRoot());
            this.viewBinding = itemSelectImageBinding;
        }

        public void update(SelectImageItem item) {

            // A video without a bitmap falls back to its uri, as does every non-video item.
            if (item.isVideo() && item.bitmap != null){
                viewBinding.imageView.setImageBitmap(item.bitmap);
            }else {
                viewBinding.imageView.setImageURI(item.uri);
            }

            // Set again on each bind, so a recycled holder reports the item it now shows, not an
            // earlier one.
            viewBinding.delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDel(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

    }

}
