/*
 * Binds selectable sticker rows from GoodsCommonItem, showing the name, the icon and a price line.
 * A tap on the row passes the icon ImageView and the item to onItemClick, which does nothing here
 * and can be overridden by a subclass. Each bind rewrites all fields and the listener, so recycled
 * holders show and report only their current item.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSelectStampBinding;
import cn.fenreria.entity.result.GoodsCommonItem;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SelectPatchViewBinder extends ItemViewBinder<GoodsCommonItem, SelectPatchViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        ItemSelectStampBinding itemSelectStampBinding = ItemSelectStampBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemSelectStampBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SelectPatchViewBinder.ViewHolder holder, @NonNull GoodsCommonItem goodsCommonItem) {
        holder.update(goodsCommonItem);
    }

    public void onItemClick(final ImageView imageView, GoodsCommonItem goodsCommonItem){

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemSelectStampBinding viewBinding;

        ViewHolder(ItemSelectStampBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(GoodsCommonItem goodsCommonItem) {

            viewBinding.tvName.setText(goodsCommonItem.getMarketName());
            ImageUtil.loadImage(viewBinding.ivSticker, goodsCommonItem.getIconUrl());
            // A minimum price of zero or below shows a no-price label. A positive price is shown
            // as "¥ " plus MoneyFormatUtils.formatAmount of the value.
            if (goodsCommonItem.getMinPrice() <= 0) {
                viewBinding.tvPrice.setText("暂无价格");
            } else {
                viewBinding.tvPrice.setText("¥ "+ MoneyFormatUtils.formatAmount(goodsCommonItem.getMinPrice()));
            }

            // Passes the sticker ImageView itself along with the item, so an override can work
            // with the exact view on screen.
            viewBinding.stickerItemLayout.setOnClickListener(v -> {

                onItemClick(viewBinding.ivSticker, goodsCommonItem);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }
    }

}
