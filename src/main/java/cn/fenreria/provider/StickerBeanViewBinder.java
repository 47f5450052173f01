/*
 * Binds each StickerBean into an item_sticker_img cell for a multitype RecyclerView list. The only
 * step is loading the bean's sticker image URL into the cell's image view with center-crop
 * scaling; no listeners or state are involved.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStickerImgBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class StickerBeanViewBinder extends ItemViewBinder<StickerBean,StickerBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemStickerImgBinding.inflate(inflater,parent,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull StickerBeanViewBinder.ViewHolder holder, @NonNull StickerBean item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        ItemStickerImgBinding viewBinding;

        ViewHolder(ItemStickerImgBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Nothing is cleared before the load, so the cell's content depends on ImageUtil for that
         * URL.
         */
        public void update(StickerBean mItem) {
            ImageUtil.loadImageWithCenterCrop(viewBinding.printingIv,mItem.getSticker_img());
        }
    }
}
