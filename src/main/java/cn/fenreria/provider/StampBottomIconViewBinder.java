package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import cn.fenreria.databinding.ItemStampBottomIconBinding;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.util.ImageUtil;

/**
 * A chosen sticker in the bottom bar of the sticker picker: its icon.
 */
public class StampBottomIconViewBinder extends ItemViewBinder<StickerListResult.RowsBean, StampBottomIconViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemStampBottomIconBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StickerListResult.RowsBean item) {
        ImageUtil.loadImage(holder.viewBinding.ivIcon, item.getIcon_url());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemStampBottomIconBinding viewBinding;

        ViewHolder(ItemStampBottomIconBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
