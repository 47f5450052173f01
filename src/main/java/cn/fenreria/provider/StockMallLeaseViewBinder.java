/*
 * Renders a lease listing row: short-term rent with an optional discounted price over a
 * struck-through original, an optional long-term rent block, security deposit, tags, wear strip,
 * goods image, and two debounced buttons. Prices pass through MoneyFormatUtils.formatAmount and
 * then CommonUtil.formatMoneyStyle, using the rent view's own text size and a size three smaller.
 * Every view whose visibility depends on the item is set explicitly in both branches, because
 * recycled rows keep the state from their previous item. The callback is captured at bind time, so
 * rows bound before setCallBack have none until they are bound again.
 */
package cn.fenreria.provider;

import android.text.SpannableStringBuilder;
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
import cn.fenreria.databinding.ItemStockMallLeaseBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.WidgetUtil;

import java.math.BigDecimal;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class StockMallLeaseViewBinder extends ItemViewBinder<GoodsLeaseItem,StockMallLeaseViewBinder.ViewHolder> {

    private StockMallDialogCallBack<GoodsLeaseItem> callBack;

    public void setCallBack(StockMallDialogCallBack<GoodsLeaseItem> callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected StockMallLeaseViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemStockMallLeaseBinding viewBinding = ItemStockMallLeaseBinding.inflate(layoutInflater, viewGroup, false);
        return new StockMallLeaseViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull StockMallLeaseViewBinder.ViewHolder viewHolder, @NonNull GoodsLeaseItem goodsSaleItem) {
        viewHolder.update(goodsSaleItem,callBack);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ItemStockMallLeaseBinding viewBinding;

        public ViewHolder(@NonNull ItemStockMallLeaseBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(GoodsLeaseItem goodsLeaseItem, StockMallDialogCallBack<GoodsLeaseItem> callBack) {
            // Reads the rent view's current text size in pixels on each bind. It is used as the
            // main size, and that size minus 3 as the smaller size, for every formatMoneyStyle
            // call below.
            int defaultSize = (int) viewBinding.rentalView.getTextSize();
            // Super-long leases label the price "租金". All others label it "短租".
            if (goodsLeaseItem.isSuperLong()) {
                //超长租
                viewBinding.tvRentalView.setText("租金");
            } else {
                // For example, when isSuperLong() is false, the label reads "短租" and the long-term
                // block below may also appear.
                viewBinding.tvRentalView.setText("短租");
            }
            //短租有折扣价时显示折扣价和划线原价
            if (!TextUtils.isEmpty(goodsLeaseItem.discountShort) && new BigDecimal(goodsLeaseItem.discountShort).compareTo(BigDecimal.ZERO) > 0) {
                // Reached only when discountShort is non-empty and parses to a value above zero.
                // For example, discountShort "8.00" with unitPrice "10.00" shows 8.00 here and "¥
                // 10.00" struck through. A discountShort of "0" or empty falls to the else branch.
                // A non-numeric value makes new BigDecimal throw NumberFormatException.
                viewBinding.rentalView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(goodsLeaseItem.discountShort), defaultSize, defaultSize - 3));
                viewBinding.rentalOriginalPriceTv.setVisibility(View.VISIBLE);
                // The original price is drawn in the sp_8 size with a strikethrough and prefixed
                // "¥ ".
                SpannableStringBuilder rentalString = RichTextUtil.createBuilder().append("¥ " + MoneyFormatUtils.formatAmount(goodsLeaseItem.unitPrice))
                        .setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8))
                        .setStrikethrough().build();
                viewBinding.rentalOriginalPriceTv.setText(rentalString);
            } else {
                //或者无折扣价，原价
                viewBinding.rentalView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(goodsLeaseItem.unitPrice), defaultSize, defaultSize - 3));
                // The struck-through view is hidden so a recycled row cannot keep a previous
                // item's original price.
                viewBinding.rentalOriginalPriceTv.setVisibility(View.GONE);
            }
            //长租，超长租没有长租价
            if (!goodsLeaseItem.isSuperLong()
                    && !TextUtils.isEmpty(goodsLeaseItem.longTermPrice)
                    && new BigDecimal(goodsLeaseItem.longTermPrice).compareTo(BigDecimal.ZERO) != 0
                    && goodsLeaseItem.isLongTerm()) {
                // The long-term block needs all four checks: not super-long, longTermPrice
                // non-empty, longTermPrice non-zero (so a negative value passes, unlike the > 0
                // discount checks), and isLongTerm. The emptiness check comes before the
                // BigDecimal parse, so an empty string is never parsed.
                viewBinding.llLongLayout.setVisibility(View.VISIBLE);
                // Uses the same discount rule as the short-term rent: discountLong must be
                // non-empty and above zero for the discounted price and struck-through original to
                // show.
                if (!TextUtils.isEmpty(goodsLeaseItem.discountLong)
                        && new BigDecimal(goodsLeaseItem.discountLong).compareTo(BigDecimal.ZERO) > 0) {
                    //设置长租
                    viewBinding.longRentalView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(goodsLeaseItem.discountLong), defaultSize, defaultSize - 3));
                    // For example, discountLong "20" with longTermPrice "25" shows 20 in the main
                    // view and "¥ 25"-style struck text. The exact digits depend on formatAmount.
                    viewBinding.longRentalOriginalPriceTv.setVisibility(View.VISIBLE);
                    SpannableStringBuilder longRentalString = RichTextUtil.createBuilder().append("¥ " + MoneyFormatUtils.formatAmount(goodsLeaseItem.longTermPrice))
                            .setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8))
                            .setStrikethrough()
                            .build();
                    viewBinding.longRentalOriginalPriceTv.setText(longRentalString);
                } else {
                    //设置长租
                    viewBinding.longRentalView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(goodsLeaseItem.longTermPrice), defaultSize, defaultSize - 3));
                    // Without a discount, the long-term price is shown alone and the
                    // struck-through view is hidden for recycled rows.
                    viewBinding.longRentalOriginalPriceTv.setVisibility(View.GONE);
                }
            } else {
                //或者无长租
                viewBinding.llLongLayout.setVisibility(View.GONE);
                // The struck-through view is hidden as well as its parent block, so its own
                // visibility is already GONE if the block is shown again for a later item without
                // a discount.
                viewBinding.longRentalOriginalPriceTv.setVisibility(View.GONE);
            }
            // The security deposit is set straight from formatAmount, without the two-size money
            // style used for the rents.
            viewBinding.securityDepositView.setText(MoneyFormatUtils.formatAmount(goodsLeaseItem.cashPledge));
            //绘制商品标签
            viewBinding.tagLayout.setTagData(goodsLeaseItem.markColor, goodsLeaseItem.tagList);
            //绘制车贴
            WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, goodsLeaseItem.appId, goodsLeaseItem.wear, goodsLeaseItem.wearPercent, goodsLeaseItem.desc, goodsLeaseItem.paintShortTitle, goodsLeaseItem.paintColor);
            //绘制商品图片
            if (goodsLeaseItem.appId == (GameAppEnum.DOTA2.getCode())) {
                // DOTA2 items load the icon with center crop. Other games pass the small inspect
                // image and the icon URL to the fit-center loader.
                ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.ivGoodsBack, goodsLeaseItem.iconUrl);
            } else {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.ivGoodsBack, goodsLeaseItem.inspect_img_small, goodsLeaseItem.iconUrl);
            }
            // Both listeners are rebuilt on each bind so they target the current item. The
            // debouncing listener drops rapid repeat taps, and a null callback makes a tap do
            // nothing.
            viewBinding.tvConf.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (callBack != null) {
                        callBack.onConf(goodsLeaseItem);
                    }
                }
            });
            viewBinding.tvSub.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (callBack != null) {
                        callBack.onSub(goodsLeaseItem);
                    }
                }
            });
        }
        /**
         * Builds one child per sticker in message. An empty list leaves the old children in place
         * and only changes visibility: INVISIBLE when noShow, otherwise GONE.
         */
        private void dealStickersBean(int appId, LinearLayout message, List<StickerBean> stickerBeans, boolean noShow) {
            // 构建载具贴纸
            if (CommonUtil.unEmpty(stickerBeans)) {
                // Recycled views still hold the previous item's stickers and addView appends, so
                // old children are cleared first.
                message.removeAllViews();
                message.setVisibility(View.VISIBLE);
                for (int i = 0; i < stickerBeans.size(); i++) {
                    LinearLayout temp = (LinearLayout) LayoutInflater.from(message.getContext()).inflate(R.layout.item_sticker, message, false);
                    ImageView iv_icon = temp.findViewById(R.id.iv_icon);
                    TextView tv_name = temp.findViewById(R.id.tv_name);
                    // A negative wear hides the label but keeps its space.
                    if (stickerBeans.get(i).getWear() < 0) {
                        tv_name.setVisibility(View.INVISIBLE);
                    } else {
                        tv_name.setVisibility(View.VISIBLE);
                    }
                    if (appId == GameAppEnum.CSGO.getCode()) {
                        // For CSGO, a wear in [0,100) fades the icon to half alpha. For example,
                        // 40 fades it and 100 does not. The label is the wear through
                        // formatAmountWithInt plus "%".
                        if (0 <= stickerBeans.get(i).getWear() && stickerBeans.get(i).getWear() < 100) {
                            iv_icon.setAlpha(0.5f);
                        }
                        tv_name.setText(MoneyFormatUtils.formatAmountWithInt(stickerBeans.get(i).getWear())+"%");
                    } else {
                        // For other games, the icon is resized to the dp_21 and dp_33 dimensions
                        // and the label is set to GONE, which overrides the visibility set above.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_icon.getLayoutParams();
                        layoutParams.height = message.getContext().getResources().getDimensionPixelSize(R.dimen.dp_21);
                        layoutParams.width = message.getContext().getResources().getDimensionPixelSize(R.dimen.dp_33);
                        iv_icon.setLayoutParams(layoutParams);
                        tv_name.setVisibility(View.GONE);
                    }
                    ImageUtil.loadImage(iv_icon, stickerBeans.get(i).getSticker_img());
                    message.addView(temp);
                }
            } else if (noShow) {
                message.setVisibility(View.INVISIBLE);
            } else {
                message.setVisibility(View.GONE);
            }
        }

    }
}
