/*
 * Renders a lease resale listing row: unit price, remaining lease days, daily rent, service name,
 * security deposit, tags, wear and sticker strip, goods image, and two debounced buttons. The
 * callback is stored on the binder and handed to each ViewHolder.update. The button listeners
 * capture the callback value from that bind, so rows bound before setCallBack keep no callback
 * until they are bound again. dealStickersBean rebuilds a sticker strip by inflating one child
 * view per sticker, with different styling for CSGO than for other games.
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
import cn.fenreria.databinding.ItemStockMallLeaseResaleBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.LeaseResaleListResult;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class StockMallLeaseResaleViewBinder extends ItemViewBinder<LeaseResaleListResult.LeaseResaleItem,StockMallLeaseResaleViewBinder.ViewHolder> {

    /**
     * May stay null. Both button listeners check it when clicked.
     */
    private StockMallDialogCallBack<LeaseResaleListResult.LeaseResaleItem> callBack;

    public void setCallBack(StockMallDialogCallBack<LeaseResaleListResult.LeaseResaleItem> callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected StockMallLeaseResaleViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemStockMallLeaseResaleBinding viewBinding = ItemStockMallLeaseResaleBinding.inflate(layoutInflater, viewGroup, false);
        return new StockMallLeaseResaleViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull StockMallLeaseResaleViewBinder.ViewHolder viewHolder, @NonNull LeaseResaleListResult.LeaseResaleItem item) {
        // Passes the callback as it is at this bind. The listeners created in update keep that
        // value.
        viewHolder.update(item,callBack);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ItemStockMallLeaseResaleBinding viewBinding;

        public ViewHolder(@NonNull ItemStockMallLeaseResaleBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(LeaseResaleListResult.LeaseResaleItem tradeSale, StockMallDialogCallBack<LeaseResaleListResult.LeaseResaleItem> callBack){

            CommonUtil.setText(viewBinding.priceView, MoneyFormatUtils.formatAmount(tradeSale.unitPrice));
            // Builds the remaining-days label. For example, leaseSurplusDays 5 gives "剩余天数5天".
            CommonUtil.setText(viewBinding.leaseDaysView, "剩余天数" + tradeSale.leaseSurplusDays + "天");
            // The rent is concatenated as it is, with no money formatting. For example, rent 3.5
            // shows "3.5/天".
            CommonUtil.setText(viewBinding.rentalView, tradeSale.rent + "/天");
            CommonUtil.setText(viewBinding.serviceNameView, tradeSale.serviceName);
            viewBinding.securityDepositView.setText(MoneyFormatUtils.formatAmount(tradeSale.cashPledge));

            viewBinding.tagLayout.setTagData(tradeSale.markColor, tradeSale.tagList);

            WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout,tradeSale.appId, tradeSale.exteriorWear, tradeSale.wearPercent, tradeSale.stickers, tradeSale.paintShortTitle, tradeSale.paintColor);

            // DOTA2 items load the icon with center crop. Other games pass both the small inspect
            // image and the icon URL to the fit-center loader.
            if (tradeSale.appId == (GameAppEnum.DOTA2.getCode())) {
                ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.ivGoodsBack, tradeSale.iconUrl);
            } else {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.ivGoodsBack, tradeSale.inspect_img_small, tradeSale.iconUrl);
            }

            // Both listeners are replaced on every bind, so a recycled view always acts on the
            // item it currently shows. The debouncing listener ignores rapid repeat taps.
            viewBinding.tvConf.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (callBack != null) {
                        callBack.onConf(tradeSale);
                    }
                }
            });

            viewBinding.tvSub.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (callBack != null) {
                        callBack.onSub(tradeSale);
                    }
                }
            });
        }

        /**
         * Builds one child per sticker inside message. noShow only decides whether an empty list
         * keeps the strip's space or collapses it.
         */
        private void dealStickersBean(int appId, LinearLayout message, List<StickerBean> stickers, boolean noShow) {
            // 构建载具贴纸
            if (CommonUtil.unEmpty(stickers)) {
                // Recycled views still hold the previous item's stickers, and addView appends, so
                // old children are cleared first.
                message.removeAllViews();
                message.setVisibility(View.VISIBLE);
                for (int i = 0; i < stickers.size(); i++) {
                    LinearLayout temp = (LinearLayout) LayoutInflater.from(message.getContext()).inflate(R.layout.item_sticker, message, false);
                    ImageView iv_icon = temp.findViewById(R.id.iv_icon);
                    TextView tv_name = temp.findViewById(R.id.tv_name);
                    // A negative wear hides the label but keeps its space. The CSGO branch still
                    // sets its text, and other games later switch it to GONE.
                    if (stickers.get(i).getWear() < 0) {
                        tv_name.setVisibility(View.INVISIBLE);
                    } else {
                        tv_name.setVisibility(View.VISIBLE);
                    }
                    if (appId == GameAppEnum.CSGO.getCode()) {
                        // For CSGO, a wear in [0,100) fades the icon to half alpha. For example,
                        // 40 fades it, while 100 or -1 stay opaque. The label shows the wear
                        // through formatAmountWithInt with "%" appended.
                        if (0 <= stickers.get(i).getWear() && stickers.get(i).getWear() < 100) {
                            iv_icon.setAlpha(0.5f);
                        }
                        tv_name.setText(MoneyFormatUtils.formatAmountWithInt(stickers.get(i).getWear())+"%");
                    } else {
                        // For other games, the icon is resized to the dp_21 height and dp_33 width
                        // dimensions. The label becomes GONE, which overrides the visibility set
                        // above.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_icon.getLayoutParams();
                        layoutParams.height = message.getContext().getResources().getDimensionPixelSize(R.dimen.dp_21);
                        layoutParams.width = message.getContext().getResources().getDimensionPixelSize(R.dimen.dp_33);
                        iv_icon.setLayoutParams(layoutParams);
                        tv_name.setVisibility(View.GONE);
                    }
                    ImageUtil.loadImage(iv_icon, stickers.get(i).getSticker_img());
                    message.addView(temp);
                }
            } else if(noShow){
                message.setVisibility(View.INVISIBLE);
            }else {
                message.setVisibility(View.GONE);
            }
        }
    }
}
