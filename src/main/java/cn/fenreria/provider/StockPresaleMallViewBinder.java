/*
 * Renders presale mall offers (GoodsSaleItem) in a multitype RecyclerView list and forwards two
 * action buttons to a StockMallDialogCallBack. onBindViewHolder passes each item and the binder's
 * current callback to the static ViewHolder. The holder fills the wear and sticker row, the goods
 * image, the estimated send time, the compensation amount, the tags and the unit price. The holder
 * keeps no reference to the binder, so the callback is captured per bind.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemStockMallPresaleBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import java.math.BigDecimal;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class StockPresaleMallViewBinder extends ItemViewBinder<GoodsSaleItem, StockPresaleMallViewBinder.ViewHolder> {


    /**
     * Handed to each holder at bind time, so rows bound before setCallBack keep a null callback,
     * and their buttons do nothing until they are rebound.
     */
    private StockMallDialogCallBack<GoodsSaleItem> callBack;

    public void setCallBack(StockMallDialogCallBack<GoodsSaleItem> callBack) {
        this.callBack = callBack;
    }

    @Override
    protected @NonNull StockPresaleMallViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                    @NonNull ViewGroup parent) {
        return new StockPresaleMallViewBinder.ViewHolder(ItemStockMallPresaleBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull StockPresaleMallViewBinder.ViewHolder holder, @NonNull GoodsSaleItem item) {
        holder.update(item,callBack);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemStockMallPresaleBinding viewBinding;

        public ViewHolder(ItemStockMallPresaleBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(GoodsSaleItem trade, StockMallDialogCallBack<GoodsSaleItem> callBack) {
            WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, trade.appId, trade.getWear(), trade.wearPercent, trade.getDesc(), trade.getPaint_short_title(),trade.getPaint_color());
            // GameAppEnum.DOTA2 items load the icon URL stretched with fitXY; other games use the
            // small inspect image scaled with fitCenter, with the icon URL also passed.
            if (trade.getAppId() == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageNoPaddingWithFitXY(viewBinding.ivGoodsBack, trade.getIconUrl());
            } else {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.ivGoodsBack, trade.getInspectImgSmall(), trade.getIconUrl());
            }
            // send_time is concatenated as is, so a null value prints as the text "null".
            viewBinding.sendTimeView.setText("预计发货时间:" +
                    trade.send_time
            );
            viewBinding.indemnityView.setText("未发货赔付:¥" + MoneyFormatUtils.formatAmount(trade.compensate_money));

            viewBinding.tagLayout.setTagData(trade.markColor, trade.tagList);
            // The unit price is rounded half-up to two decimals before formatting: 12.345 becomes
            // "12.35" and 7 becomes "7.00"; getUnitPrice must be non-null, or setScale throws.
            viewBinding.tvPrice.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount("" +trade.getUnitPrice().setScale(2, BigDecimal.ROUND_HALF_UP))));

            // Both buttons pass the bound item to the callback; when the callback is null, a tap
            // does nothing.
            viewBinding.tvConf.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if(callBack!=null){
                        callBack.onConf(trade);
                    }
                }
            });
            viewBinding.tvSub.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if(callBack!=null){
                        callBack.onSub(trade);
                    }
                }
            });
        }
        /**
         * Fills a sticker strip with one inflated item_sticker view per entry; the layout is
         * cleared first, so rebinding never stacks duplicate stickers.
         */
        private void dealStickersBean(int appId,LinearLayout layout, List<StickerBean> list, boolean isZero){
            if(CommonUtil.unEmpty(list)){
                LayoutInflater inflater = LayoutInflater.from(layout.getContext());
                layout.removeAllViews();
                layout.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    LinearLayout sticker_layout = (LinearLayout) inflater.inflate(R.layout.item_sticker, layout, false);
                    ImageView iv_icon = sticker_layout.findViewById(R.id.iv_icon);
                    TextView tv_name = sticker_layout.findViewById(R.id.tv_name);
                    // For every game, a negative wear hides the label but keeps its space.
                    if (list.get(i).getWear() < 0) {
                        tv_name.setVisibility(View.INVISIBLE);
                    } else {
                        tv_name.setVisibility(View.VISIBLE);
                    }
                    // GameAppEnum.CSGO stickers with wear in [0, 100) get a half-transparent icon,
                    // and each one is labelled with its formatted wear plus "%"; a wear of 100
                    // keeps full opacity.
                    if(appId == GameAppEnum.CSGO.getCode()){
                        if (0 <= list.get(i).getWear() && list.get(i).getWear() < 100) {
                            iv_icon.setAlpha(0.5f);
                        }
                        tv_name.setText(MoneyFormatUtils.formatAmountWithInt(list.get(i).getWear()) + "%");
                    }else {
                        // Other games resize the icon to dp_33 wide by dp_21 high and remove the
                        // label entirely.
                        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)iv_icon.getLayoutParams();
                        linearLayoutParams.height = layout.getContext().getResources().getDimensionPixelSize(R.dimen.dp_21);
                        linearLayoutParams.width = layout.getContext().getResources().getDimensionPixelSize(R.dimen.dp_33);
                        iv_icon.setLayoutParams(linearLayoutParams);
                        tv_name.setVisibility(View.GONE);
                    }
                    ImageUtil.loadImage(iv_icon, list.get(i).getSticker_img());
                    layout.addView(sticker_layout);
                }
            }else {
                // With no stickers the strip is hidden: INVISIBLE when isZero is true, so it keeps
                // its space, and GONE otherwise.
                layout.setVisibility(isZero?View.INVISIBLE:View.GONE);
            }
        }
    }



}
