/*
 * Binds each on-sale stock row to a selectable item card and enforces the multi-select rules. The
 * binder holds the shared Items list, the listeners passed to its constructor and an optional
 * AppendCountInterface. onBindViewHolder hands each row to ViewHolder.update, which fills text,
 * badges, prices and layout sizes, then installs click listeners that capture that row. A
 * selection click checks the row against the rows already selected in items, flips its select
 * flag, refreshes the merge-count layout and notifies the bottom-update and select listeners.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemStockSellingTwoBinding;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.OnSelectItemClickListener;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class StockSellingTwoViewBinder extends ItemViewBinder<OnSellBean.RowsBean, StockSellingTwoViewBinder.ViewHolder> {

    /**
     * Passed to every bound mergeNumLayout; it stays null until setAppendCountInterface is called,
     * and only rows bound after that call receive the new value.
     */
    private AppendCountInterface appendCountInterface;

    /**
     * The adapter's item list, scanned on each selection click to count selected rows; it must be
     * set through setItems before any select click, since the click handler iterates it directly
     * and a null list throws NullPointerException.
     */
    private Items items;
    private int displayModel = 1;
    private OnBottomUpdateListener updateListener;
    private OnRecyclerItemClickListener itemClickListener;
    private OnSelectItemClickListener selectClickListener;

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    /**
     * Any of the three listeners may be null; each place that invokes one checks for null first.
     */
    public StockSellingTwoViewBinder(OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener,
                                     OnSelectItemClickListener selectClickListener) {
        this.updateListener = updateListener;
        this.itemClickListener = itemClickListener;
        this.selectClickListener = selectClickListener;
    }

    public void setDisplayModel(int displayModel) {
        this.displayModel = displayModel;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemStockSellingTwoBinding viewBinding = ItemStockSellingTwoBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OnSellBean.RowsBean rowsBean) {
        holder.update(rowsBean);

    }

    public void setShowPrice(boolean showPrice) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemStockSellingTwoBinding viewBinding;

        public ViewHolder(ItemStockSellingTwoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Listeners are set again on every bind so that a recycled holder acts on the row it
         * currently shows, not the one it showed before.
         */
        public void update(OnSellBean.RowsBean trade) {
            Context context = itemView.getContext();
            WidgetUtil.updateStockSellBean(viewBinding.imageLayout, trade);

            CommonUtil.setTextViewContent(viewBinding.tvName, trade.getName());
            // The trade-limit icon appears only when steamLimit is non-empty; merged rows hide it
            // again further down.
            viewBinding.tradeLimitView.setVisibility(TextUtils.isEmpty(trade.steamLimit) ? View.GONE : View.VISIBLE);
            int marginRight = (int) viewBinding.tvName.getResources().getDimension(R.dimen.dp_3);
            // Passes -1 instead of a drawable when the remark is empty; a non-empty remark puts
            // the mark icon at the name's right with a 3dp gap.
            CommonUtil.setTextViewRightDrawable(viewBinding.tvName, TextUtils.isEmpty(trade.remark) ? -1 : R.drawable.mark_icon, marginRight);
            // Status 17 or 62 shows the status image; merged rows hide it later regardless of
            // status.
            if (trade.getStatus() == 17 || trade.getStatus() == 62) {
                viewBinding.ivStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivStatus.setVisibility(View.GONE);
            }

            // The count includes the row itself plus its merged rows, e.g. a merge size of 2 shows
            // "x3"; it is only made visible in merged format.
            viewBinding.tvCount.setText("x" + (trade.getMergeRowsBeanSize() + 1));
            if(trade.isSelect()) {
                viewBinding.frameSelect.setVisibility(View.VISIBLE);
            } else {
                viewBinding.frameSelect.setVisibility(View.GONE);
            }
            // The merge-count layout receives the shared append interface and a count-edit
            // callback that refreshes the bottom bar, and only then the row itself.
            viewBinding.mergeNumLayout.setAppendCountInterface(StockSellingTwoViewBinder.this.appendCountInterface);
            viewBinding.mergeNumLayout.setCountEditListener(count -> {
                if(updateListener != null) updateListener.updateBottom();
            });
            viewBinding.mergeNumLayout.setOnSellBean(trade);
            // Read after setOnSellBean so the market price shows exactly when the merge-count
            // layout is hidden.
            viewBinding.itemMarketPriceTv.setVisibility(viewBinding.mergeNumLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            CharSequence sellPriceDisplay = MoneyFormatUtils.formatAmount(trade.getShowUnitPrice());
            viewBinding.itemGoodsPriceTv.setText(sellPriceDisplay);
            viewBinding.itemMarketPriceTv.setTextColor(getMarketPriceTextColor(trade));
            // Set through post, so the text is applied on a later turn of the main thread's
            // message loop, after this bind has returned.
            viewBinding.itemMarketPriceTv.post(() -> viewBinding.itemMarketPriceTv.setText("市 ¥" + MoneyFormatUtils.formatAmount(trade.min_price)));
            // Cold-locked rows show the lock end text and the surety amount and hide the on-sale
            // duration; other rows show the duration only when it is non-empty.
            if (trade.isColdLock()) {
                viewBinding.tvLockDays.setVisibility(View.VISIBLE);
                viewBinding.tvLockDays.setText(trade.getLock_end_str());
                viewBinding.tvPresaleBao.setVisibility(View.VISIBLE);
                viewBinding.tvPresaleBao.setText("保 ¥" + MoneyFormatUtils.formatAmount(trade.surety));
                viewBinding.tvSaleDays.setVisibility(View.GONE);
            } else {
                viewBinding.tvLockDays.setVisibility(View.GONE);
                viewBinding.tvPresaleBao.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(trade.getSale_duration())) {
                    viewBinding.tvSaleDays.setText("在售" + trade.getSale_duration());
                    viewBinding.tvSaleDays.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvSaleDays.setVisibility(View.GONE);
                }
            }
            // The lock view mirrors tvLockDays, so it is visible only for cold-locked rows.
            viewBinding.stockLockView.setVisibility(viewBinding.tvLockDays.getVisibility());
            // Both params are changed in place below; the casts throw ClassCastException unless
            // the parents supply MarginLayoutParams.
            ViewGroup.MarginLayoutParams itemLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.itemLayout.getLayoutParams();
            ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.frameSelectLayout.getLayoutParams();

            int marginDimen;
            // Merged rows (merge size above 0) override settings made above: the status image and
            // name icon are removed, the count shows, the card gets a 10dp top margin and a 95dp
            // select frame, and the trade-limit and days rows are hidden; single rows use no top
            // margin and a 105dp frame.
            if (trade.getMergeRowsBeanSize() > 0) {// 合并格式
                viewBinding.ivStatus.setVisibility(View.GONE);
                CommonUtil.setTextViewRightDrawable(viewBinding.tvName, -1);
                viewBinding.tvCount.setVisibility(View.VISIBLE);
                marginDimen = (int) context.getResources().getDimension(R.dimen.dp_10);
                itemLayoutParams.topMargin = marginDimen;
                frameLayoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_95);
                viewBinding.tradeLimitView.setVisibility(View.GONE);
                viewBinding.daysLayout.setVisibility(View.GONE);
            } else {// 普通格式
                viewBinding.tvCount.setVisibility(View.GONE);
                itemLayoutParams.topMargin = 0;
                frameLayoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_105);
                viewBinding.daysLayout.setVisibility(View.VISIBLE);
            }

            // A row the merge-count layout refuses shows that layout's toast and leaves the
            // selection unchanged.
            viewBinding.frameSelectLayout.setOnClickListener(v -> {
                if(!viewBinding.mergeNumLayout.canSelectBean(trade)) {
                    viewBinding.mergeNumLayout.toast();
                    // Each exit of this handler reports the click to the tracking helper, and
                    // catching Throwable keeps a tracking failure from breaking the click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                    return;
                }
                // checkCount counts the selected rows in items, and checkRowsBean ends as the last
                // selected one in list order, which stands for the kind of the current selection.
                int checkCount = 0;
                OnSellBean.RowsBean checkRowsBean = null;
                for (Object item : items) {
                    if (item instanceof OnSellBean.RowsBean) {
                        OnSellBean.RowsBean checkRows = (OnSellBean.RowsBean) item;
                        if (!checkRows.isSelect()) continue;
                        checkCount++;
                        checkRowsBean = checkRows;
                    }
                }
                // Cold-locked and other rows cannot be mixed in one selection, so a row of the
                // other kind than checkRowsBean is rejected with a toast.
                if (checkRowsBean != null && checkRowsBean.isColdLock() && !trade.isColdLock()) {
                    ToastHelper.showToast(MyApplication.getContext(), "请选择“冷却中”的饰品进行操作");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                    return;
                }
                if (checkRowsBean != null && !checkRowsBean.isColdLock() && trade.isColdLock()) {
                    ToastHelper.showToast(MyApplication.getContext(), "请选择“非冷却中”饰品进行操作");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                    return;
                }
                // Adding to a cold-locked selection is capped at 3: with three already selected,
                // tapping a fourth unselected cold-locked row is rejected, while tapping one of
                // the three still deselects it.
                if(!trade.isSelect() && checkRowsBean != null && checkRowsBean.isColdLock() && checkCount >= 3) {
                    ToastHelper.showToast(MyApplication.getContext(), String.format("单次最多选择%d件饰品", 3));
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                    return;
                }


                // The flag and the highlight frame are toggled together so the card matches the
                // bean without a full rebind.
                if (trade.isSelect()) {
                    trade.setSelect(false);
                    viewBinding.frameSelect.setVisibility(View.GONE);
                } else {
                    trade.setSelect(true);
                    viewBinding.frameSelect.setVisibility(View.VISIBLE);
                }
                viewBinding.frameSelect.requestFocus();
                // Passed again after the toggle so the merge-count layout sees the new select flag
                // before the market price visibility is recomputed from it.
                viewBinding.mergeNumLayout.setOnSellBean(trade);
                //设置市场价的显隐
                viewBinding.itemMarketPriceTv.setVisibility(viewBinding.mergeNumLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                // The bottom bar refreshes first, then the select listener receives the holder's
                // layout position.
                if(updateListener != null) updateListener.updateBottom();
                if (selectClickListener != null) {
                    selectClickListener.onSelectClicked(getLayoutPosition());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });

            // A tap anywhere else on the card reports the layout position to itemClickListener.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClicked(getLayoutPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
            viewBinding.tradeLimitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the limit dialog with this row's steamLimit and stock_steam_uid.
                    DialogUtil.showSteamLimit(context, trade.steamLimit, trade.getStock_steam_uid());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                }
            });
        }

        /**
         * Compares the market minimum with the shown unit price: e.g. min_price "12.5" against
         * 15.0 gives the c49C812 colour, while an empty min_price or one not below the unit price
         * gives the theme's textColor2; a non-empty min_price must parse as a double.
         */
        private int getMarketPriceTextColor(OnSellBean.RowsBean bean) {
            if (!TextUtils.isEmpty(bean.min_price) && Double.parseDouble(bean.min_price) < bean.getShowUnitPrice()) {
                return itemView.getContext().getResources().getColor(R.color.c49C812);
            } else {
                return AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor2);
            }
        }
    }

}
