/*
 * Binds an OnlySticker as a title line with an optional sticker box below it. A tap on the title
 * calls onItemClick with the adapter position. The box is shown only when the item holds a
 * rowsBean with a non-empty market name. Its delete button calls onItemDelClick, clears the
 * sticker from the item itself and refreshes the row in place. Both hooks are empty here, and a
 * subclass overrides them to react.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemOnlyStickerBinding;
import cn.fenreria.entity.OnlySticker;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class OnlyStickerViewBinder extends ItemViewBinder<OnlySticker, OnlyStickerViewBinder.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemOnlyStickerBinding viewBinding;

        ViewHolder(ItemOnlyStickerBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(OnlySticker item) {
            viewBinding.titleView.setText(item.getShowTitle());

            viewBinding.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(getAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                }
            });

            // A rowsBean whose market name is "" hides the box just as a null rowsBean does.
            if (item.rowsBean != null && !TextUtils.isEmpty(item.rowsBean.getMarket_name())) {
                viewBinding.onlyStickerLayout.stickerItemLayout.setVisibility(View.VISIBLE);

                viewBinding.onlyStickerLayout.delView.setVisibility(View.VISIBLE);
                viewBinding.onlyStickerLayout.nameView.setText(item.rowsBean.getMarket_name());
                ImageUtil.loadImage(viewBinding.onlyStickerLayout.imageView, item.rowsBean.getIcon_url());
                viewBinding.onlyStickerLayout.delView.setOnClickListener(v -> {
                    // The hook runs before rowsBean is cleared, so it still sees the removed
                    // sticker. After that the item object itself has changed, so binding it again
                    // shows no box.
                    onItemDelClick(item);
                    item.rowsBean = null;
                    // The title is read again because getShowTitle is computed from the item. The
                    // box is hidden directly rather than by waiting for a rebind.
                    viewBinding.titleView.setText(item.getShowTitle());
                    viewBinding.onlyStickerLayout.stickerItemLayout.setVisibility(View.GONE);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                });
            } else {
                viewBinding.onlyStickerLayout.stickerItemLayout.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    protected OnlyStickerViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemOnlyStickerBinding viewBinding = ItemOnlyStickerBinding.inflate(inflater, parent, false);
        return new OnlyStickerViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull OnlyStickerViewBinder.ViewHolder holder, @NonNull OnlySticker item) {
        holder.update(item);
    }

    /**
     * Empty; override it to react after a sticker is removed, while item.rowsBean still holds that
     * sticker.
     */
    public void onItemDelClick(OnlySticker item) {}

    /**
     * Empty; override it to react to title taps. The position may be NO_POSITION if the holder is
     * not bound.
     */
    public void onItemClick(int position) {}
}
