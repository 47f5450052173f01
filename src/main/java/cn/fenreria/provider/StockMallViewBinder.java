/*
 * Renders a goods sale row: wear and sticker strip, goods image, tags, a unit price rounded to two
 * decimals, an optional time line, and two debounced buttons. The binder holds an optional
 * callback and passes it into each ViewHolder.update. The listeners built there keep that value,
 * so rows bound before setCallBack get the callback only when they are bound again.
 * dealStickersBean builds a sticker strip child by child, with CSGO and other games styled
 * differently.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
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
import cn.fenreria.databinding.ItemStockMallBinding;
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

public class StockMallViewBinder extends ItemViewBinder<GoodsSaleItem,StockMallViewBinder.ViewHolder> {

    /**
     * May stay null. The button listeners check it on every click.
     */
    private StockMallDialogCallBack<GoodsSaleItem> callBack;

    public void setCallBack(StockMallDialogCallBack<GoodsSaleItem> callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemStockMallBinding viewBinding = ItemStockMallBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GoodsSaleItem goodsSaleItem) {
        viewHolder.update(goodsSaleItem,callBack);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ItemStockMallBinding viewBinding;

        public ViewHolder(@NonNull ItemStockMallBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(GoodsSaleItem trade, StockMallDialogCallBack<GoodsSaleItem> callBack) {
            // The wear strip gets the item's app id, wear, wear percent, description, paint short
            // title and paint color.
            WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, trade.appId, trade.getWear(), trade.wearPercent, trade.getDesc(), trade.getPaint_short_title(), trade.getPaint_color());
            if (trade.getAppId() == (GameAppEnum.DOTA2.getCode())) {
                // DOTA2 items load the icon stretched with fitXY here, not center crop as in the
                // lease rows. Other games pass the small inspect image and the icon URL to the
                // fit-center loader.
                ImageUtil.loadImageNoPaddingWithFitXY(viewBinding.ivGoodsBack, trade.getIconUrl());
            } else {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.ivGoodsBack, trade.getInspectImgSmall(), trade.getIconUrl());
            }
            viewBinding.tagLayout.setTagData(trade.markColor, trade.tagList);
            // The unit price is rounded half-up to two decimals before formatting. For example,
            // 12.345 becomes "12.35" and 12.344 becomes "12.34". It is then turned into a string
            // by concatenation. A null getUnitPrice() throws here.
            viewBinding.tvPrice.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount("" + trade.getUnitPrice().setScale(2, BigDecimal.ROUND_HALF_UP))));
            // The time line is shown only when time is non-empty. Otherwise it is set to GONE so a
            // recycled row cannot show the previous item's time.
            if (!TextUtils.isEmpty(trade.time)) {
                viewBinding.tvTime.setVisibility(View.VISIBLE);
                viewBinding.tvTime.setText("时间：" + trade.time);
            } else {
                viewBinding.tvTime.setVisibility(View.GONE);
            }

            // Both listeners are replaced on every bind so they act on the item now shown. The
            // debouncing listener drops rapid repeat taps.
            viewBinding.tvConf.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (callBack != null) {
                        callBack.onConf(trade);
                    }
                }
            });

            viewBinding.tvSub.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (callBack != null) {
                        callBack.onSub(trade);
                    }
                }
            });
        }


        /**
         * Builds one child per sticker in message. noShow only chooses between INVISIBLE and GONE
         * when the list is empty.
         */
        private void dealStickersBean(int appId, LinearLayout message, List<StickerBean> stickerBeans, boolean noShow) {
            // 构建载具贴纸
            if (CommonUtil.unEmpty(stickerBeans)) {
                // Recycled views still hold the previous item's stickers and addView appends, so
                // old children are removed first.
                message.removeAllViews();
                message.setVisibility(View.VISIBLE);
                for (int i = 0; i < stickerBeans.size(); i++) {
                    LinearLayout temp = (LinearLayout) LayoutInflater.from(message.getContext()).inflate(R.layout.item_sticker, message, false);
                    ImageView iv_icon = temp.findViewById(R.id.iv_icon);
                    TextView tv_name = temp.findViewById(R.id.tv_name);
                    // A negative wear hides the label but keeps its space. Other games later
                    // switch it to GONE.
                    if (stickerBeans.get(i).getWear() < 0) {
                        tv_name.setVisibility(View.INVISIBLE);
                    } else {
                        tv_name.setVisibility(View.VISIBLE);
                    }
                    if (appId == GameAppEnum.CSGO.getCode()) {
                        //csgo专属 淡化
                        if (0 <= stickerBeans.get(i).getWear() && stickerBeans.get(i).getWear() < 100) {
                            // Only a wear in [0,100) fades the icon. For example, 40 fades it,
                            // while 100 or a negative value stay opaque.
                            iv_icon.setAlpha(0.5f);
                        }
                        tv_name.setText(MoneyFormatUtils.formatAmountWithInt(stickerBeans.get(i).getWear())+"%");
                    } else {
                        //其他游戏 修改宽高 不显示wear文字
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_icon.getLayoutParams();
                        // Resizes the icon to the dp_21 height and dp_33 width dimensions. The
                        // cast assumes the icon's parent in item_sticker is a LinearLayout.
                        layoutParams.height = message.getContext().getResources().getDimensionPixelSize(R.dimen.dp_21);
                        layoutParams.width = message.getContext().getResources().getDimensionPixelSize(R.dimen.dp_33);
                        iv_icon.setLayoutParams(layoutParams);
                        tv_name.setVisibility(View.GONE);
                    }
                    ImageUtil.loadImage(iv_icon, stickerBeans.get(i).getSticker_img());
                    message.addView(temp);
                }
            } else if (noShow) {
                // Existing children are not removed here. INVISIBLE keeps the strip's space, while
                // GONE below collapses it.
                message.setVisibility(View.INVISIBLE);
            } else {
                message.setVisibility(View.GONE);
            }
        }
    }
}
