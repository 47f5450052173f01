/*
 * Binds one purchase-stock goods row into the more compact ItemSteamStockThreeBinding layout. The
 * binder stores an item-click listener and a callback, and each bind hands both with the bean to
 * ViewHolder.update. update first fills the image layout through WidgetUtil.updateStockBeanThree.
 * It then sets the stock or purchase label, lock tag, merge count, a small-styled price, image,
 * selection frame and sale state. A root tap reports the position, and a select-frame tap returns
 * the bean through the callback. This layout leaves margins, frame height and remark untouched.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemSteamStockThreeBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.viewholder.Stock3BaseViewHolder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import me.drakeet.multitype.ItemViewBinder;

public class StockPurchase3ViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockPurchase3ViewBinder.ViewHolder> {

    private final OnRecyclerItemClickListener itemClickListener;
    private final CommonCallBack<SteamGoodsResult.RowsBean> callBack;

    /**
     * Either argument may be null; the matching tap is then ignored.
     */
    public StockPurchase3ViewBinder(OnRecyclerItemClickListener listener, CommonCallBack<SteamGoodsResult.RowsBean> callBack) {
        this.itemClickListener = listener;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflation goes through Stock3BaseViewHolder.inflate, which yields the
        // ItemSteamStockThreeBinding the holder constructor takes.
        return new ViewHolder(Stock3BaseViewHolder.inflate(inflater, parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder,
                                    @NonNull SteamGoodsResult.RowsBean item) {
        holder.update(item, itemClickListener, callBack);
    }

    public static class ViewHolder extends Stock3BaseViewHolder {

        public ViewHolder(ItemSteamStockThreeBinding viewBinding) {
            super(viewBinding);
        }

        private void update(SteamGoodsResult.RowsBean bean, OnRecyclerItemClickListener itemClickListener, CommonCallBack<SteamGoodsResult.RowsBean> callBack) {
            // The image layout is filled from the bean before the rest of the row is set.
            WidgetUtil.updateStockBeanThree(viewBinding.imageLayout, bean);
            Context context = viewBinding.getRoot().getContext();

            // App id 6 shows "库存 " plus qty (qty 3 gives "库存 3"); a marked bean instead gets the
            // themed purchase icon with empty text, so only the icon shows; otherwise the label is
            // hidden and autoReceiptTv shows only when auto_receipt is 1.
            if (bean.getApp_id() == 6) {
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(viewBinding.itemGoodsStockTv, "库存 " + bean.getQty());
            } else if (bean.isMark()) {
                viewBinding.itemGoodsStockTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_7));
                viewBinding.itemGoodsStockTv.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor5));
                viewBinding.itemGoodsStockTv.setText("");
                CommonUtil.setTextViewLeftDrawable(viewBinding.itemGoodsStockTv, R.drawable.icon_purchase);
                viewBinding.itemGoodsStockTv.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.dp_4));
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                if (bean.getAuto_receipt() == 1)
                    viewBinding.autoReceiptTv.setVisibility(View.VISIBLE);
                else viewBinding.autoReceiptTv.setVisibility(View.GONE);
            }

            //先默认 然后根据需要设置
            viewBinding.tvLock.setBackgroundResource(R.drawable.rc40_10a1ffol_bg);
            viewBinding.tvLock.setTextColor(viewBinding.tvLock.getResources().getColor(R.color.c10A1FF));
            CommonUtil.setTextViewContentGone(viewBinding.tvLock, bean.getLock_span_str());

            // mergeRowsBeanSize 1 gives "x2"; merged rows also hide tvLock even if lock_span_str
            // made it visible above, so the lock setup must stay before this block.
            viewBinding.tvCount.setText("x" + (bean.getMergeRowsBeanSize() + 1));

            if (bean.getMergeRowsBeanSize() > 0) {
                viewBinding.tvCount.setVisibility(View.VISIBLE);
                viewBinding.tvLock.setVisibility(View.GONE);
            } else viewBinding.tvCount.setVisibility(View.GONE);


            String puchasePrice = MoneyFormatUtils.formatAmount(bean.getPurchase_max_price());
            // formatMoneyStyleSmall is the small styling variant used by this compact layout.
            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyleSmall(puchasePrice));

            if (bean.getApp_id() != GameAppEnum.DOTA2.getCode()) {
                // Images load for every app except DOTA2, passing inspect_img_small together with
                // icon_url.
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView, bean.inspect_img_small, bean.getIcon_url());
            }


            if (bean.isSelected())
                viewBinding.frameSelect.setVisibility(View.VISIBLE);
            else viewBinding.frameSelect.setVisibility(View.GONE);

            viewBinding.getRoot().setOnClickListener(v -> {
                // The position is read at tap time, so it follows later moves in the list.
                if (itemClickListener != null) itemClickListener.onItemClicked(getLayoutPosition());
            });

            // Either flag hides the price and RMB sign, with INVISIBLE keeping their space:
            // is_sale 1 puts "在售中" in their place, while sale_status 2 alone leaves the slot
            // blank, e.g. is_sale 0 with sale_status 2 shows no price and no selling label.
            if (bean.getIs_sale() == 1 || bean.getSale_status() == 2) {

                viewBinding.itemGoodsRmbTv.setVisibility(View.INVISIBLE);
                viewBinding.itemGoodsPriceTv.setVisibility(View.INVISIBLE);
                if (bean.getIs_sale() == 1) {
                    viewBinding.itemGoodsSelling.setVisibility(View.VISIBLE);
                    viewBinding.itemGoodsSelling.setText("在售中");
                } else {
                    viewBinding.itemGoodsSelling.setVisibility(View.INVISIBLE);
                }
            } else {
                // The text is cleared as well, so a recycled holder does not keep "在售中" from an
                // earlier item.
                viewBinding.itemGoodsSelling.setText("");
                viewBinding.itemGoodsSelling.setVisibility(View.INVISIBLE);
                viewBinding.itemGoodsRmbTv.setVisibility(View.VISIBLE);
                viewBinding.itemGoodsPriceTv.setVisibility(View.VISIBLE);
            }

            // Taps on the select frame send the bound bean to callBack, apart from the root tap.
            viewBinding.frameSelectLayout.setOnClickListener(v -> {
                if (callBack != null)
                    callBack.callBack(bean);
            });
        }
    }
}
