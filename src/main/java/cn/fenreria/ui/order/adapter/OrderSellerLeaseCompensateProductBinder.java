/*
 * Binds one compensated lease product into a row: the compensation time, product image, tags, name
 * and the wear and sticker strip. onBindViewHolder hands each item to the holder's update method,
 * which rewrites every view, so a recycled row shows only the current item.
 */
package cn.fenreria.ui.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemLeaseCompensateProductBinding;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.WidgetUtil;

import me.drakeet.multitype.ItemViewBinder;

public class OrderSellerLeaseCompensateProductBinder extends ItemViewBinder<LeaseOrderDetails.IndemnifyData, OrderSellerLeaseCompensateProductBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemLeaseCompensateProductBinding viewBinding = ItemLeaseCompensateProductBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseOrderDetails.IndemnifyData data) {
        holder.update(data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemLeaseCompensateProductBinding viewBinding;

        public ViewHolder(@NonNull ItemLeaseCompensateProductBinding itemView) {
            super(itemView.getRoot());
            viewBinding = itemView;
        }

        public void update(LeaseOrderDetails.IndemnifyData data) {

            viewBinding.dateTv.setText(data.indemnifyTime);

            // The image loads with no placeholder argument, unlike the buyer details row, which
            // passes img_bg.
            ImageUtil.loadImage(viewBinding.productIv, data.iconUrl);

            viewBinding.tagLayout.setTagData(data.markColor, data.tagList);

            // The name goes through CommonUtil.setText rather than setText directly, so that
            // helper handles the name value.
            CommonUtil.setText(viewBinding.productNameTv, data.marketName);

            // The game id is always GameAppEnum.CSGO's code, because this record has no app id of
            // its own. The paint title and paint colour are passed as null, so the strip gets only
            // wear, wear percent and stickers.
            WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, GameAppEnum.CSGO.getCode(), data.exteriorWear,
                    data.wearPercent, data.stickers, null, null);
        }
    }

}
