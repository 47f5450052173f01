/*
 * Binds a Steam stock row into an ItemSteamStockTwoBinding card; the holder's binding comes from
 * Stock2BaseViewHolder. A row can stand for itself alone or for itself plus a merged list of
 * identical items. update sets the name, lock text, stock count, merged count, spacing, price,
 * sale label, remark and selection overlay. Clicks on the select frame check whether the row can
 * be selected, toast a reason when it cannot, and otherwise toggle the bean's selected flag. They
 * then notify the bottom-update listener. When an AppendCountInterface is set, the mergeNumLayout
 * count editor also gates and refreshes selection.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemSteamStockTwoBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.viewholder.Stock2BaseViewHolder;
import cn.fenreria.ui.sale.SteamStockFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

public class SteamStockTwoGoodsBeanViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, SteamStockTwoGoodsBeanViewBinder.ViewHolder> {
    private final OnBottomUpdateListener updateListener;
    private final OnRecyclerItemClickListener itemClickListener;
    /**
     * Read on every bind and click, so setting it later affects rows from their next bind or click
     * onward.
     */
    private AppendCountInterface appendCountInterface;
    private boolean isSecondSale = false;

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    private SteamStockFragment.OnGoodsOperateListener onGoodsOperateListener;

    public SteamStockTwoGoodsBeanViewBinder(OnBottomUpdateListener updateListener
            , OnRecyclerItemClickListener itemClickListener, SteamStockFragment.OnGoodsOperateListener onGoodsOperateListener) {
        this.updateListener = updateListener;
        this.itemClickListener = itemClickListener;
        this.onGoodsOperateListener = onGoodsOperateListener;
    }

    /**
     * Builds the binder without a goods-operate listener, passing null for it.
     */
    public SteamStockTwoGoodsBeanViewBinder(OnBottomUpdateListener updateListener
            , OnRecyclerItemClickListener itemClickListener) {
        this(updateListener, itemClickListener, null);
    }

    public void setIsSecondSale(boolean isSecondSale) { // 设置二次出售标记
        this.isSecondSale = isSecondSale;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflation goes through Stock2BaseViewHolder, whose binding is then exposed as
        // viewBinding.
        return new ViewHolder(Stock2BaseViewHolder.inflate(layoutInflater, viewGroup));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SteamGoodsResult.RowsBean rowsBean) {
        viewHolder.update(rowsBean);
    }

    public class ViewHolder extends Stock2BaseViewHolder {

        ViewHolder(@NonNull ItemSteamStockTwoBinding itemView) {
            super(itemView);
        }

        /**
         * Lets outside code reach this row's views, for example after finding the holder by
         * position.
         */
        public ItemSteamStockTwoBinding getViewBinding() {
            return viewBinding;
        }

        private void update(SteamGoodsResult.RowsBean bean) {
            Context context = itemView.getContext();
            WidgetUtil.updateStockBean(viewBinding.imageLayout, bean);
            CommonUtil.setTextViewContent(viewBinding.tvName, bean.getMarket_name());

            viewBinding.mergeNumLayout.setVisibility(View.GONE);
            // The whole lock row is hidden when there is no lock text, so an empty label is never
            // shown.
            if (TextUtils.isEmpty(bean.getLock_span_str())) {
                viewBinding.lockLayout.setVisibility(View.GONE);
            } else {
                CommonUtil.setText(viewBinding.tvLock, bean.getLock_span_str());
                viewBinding.lockLayout.setVisibility(View.VISIBLE);
            }

            // Only the DIB app shows the stock quantity line.
            if (bean.getApp_id() == GameAppEnum.DIB.getCode()) {
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(viewBinding.itemGoodsStockTv, "库存 " + bean.getQty());
            } else {
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
            }

            // The merged list excludes the row's own bean, hence the plus one. Two merged items
            // display "x3".
            viewBinding.tvCount.setText("x" + (bean.getMergeRowsBeanSize() + 1));
            viewBinding.mergeNumLayout.setAppendCountInterface(appendCountInterface);
            // The layout params are changed in place. Both branches set both values so a recycled
            // holder never keeps the other variant's spacing.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewBinding.itemLayout.getLayoutParams(),
                    frameLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.frameSelectLayout.getLayoutParams();
            // Merged rows get a 10dp top margin and a 95dp select frame; single rows get no margin
            // and a 105dp frame.
            if (bean.getMergeRowsBeanSize() > 0) {
                CommonUtil.setTextViewRightDrawable(viewBinding.tvName, -1);
                viewBinding.tvCount.setVisibility(View.VISIBLE);
                layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.dp_10);
                frameLayoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_95);
            } else {
                viewBinding.tvCount.setVisibility(View.GONE);
                layoutParams.topMargin = 0;
                frameLayoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_105);
            }
            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(bean.getReference_price())));
            viewBinding.mergeNumLayout.setBean(bean);
            viewBinding.mergeNumLayout.setAppendCountInterface(appendCountInterface);
            viewBinding.mergeNumLayout.setCountEditListener(i -> {
                if (SteamStockTwoGoodsBeanViewBinder.this.updateListener != null)
                    SteamStockTwoGoodsBeanViewBinder.this.updateListener.updateBottom();
            });
            if (bean.isSelected()) {
                viewBinding.frameSelect.setVisibility(View.VISIBLE);
            } else {
                viewBinding.frameSelect.setVisibility(View.GONE);
            }

            itemView.setOnClickListener((v) -> {
                if (SteamStockTwoGoodsBeanViewBinder.this.itemClickListener != null)
                    SteamStockTwoGoodsBeanViewBinder.this.itemClickListener.onItemClicked(getLayoutPosition());
            });
            // An item already on sale shows the on-sale label and hides the price with INVISIBLE,
            // keeping its space.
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
            // The remark shows only on an unmerged row whose tvLock is not visible and whose
            // remark is non-empty. tvLock's visibility is read as left by the layout and earlier
            // calls.
            if (viewBinding.tvLock.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(bean.remark) && bean.getMergeRowsBeanSize() <= 0) {
                viewBinding.remarkTv.setVisibility(View.VISIBLE);
                viewBinding.remarkTv.setText(bean.remark);
            } else {
                viewBinding.remarkTv.setVisibility(View.GONE);
            }

            viewBinding.frameSelectLayout.setOnClickListener(v -> {
                // For a single item, checks run in this order and the first failure toasts and
                // stops: being fetched back, already on sale, sale_status not 1, then locked.
                if (bean.getMergeRowsBeanSize() <= 0) {
                    if (!TextUtils.isEmpty(bean.onFetchStr)) {
                        ToastHelper.showToast(context, "该物品正在取回中");
                        return;
                    }
                    if (bean.getIs_sale() == 1) {
                        ToastHelper.showToast(context, bean.getPrompt());
                        return;
                    }
                    if (bean.getSale_status() != 1) {
                        ToastHelper.showToast(context, bean.getPrompt());
                        return;
                    }
                    if (!TextUtils.isEmpty(bean.getLock_span_str())) {
                        ToastHelper.showToast(context, bean.getPrompt());
                        return;
                    }
                    // With an append interface, mergeNumLayout decides whether the bean may be
                    // selected. After toggling, the layout is given the bean again so it reflects
                    // the new state.
                    if (Objects.nonNull(appendCountInterface)) {
                        if (!viewBinding.mergeNumLayout.canSelectBean(bean)) {
                            viewBinding.mergeNumLayout.toast();
                            return;
                        }
                        bean.setSelected(!bean.isSelected());
                        viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
                        viewBinding.frameSelect.requestFocus();
                        viewBinding.mergeNumLayout.setBean(bean);
                    } else {
                        bean.setSelected(!bean.isSelected());
                        viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
                    }
                } else {
                    // 统计合并物品中各状态的数量（含自身）
                    int fetchCount = TextUtils.isEmpty(bean.onFetchStr) ? 0 : 1, onSaleCount = bean.getIs_sale() == 1 ? 1 : 0, canNotSaleCount = bean.getSale_status() != 1 ? 1 : 0,
                            lockedCount = TextUtils.isEmpty(bean.getLock_span_str()) ? 0 : 1;
                    for (SteamGoodsResult.RowsBean beanS : bean.getMergeRowsBeanList()) {
                        if (!TextUtils.isEmpty(beanS.onFetchStr)) {
                            fetchCount++;
                        }
                        if (beanS.getIs_sale() == 1) {
                            onSaleCount++;
                        }
                        if (beanS.getSale_status() != 1) {
                            canNotSaleCount++;
                        }
                        if (!TextUtils.isEmpty(beanS.getLock_span_str())) {
                            lockedCount++;
                        }
                    }
                    // A merged row is blocked only when every item shares a blocking state. For
                    // example, with 3 items where 2 are locked, lockedCount is 2, not 3, so
                    // selection goes ahead. Here locked is checked before cannot-sell, unlike the
                    // single-item order.
                    int totalCount = bean.getMergeRowsBeanSize() + 1;
                    if (fetchCount == totalCount) {
                        ToastHelper.showToast(context, "该物品正在取回中");
                        return;
                    } else if (onSaleCount == totalCount) {
                        ToastHelper.showToast(context, bean.getPrompt());
                        return;
                    } else if (lockedCount == totalCount) {
                        ToastHelper.showToast(context, "该饰品处于冷却期");
                        return;
                    } else if (canNotSaleCount == totalCount) {
                        ToastHelper.showToast(context, bean.getPrompt());
                        return;
                    }
                    if (Objects.nonNull(appendCountInterface)) {
                        if (!viewBinding.mergeNumLayout.canSelectBean(bean)) {
                            viewBinding.mergeNumLayout.toast();
                            return;
                        }
                        bean.setSelected(!bean.isSelected());
                        viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
                        viewBinding.frameSelect.requestFocus();
                        viewBinding.mergeNumLayout.setBean(bean);
                        if (SteamStockTwoGoodsBeanViewBinder.this.updateListener != null)
                            updateListener.updateBottom();
                    } else {
                        // Without an append interface, the whole merged row's selected flag simply
                        // flips.
                        if (bean.isSelected()) {
                            bean.setSelected(false);
                            viewBinding.frameSelect.setVisibility(View.GONE);
                        } else {
                            bean.setSelected(true);
                            viewBinding.frameSelect.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // This is reached only when no check returned early, so the bottom area refreshes
                // after every actual toggle.
                if (SteamStockTwoGoodsBeanViewBinder.this.updateListener != null)
                    updateListener.updateBottom();

            });
        }

    }
}
