package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemPopStampBinding;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.listener.ItemClickListener;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A chosen sticker of the sticker filter: icon, name and lowest price. Its delete mark reports the
 * sticker's place in the shown list (which is also its slot key in the custom mode).
 */
public class PopupStampViewBinder extends ItemViewBinder<StickerListResult.RowsBean, PopupStampViewBinder.ViewHolder> {

    private final ItemClickListener listener;
    private final List<?> items;

    public PopupStampViewBinder(ItemClickListener listener, List<?> items) {
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemPopStampBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StickerListResult.RowsBean item) {
        ImageUtil.loadImage(holder.viewBinding.ivSticker, item.getIcon_url());
        holder.viewBinding.tvName.setText(item.getMarket_name());
        holder.viewBinding.tvPrice.setText("¥" + MoneyFormatUtils.formatAmount(item.getMin_price()));
        holder.viewBinding.frameDelete.setOnClickListener(v -> {
            int position = items.indexOf(item);
            if (listener != null && position >= 0) {
                listener.onItemClicked(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPopStampBinding viewBinding;

        ViewHolder(ItemPopStampBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
