/*
 * Binds one purchase-stock goods row into the ItemSteamStockTwoBinding layout for a multitype
 * RecyclerView adapter. The binder keeps an item-click listener and a callback, and
 * onBindViewHolder passes both with the bean to ViewHolder.update. update fills the row in a fixed
 * order: name, lock tag, stock or purchase label, merge count with its margins and frame height,
 * price, image, selection frame, sale state, then remark. Two separate taps are wired. A tap on
 * the whole row reports the adapter position, and a tap on the select frame returns the bean
 * through the callback.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemSteamStockTwoBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.viewholder.Stock2BaseViewHolder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Both listeners are fixed at construction and handed to every holder on each bind, so one binder
 * instance serves all rows of this type.
 */
public class StockPurchase2ViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockPurchase2ViewBinder.ViewHolder> {

    /**
     * May be null; a tap on the row root then does nothing.
     */
    private final OnRecyclerItemClickListener itemClickListener;
    /**
     * May be null; a tap on the select frame then does nothing.
     */
    private final CommonCallBack<SteamGoodsResult.RowsBean> callBack;


    public StockPurchase2ViewBinder(OnRecyclerItemClickListener itemClickListener,
                                    CommonCallBack<SteamGoodsResult.RowsBean> callBack) {
        this.itemClickListener = itemClickListener;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflation goes through Stock2BaseViewHolder.inflate, which yields the
        // ItemSteamStockTwoBinding that the holder constructor takes.
        return new ViewHolder(Stock2BaseViewHolder.inflate(inflater, parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        holder.update(item, itemClickListener, callBack);
    }

    public static class ViewHolder extends Stock2BaseViewHolder {

        public ViewHolder(ItemSteamStockTwoBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Holders are recycled, so the views touched here are set again for each item instead of
         * relying on layout defaults; updateRowsBean is called before anything else reads the
         * bean.
         */
        private void update(SteamGoodsResult.RowsBean bean, OnRecyclerItemClickListener itemClickListener, CommonCallBack<SteamGoodsResult.RowsBean> callBack) {
            Context context = viewBinding.getRoot().getContext();
            updateRowsBean(bean);


            CommonUtil.setTextViewContent(viewBinding.tvName, bean.getMarket_name());

            //先默认 然后根据需要设置
            viewBinding.tvLock.setBackgroundResource(R.drawable.rc40_10a1ffol_bg);
            viewBinding.tvLock.setTextColor(viewBinding.tvLock.getResources().getColor(R.color.c10A1FF));
            CommonUtil.setTextViewContentGone(viewBinding.tvLock, bean.getLock_span_str());

            // Three exclusive cases drive itemGoodsStockTv: for the DIB app it shows "库存 " plus
            // the quantity (qty 5 gives "库存 5"); otherwise a marked bean gets a small themed label
            // with the purchase icon and the above-market-price buy text; otherwise the label is
            // hidden and autoReceiptTv shows only when auto_receipt is 1.
            if (bean.getApp_id() == GameAppEnum.DIB.getCode()) {
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(viewBinding.itemGoodsStockTv, "库存 " + bean.getQty());

            } else if (bean.isMark()) {
                viewBinding.itemGoodsStockTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_7));
                viewBinding.itemGoodsStockTv.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor5));
                viewBinding.itemGoodsStockTv.setText("高于市场价求购");
                CommonUtil.setTextViewLeftDrawable(viewBinding.itemGoodsStockTv, R.drawable.icon_purchase);
                viewBinding.itemGoodsStockTv.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.dp_4));
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);

                if (bean.getAuto_receipt() == 1)
                    viewBinding.autoReceiptTv.setVisibility(View.VISIBLE);
                else viewBinding.autoReceiptTv.setVisibility(View.GONE);
            }

            // The count covers the row itself plus its merged rows: mergeRowsBeanSize 2 shows
            // "x3", while 0 gives "x1", which the else branch below then hides.
            viewBinding.tvCount.setText("x" + (bean.getMergeRowsBeanSize() + 1));
            // Both casts assume the parents hand out margin-capable layout params; these objects
            // are changed in place below rather than set back with setLayoutParams.
            ViewGroup.MarginLayoutParams itemLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.itemLayout.getLayoutParams();
            ViewGroup.MarginLayoutParams frameSelectLayoutMarginLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.frameSelectLayout.getLayoutParams();


            // Merged rows hide the lock tag and get a 10dp top margin and a 95dp select frame.
            // Single rows get no margin and a 105dp frame.
            if (bean.getMergeRowsBeanSize() > 0) {
                // -1 is passed as the drawable id, the same value the rent binder uses when the
                // name should carry no right icon.
                CommonUtil.setTextViewRightDrawable(viewBinding.tvName, -1);
                viewBinding.tvCount.setVisibility(View.VISIBLE);
                // This overrides the visibility just derived from lock_span_str, and because the
                // remark check at the end reads tvLock's visibility, merged rows also lose their
                // remark.
                viewBinding.tvLock.setVisibility(View.GONE);
                itemLayoutParams.topMargin = (int) (context.getResources().getDimension(R.dimen.dp_10));
                frameSelectLayoutMarginLayoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_95);
            } else {
                viewBinding.tvCount.setVisibility(View.GONE);
                itemLayoutParams.topMargin = 0;
                frameSelectLayoutMarginLayoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_105);
            }

            // The maximum purchase price is formatted once and then styled by formatMoneyStyle;
            // the sale branch below decides whether it is seen.
            String puchasePrice = MoneyFormatUtils.formatAmount(bean.getPurchase_max_price());
            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(puchasePrice));

            // Images load for every app except DOTA2, passing inspect_img_small together with
            // icon_url.
            if (bean.getApp_id() != GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView, bean.inspect_img_small, bean.getIcon_url());
            }

            if (bean.isSelected())
                viewBinding.frameSelect.setVisibility(View.VISIBLE);
            else viewBinding.frameSelect.setVisibility(View.GONE);

            // getLayoutPosition is read when the tap happens, not at bind time, so the reported
            // index follows later moves in the list.
            viewBinding.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClicked(getLayoutPosition());
            });

            // A row on sale replaces the price with "在售中"; INVISIBLE rather than GONE keeps the
            // price views' space so the row does not shift.
            if (bean.getIs_sale() == 1) {
                viewBinding.itemGoodsSelling.setVisibility(View.VISIBLE);
                viewBinding.itemGoodsSelling.setText("在售中");

                viewBinding.itemGoodsRmbTv.setVisibility(View.INVISIBLE);
                viewBinding.itemGoodsPriceTv.setVisibility(View.INVISIBLE);

            } else {
                viewBinding.itemGoodsSelling.setVisibility(View.INVISIBLE);
                viewBinding.itemGoodsRmbTv.setVisibility(View.VISIBLE);
                viewBinding.itemGoodsPriceTv.setVisibility(View.VISIBLE);
            }

            // This must stay after the lock and merge steps, since it reads the tvLock visibility
            // they settled; the remark shows only for an unmerged, unlocked row with a non-empty
            // remark.
            if (viewBinding.tvLock.getVisibility() == View.VISIBLE || TextUtils.isEmpty(bean.remark) || bean.getMergeRowsBeanSize() > 0)
                viewBinding.remarkTv.setVisibility(View.GONE);
            else {
                viewBinding.remarkTv.setVisibility(View.VISIBLE);
                viewBinding.remarkTv.setText(bean.remark);
            }

            // Taps on the select frame send the bound bean to callBack, apart from the root tap
            // that reports a position.
            viewBinding.frameSelectLayout.setOnClickListener(v -> {
                if (callBack != null)
                    callBack.callBack(bean);
            });
        }
    }
}
