/*
 * Binds each sale row (OnSellBean.RowsBean) into a two-column stock item for a multitype list
 * adapter. onCreateViewHolder inflates the shared Stock2BaseViewHolder binding, and
 * onBindViewHolder hands the row and the binder's showPrice flag to ViewHolder.update. update
 * fills in the name, badges, counts, price and selection frame, and attaches the click handlers.
 * The binder's settings, listeners and items list are shared by every holder it creates and are
 * read when a row is bound or clicked. setItems must have been called before a selection frame is
 * tapped, because the tap handler walks that list.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemSteamStockTwoBinding;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.OnSelectItemClickListener;
import cn.fenreria.provider.viewholder.Stock2BaseViewHolder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class StockSellingTwoGoodsBeanViewBinder extends ItemViewBinder<OnSellBean.RowsBean, StockSellingTwoGoodsBeanViewBinder.ViewHolder> {
    /**
     * Read at bind time as displayModel == 0, which becomes the isMarket flag that hides the
     * sale-duration text on merged rows.
     */
    private int displayModel = 1;
    private boolean showPrice; // 显示市场参考价
    /**
     * Passed to each holder's mergeNumLayout on every bind, so setting it later only affects rows
     * bound after that.
     */
    private AppendCountInterface appendCountInterface;
    private OnBottomUpdateListener updateListener;
    private OnRecyclerItemClickListener itemClickListener;
    private OnSelectItemClickListener selectClickListener;

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    /**
     * Any of these listeners may be null, because every use below checks for null first.
     */
    public StockSellingTwoGoodsBeanViewBinder(OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener, OnSelectItemClickListener selectClickListener) {
        this.updateListener = updateListener;
        this.itemClickListener = itemClickListener;
        this.selectClickListener = selectClickListener;
    }

    /**
     * 显示模式
     *
     * @param displayModel 默认为 1
     */
    public void setDisplayModel(int displayModel) {
        this.displayModel = displayModel;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    /**
     * Scanned on each selection tap to count the selected rows across the whole list, not only the
     * visible ones.
     */
    private Items items;

    public void setItems(Items items) {
        this.items = items;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ViewHolder(Stock2BaseViewHolder.inflate(layoutInflater, viewGroup));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, OnSellBean.RowsBean trade) {
        // showPrice is passed in as an argument, while displayModel, items and the listeners are
        // read from the outer binder fields.
        viewHolder.update(trade, showPrice);
    }

    /**
     * A non-static inner class, so a holder can read the binder's fields directly and sees their
     * current values at bind or click time.
     */
    public class ViewHolder extends Stock2BaseViewHolder {

        ViewHolder(ItemSteamStockTwoBinding viewBinding) {
            super(viewBinding);
        }

        public void update(OnSellBean.RowsBean trade, boolean showPrice) {
            Context context = itemView.getContext();
            WidgetUtil.updateStockSellBean(viewBinding.imageLayout, trade);
            CommonUtil.setTextViewContent(viewBinding.tvName, trade.getName());
            // The trade-limit badge follows steamLimit, but the merged-row branch below hides it
            // again.
            viewBinding.tradeLimitView.setVisibility(TextUtils.isEmpty(trade.steamLimit) ? View.GONE : View.VISIBLE);
            int drawablePadding = (int) viewBinding.tvName.getResources().getDimension(R.dimen.dp_3);
            // Attaches the mark icon to the right of the name with 3dp padding only when remark is
            // non-empty; otherwise -1 is passed.
            CommonUtil.setTextViewRightDrawable(viewBinding.tvName, TextUtils.isEmpty(trade.remark) ? -1 : R.drawable.mark_icon, drawablePadding);
            // The status indicator is shown only for statuses 17 and 62, and merged rows hide it
            // later.
            if (trade.getStatus() == 17 || trade.getStatus() == 62) {
                viewBinding.ivStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivStatus.setVisibility(View.GONE);
            }

            if (trade.getApp_id() == 6) {
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(viewBinding.itemGoodsStockTv, "x" + trade.getQty());
            } else {
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
            }

            // Shows the merged rows plus this row itself, so two merged rows display "x3".
            viewBinding.tvCount.setText("x" + (trade.getMergeRowsBeanSize() + 1));
            // These layout params are changed in place, and both branches below set the margin and
            // height, so a recycled view never keeps the previous row's values.
            ViewGroup.MarginLayoutParams itemLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.itemLayout.getLayoutParams();
            ViewGroup.MarginLayoutParams frameSelectLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.frameSelectLayout.getLayoutParams();

            if (trade.getMergeRowsBeanSize() > 0) {
                viewBinding.ivStatus.setVisibility(View.GONE);
                CommonUtil.setTextViewRightDrawable(viewBinding.tvName, -1);
                viewBinding.tvCount.setVisibility(View.VISIBLE);
                itemLayoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.dp_10);
                frameSelectLayoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_95);
                viewBinding.tradeLimitView.setVisibility(View.GONE);
            } else {
                viewBinding.tvCount.setVisibility(View.GONE);
                itemLayoutParams.topMargin = 0;
                frameSelectLayoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_105);
            }

            // Order matters: this helper sets the visibility of the stock, lock and market-price
            // views first, then updateStockTvByMergeNum and the lock block below may override it.
            updateStockTvByMarketPrice(trade, showPrice, displayModel == 0);
            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(trade.getUnit_price())));
            if (trade.isSelect()) {
                viewBinding.frameSelect.setVisibility(View.VISIBLE);
            } else {
                viewBinding.frameSelect.setVisibility(View.GONE);
            }

            viewBinding.mergeNumLayout.setAppendCountInterface(appendCountInterface);
            // Editing the merge count only refreshes the bottom area through updateListener; it
            // does not rebind this row.
            viewBinding.mergeNumLayout.setCountEditListener(count -> {
                if (updateListener != null) {
                    updateListener.updateBottom();
                }
            });
            viewBinding.mergeNumLayout.setOnSellBean(trade);
            updateStockTvByMergeNum(trade, showPrice);

            // 冷却时间
            if (!TextUtils.isEmpty(trade.getLock_end_str())) {
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                viewBinding.itemGoodsStockMarketPriceTv.setVisibility(View.GONE);
                viewBinding.tvLock.setVisibility(View.VISIBLE);
                viewBinding.tvPresaleBao.setVisibility(View.VISIBLE);
                viewBinding.tvLock.setText(trade.getLock_end_str());
                viewBinding.tvPresaleBao.setText("保 \u00a5" + MoneyFormatUtils.formatAmount(trade.surety));

                if (showPrice) {
                    viewBinding.itemGoodsStockMarketPriceTv.setVisibility(View.VISIBLE);
                    viewBinding.tvLock.setVisibility(View.GONE);
                }
            } else {
                viewBinding.tvLock.setVisibility(View.GONE);
                viewBinding.tvPresaleBao.setVisibility(View.GONE);
            }

            viewBinding.frameSelectLayout.setOnClickListener(view -> {
                // mergeNumLayout decides whether this row may be selected at all; when it may not,
                // it shows its own toast and the selection is left unchanged.
                if (!viewBinding.mergeNumLayout.canSelectBean(trade)) {
                    viewBinding.mergeNumLayout.toast();
                } else {
                    int maxLockSelectCount = 3; // 最多选中3件冷却中
                    int selectLockCount = 0;
                    OnSellBean.RowsBean selectLockBean = null;
                    // Counts every selected row. selectLockBean ends up as the last selected row
                    // in list order, and its lock state stands for the whole current selection in
                    // the checks below.
                    for (Object item : items) {
                        if (item instanceof OnSellBean.RowsBean) {
                            OnSellBean.RowsBean bean = (OnSellBean.RowsBean) item;
                            if (bean.isSelect()) {
                                selectLockCount++;
                                selectLockBean = bean;
                            }
                        }
                    }

                    // Locked and unlocked rows cannot be mixed. For example, with a locked row
                    // already selected, tapping an unlocked row shows the first toast, and the
                    // reverse case shows the second.
                    if (selectLockBean != null && !TextUtils.isEmpty(selectLockBean.getLock_end_str()) && TextUtils.isEmpty(trade.getLock_end_str())) {
                        ToastHelper.showToast(MyApplication.getContext(), "请选择“冷却中”的饰品进行操作");
                    } else if (selectLockBean != null && TextUtils.isEmpty(selectLockBean.getLock_end_str()) && !TextUtils.isEmpty(trade.getLock_end_str())) {
                        ToastHelper.showToast(MyApplication.getContext(), "请选择“非冷却中”饰品进行操作");
                    } else if (!trade.isSelect() && selectLockBean != null && !TextUtils.isEmpty(selectLockBean.getLock_end_str()) && selectLockCount >= maxLockSelectCount) {
                        ToastHelper.showToast(MyApplication.getContext(), String.format("单次最多选择%d件饰品", maxLockSelectCount));
                    } else {
                        // Toggles the flag on the bean itself, so the next bind of this row shows
                        // the same state.
                        if (trade.isSelect()) {
                            trade.setSelect(false);
                            viewBinding.frameSelect.setVisibility(View.GONE);
                        } else {
                            trade.setSelect(true);
                            viewBinding.frameSelect.setVisibility(View.VISIBLE);
                        }

                        viewBinding.frameSelect.requestFocus();
                        // Rebinding mergeNumLayout after the toggle can change its visibility, so
                        // updateStockTvByMergeNum is run again to match.
                        viewBinding.mergeNumLayout.setOnSellBean(trade);
                        updateStockTvByMergeNum(trade, showPrice);
                        if (updateListener != null) {
                            updateListener.updateBottom();
                        }
                        if (selectClickListener != null) {
                            // getLayoutPosition is read when the click happens, not when the row
                            // was bound, so it reflects any list changes since the bind.
                            selectClickListener.onSelectClicked(getLayoutPosition());
                        }
                    }
                }
            });
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(getLayoutPosition());
                }
            });

            viewBinding.tradeLimitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog receives the row's steamLimit text and its stock uid.
                    DialogUtil.showSteamLimit(context, trade.steamLimit, trade.getStock_steam_uid());
                }
            });
        }

        /**
         * 饰品：库存、市场参考最低价
         */
        private void updateStockTvByMarketPrice(OnSellBean.RowsBean trade, boolean showPrice, boolean isMarket) {
            if (showPrice) {
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                viewBinding.tvLock.setVisibility(View.GONE);
                if (TextUtils.isEmpty(trade.min_price)) {
                    viewBinding.itemGoodsStockMarketPriceTv.setVisibility(View.GONE);
                } else {
                    viewBinding.itemGoodsStockMarketPriceTv.setVisibility(View.VISIBLE);
                    viewBinding.itemGoodsStockMarketPriceTv.setTextColor(trade.getUnit_price() > Double.parseDouble(trade.min_price) ? itemView.getContext().getResources().getColor(R.color.cD00000) : AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor2));
                    // The text is posted, so it is set on a later turn of the main loop, after the
                    // visibility and colour changes above.
                    viewBinding.itemGoodsStockMarketPriceTv.post(() -> viewBinding.itemGoodsStockMarketPriceTv.setText("市场价\uffe5" + MoneyFormatUtils.formatAmount(trade.min_price)));
                }
            } else {
                // Resets the lock view from the lock string and hides both stock views before the
                // early returns, so a row that returns early shows neither.
                viewBinding.tvLock.setVisibility(TextUtils.isEmpty(trade.getLock_end_str()) ? View.GONE : View.VISIBLE);
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                viewBinding.itemGoodsStockMarketPriceTv.setVisibility(View.GONE);
                if (isMarket && trade.getMergeRowsBeanSize() > 0) {
                    return;
                }
                if (TextUtils.isEmpty(trade.getSale_duration())) {
                    return;
                }
                if (!TextUtils.isEmpty(trade.steamLimit)) {
                    return;
                }
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                viewBinding.itemGoodsStockTv.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor2));
                // The leading space separates the text from the left drawable set just below.
                viewBinding.itemGoodsStockTv.post(() -> viewBinding.itemGoodsStockTv.setText(" 在售" + trade.getSale_duration()));
                CommonUtil.setTextViewLeftDrawable(viewBinding.itemGoodsStockTv, R.drawable.selling_time);
            }
        }

        /**
         * 更新市场参考最低价(true)的状态
         */
        private void updateStockTvByMergeNum(OnSellBean.RowsBean trade, boolean showPrice) {
            if (viewBinding.mergeNumLayout.getVisibility() == View.VISIBLE) {
                if (showPrice && !TextUtils.isEmpty(trade.min_price)) {// 显示合并覆盖,市场参考最低价
                    viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                    viewBinding.itemGoodsStockMarketPriceTv.setVisibility(View.GONE);
                }
            } else {// 显示合并不覆盖,市场参考最低价
                if (showPrice && !TextUtils.isEmpty(trade.min_price)) {
                    viewBinding.itemGoodsStockMarketPriceTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
