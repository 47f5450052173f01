/*
 * Binds one Steam goods row into a compact tile that shows the image, the formatted reference
 * price and an optional colour mark. The callback passed to the constructor receives the bound row
 * itself when the tile is tapped. The private-list binders instead report a fixed position.
 * ViewHolder.update rewrites the click listener, the image choice, the price and the mark on every
 * bind, so recycled holders carry nothing over.
 */
package cn.fenreria.provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemPrivatePriceHorizontalBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class PrivatePriceHorizontalViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, PrivatePriceHorizontalViewBinder.ViewHolder> {

    /**
     * This may be null; a tap then only reaches the click tracker.
     */
    private CommonCallBack<SteamGoodsResult.RowsBean> callBack;

    public PrivatePriceHorizontalViewBinder(CommonCallBack<SteamGoodsResult.RowsBean> callBack) {
        this.callBack = callBack;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPrivatePriceHorizontalBinding binding = ItemPrivatePriceHorizontalBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean rowsBean) {
        holder.update(rowsBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemPrivatePriceHorizontalBinding holder;

        ViewHolder(ItemPrivatePriceHorizontalBinding holder) {
            super(holder.getRoot());
            this.holder = holder;
        }

        public void update(SteamGoodsResult.RowsBean trade) {
            // The listener captures this bind's row, so a recycled holder always reports the item
            // it currently shows.
            holder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        callBack.callBack(trade);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch(Throwable throwable) {     }
                }
            });

            // An app id matching the DOTA2 code selects the stretched image view. Both
            // visibilities are set because a recycled holder may have shown the other kind.
            if (trade.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                holder.itemGoodsImage.setVisibility(View.GONE);
                holder.itemGoodsImageDota.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithFitXY(holder.itemGoodsImageDota, trade.getIcon_url());
            } else {
                holder.itemGoodsImageDota.setVisibility(View.GONE);
                holder.itemGoodsImage.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithFitCenter(holder.itemGoodsImage, trade.getIcon_url());
            }

            String price = MoneyFormatUtils.formatAmount(trade.getReference_price());
            holder.itemGoodsPriceTv.setText(price);
            // A null or empty mark colour hides the mark. A value containing '#' anywhere is
            // parsed as it is; otherwise '#' is prepended, so 'ff0000' becomes '#ff0000'.
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, and that
            // would abort the bind.
            if (!TextUtils.isEmpty(trade.getMark_color())){
                holder.graphTv.setVisibility(View.VISIBLE);
                if (trade.getMark_color().contains("#")) {
                    int color = Color.parseColor(trade.getMark_color());
                    holder.graphTv.setColor(color);
                } else {
                    int color = Color.parseColor("#" + trade.getMark_color());
                    holder.graphTv.setColor(color);
                }
            }else {
                holder.graphTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(trade.getMark_color())) {
                holder.graphTv.setVisibility(View.VISIBLE);
                if (trade.getMark_color().contains("#")) {
                    int color = Color.parseColor(trade.getMark_color());
                    holder.graphTv.setColor(color);
                } else {
                    int color = Color.parseColor("#" + trade.getMark_color());
                    holder.graphTv.setColor(color);
                }
            }else {
                holder.graphTv.setVisibility(View.GONE);
            }
        }
    }
}
