/*
 * Shows one icon per GoodsSelectItem by inflating the stamp bottom-icon layout and loading only
 * the item's iconUrl, center-cropped. No click handling is set and no other item field is read.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStampBottomIconBinding;
import cn.fenreria.entity.result.GoodsSelectItem;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class PatchBottomIconViewBinder extends ItemViewBinder<GoodsSelectItem, PatchBottomIconViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected PatchBottomIconViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                      @NonNull ViewGroup parent) {
        ItemStampBottomIconBinding view =
                ItemStampBottomIconBinding.inflate(inflater, parent, false);
        return new PatchBottomIconViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull PatchBottomIconViewBinder.ViewHolder holder,
                                    @NonNull GoodsSelectItem item) {
        holder.update(item);
    }

    /**
     * Holder keeps the binding so update can reach the icon view directly on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemStampBottomIconBinding viewBinding;
        ViewHolder(ItemStampBottomIconBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Runs on every bind, so a recycled holder's image is reloaded from the new item's url.
         */
        public void update(GoodsSelectItem item){
            ImageUtil.loadImageWithCenterCrop(viewBinding.ivIcon,item.iconUrl);
        }
    }
}
