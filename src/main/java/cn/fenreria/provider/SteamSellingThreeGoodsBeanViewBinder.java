/*
 * Binds one on-sale Steam inventory row (OnSellBean.RowsBean) in the three-column style. The
 * holder shows the image, status marks, a merged-count badge, the unit price, an optional
 * market-price or sale-duration line, the cooldown lock and deposit, and a selection frame. A tap
 * on the select area is checked against every row in the shared Items list before the row's select
 * flag flips. The tap then refreshes the quantity layout and asks OnBottomUpdateListener to redraw
 * the bottom bar. setItems must be called before any select tap, and setDisplayModel and
 * setShowPrice affect only later binds.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemSteamStockThreeBinding;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.viewholder.Stock3BaseViewHolder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class SteamSellingThreeGoodsBeanViewBinder extends ItemViewBinder<OnSellBean.RowsBean, SteamSellingThreeGoodsBeanViewBinder.ViewHolder> {
    /**
     * A value of 0 selects the compact style in update. Any other value, including the default 1,
     * gives the full style.
     */
    private int displayModel = 1;
    private final OnBottomUpdateListener updateListener;
    private final OnRecyclerItemClickListener itemClickListener;
    /**
     * The whole adapter list, scanned on each select tap to find rows that are already selected.
     * It must be set before the first tap.
     */
    private Items items;
    /**
     * Chooses whether the stock text shows the market price instead of the sale duration. It is
     * read on every bind.
     */
    private boolean showPrice;

    /**
     * Passed to each row's quantity layout on bind.
     */
    private AppendCountInterface appendCountInterface;

    public SteamSellingThreeGoodsBeanViewBinder(OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener) {
        this.updateListener = updateListener;
        this.itemClickListener = itemClickListener;
    }

    public void setDisplayModel(int displayModel) {
        this.displayModel = displayModel;
    }
    public void setItems(Items items) {
        this.items = items;
    }
    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSteamStockThreeBinding binding = Stock3BaseViewHolder.inflate(inflater, parent);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OnSellBean.RowsBean item) {
        holder.update(item, showPrice);
    }

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    public class ViewHolder extends Stock3BaseViewHolder {
        ViewHolder(@NonNull ItemSteamStockThreeBinding binding) {
            super(binding);
        }

        /**
         * Loads a drawable and shrinks its bounds by 2dp in width and height before setting it as
         * the left compound drawable. A null view or a non-positive resource id does nothing.
         */
        private void setDrawableLeft(Context context, TextView textView, int resourcesId) {
            if (textView == null || resourcesId <= 0) return;
            Drawable drawable = context.getResources().getDrawable(resourcesId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth() - ScreenUtils.dpToPx(2), drawable.getMinimumHeight() - ScreenUtils.dpToPx(2));
            textView.setCompoundDrawables(drawable, null, null, null);
        }

        /**
         * Order matters here. Badges and the stock line are set first, then the merge layout
         * receives the row. Only after that does showStockTv read the merge layout's visibility to
         * decide whether the market price line stays shown.
         */
        public void update(OnSellBean.RowsBean trade, boolean showPrice) {

            WidgetUtil.updateStockSellBeanThree(viewBinding.imageLayout, trade);
            viewBinding.tradeLimitView.setVisibility(!TextUtils.isEmpty(trade.steamLimit) ? View.VISIBLE : View.GONE);

            final Context context = viewBinding.getRoot().getContext();



            // Statuses 17 and 62 show the status icon, but the merge check below can hide it
            // again.
            if (trade.getStatus() == 17 || trade.getStatus() == 62) {
                viewBinding.ivStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivStatus.setVisibility(View.GONE);
            }
            // For app 6 the stock text shows the quantity, for example "x5". Rows of other apps
            // get this view's visibility from updateStockTv below.
            if(trade.getApp_id() == 6){
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(viewBinding.itemGoodsStockTv,"x"+trade.getQty());
            }

            // A row with merged siblings hides the status icon and the trade-limit view. It shows
            // a count that includes itself, so 2 merged rows display "x3".
            if (trade.getMergeRowsBeanSize() > 0) {
                viewBinding.ivStatus.setVisibility(View.GONE);

                viewBinding.tvCount.setVisibility(View.VISIBLE);
                viewBinding.tradeLimitView.setVisibility(View.GONE);
            } else {
                viewBinding.tvCount.setVisibility(View.GONE);
            }
            // The count text is set even when the badge is hidden, so a later visibility change
            // always shows a current value.
            viewBinding.tvCount.setText("x" + (trade.getMergeRowsBeanSize() + 1));

            boolean compactStyle = displayModel == 0;

            // A row of app 6 keeps its quantity in the stock text set above; other rows show their
            // market price or sale duration there.
            if (trade.getApp_id() != 6) {
                updateStockTv(trade, showPrice, compactStyle);
            }
            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyleSmall(MoneyFormatUtils.formatAmount(trade.getUnit_price())));

            // ins图片
            if (trade.getApp_id() != GameAppEnum.DOTA2.getCode()) {//非dota游戏可加载图片
                // DOTA2 rows skip this load. Other rows pass both the small inspect image and the
                // icon URL to the loader.
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView, trade.inspect_img_small, trade.getIcon_url());
            }

            if (trade.isSelect()) {
                viewBinding.frameSelect.setVisibility(View.VISIBLE);
            } else {
                viewBinding.frameSelect.setVisibility(View.GONE);
            }

            // 数量选择

            viewBinding.mergeNumLayout.setAppendCountInterface(appendCountInterface);

            // Every count edit in the merge layout triggers a bottom bar redraw.
            viewBinding.mergeNumLayout.setCountEditListener(count -> {
                        if (updateListener != null) {
                            updateListener.updateBottom();
                        }
                    }
            );

            viewBinding.mergeNumLayout.setOnSellBean(trade);

            showStockTv(trade, showPrice);
            // A non-empty lock end string marks a row that is cooling down. It shows the lock text
            // and the deposit ("保 ¥" plus surety) and hides the stock text, overriding what
            // updateStockTv and showStockTv set.
            if (!TextUtils.isEmpty(trade.getLock_end_str())) {
                viewBinding.tvLock.setVisibility(View.VISIBLE);
                viewBinding.tvPresaleBao.setVisibility(View.VISIBLE);
                viewBinding.tvLock.setText(trade.getLock_end_str());
                viewBinding.tvPresaleBao.setText("保 ¥" + trade.surety);
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
            } else {
                viewBinding.tvLock.setVisibility(View.GONE);
                viewBinding.tvPresaleBao.setVisibility(View.GONE);
            }

            // The select tap is refused with the merge layout's own toast if that layout rejects
            // the row.
            viewBinding.frameSelectLayout.setOnClickListener(v -> {
                        if (!viewBinding.mergeNumLayout.canSelectBean(trade)) {
                            viewBinding.mergeNumLayout.toast();
                            // Each early return still reports the click to ASMProbeHelp and
                            // swallows any Throwable from it.
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                            }catch (Throwable e){
                            }
                            return;
                        }

                        // The scan keeps the last selected row and counts all selected rows.
                        // Cooldown rows and non-cooldown rows cannot be selected together. While
                        // cooldown rows are selected, at most 3 may be chosen, and deselecting
                        // always passes because that check needs !trade.isSelect(). For example,
                        // with 3 cooldown rows selected, tapping a fourth shows the limit toast,
                        // while tapping one of the three deselects it.
                        OnSellBean.RowsBean beanItem = null;
                        int selectPresaleCount = 0;
                        for (Object itemObject : items) {
                            if (!(itemObject instanceof OnSellBean.RowsBean)) continue;
                            OnSellBean.RowsBean itemRowsBean = ((OnSellBean.RowsBean) itemObject);
                            if (itemRowsBean.isSelect()) {
                                selectPresaleCount++;
                                beanItem = itemRowsBean;
                            }
                        }
                        //beanItem 是否有选择过item
                        if (beanItem != null) {
                            // beanItem是否是冷却中的
                            if(!TextUtils.isEmpty(beanItem.getLock_end_str()) && TextUtils.isEmpty(trade.getLock_end_str())){
                                ToastHelper.showToast(MyApplication.getContext(), "请选择“冷却中”的饰品进行操作");
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                                }catch (Throwable e){
                                }
                                return;
                            } else if (TextUtils.isEmpty(beanItem.getLock_end_str()) && !TextUtils.isEmpty(trade.getLock_end_str())) {
                                ToastHelper.showToast(MyApplication.getContext(), "请选择“非冷却中”饰品进行操作");
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                                }catch (Throwable e){
                                }
                                return;
                            } else if (!trade.isSelect() && !TextUtils.isEmpty(beanItem.getLock_end_str()) && selectPresaleCount >= 3) {
                                ToastHelper.showToast(MyApplication.getContext(), "单次最多选择3件饰品");
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                                }catch (Throwable e){
                                }
                                return;
                            }

                        }


                        // The flag and frame are flipped directly instead of rebinding. The row is
                        // then passed to the merge layout again before showStockTv reads that
                        // layout's visibility.
                        if (trade.isSelect()) {
                            trade.setSelect(false);
                            viewBinding.frameSelect.setVisibility(View.GONE);
                        } else {
                            trade.setSelect(true);
                            viewBinding.frameSelect.setVisibility(View.VISIBLE);
                        }
                        viewBinding.frameSelect.requestFocus();
                        viewBinding.mergeNumLayout.setOnSellBean(trade);
                        showStockTv(trade, showPrice);

                        if (updateListener != null) {
                            updateListener.updateBottom();
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                        }catch (Throwable e){
                        }

            });


            viewBinding.tradeLimitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The captured context and row give the dialog this row's Steam limit text and
                    // stock Steam uid.
                    DialogUtil.showSteamLimit(context, trade.steamLimit, trade.getStock_steam_uid());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    }catch (Throwable e){
                    }
                }
            });

            // getLayoutPosition is read at tap time, so the listener reports the row's current
            // position rather than its position at bind.
            viewBinding.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClicked(getLayoutPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                }catch (Throwable e){
                }
            });
        }

        /**
         * With showPrice, the stock text shows min_price, red when the unit price is above it and
         * the theme's secondary colour otherwise. For example, a unit price of 12.5 against "10"
         * gives red. The left drawable is cleared, and an empty min_price hides the text. Without
         * showPrice, the sale duration is shown with the selling_time drawable, but only when no
         * Steam limit is set.
         */
        private void updateStockTv(OnSellBean.RowsBean trade, boolean showPrice, boolean compactStyle) {
            if (showPrice) {
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                if (TextUtils.isEmpty(trade.min_price)) {
                    viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                } else {
                    viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                    viewBinding.itemGoodsStockTv.setText("￥" + MoneyFormatUtils.formatAmount(trade.min_price));

                    // min_price is parsed as a double, so whenever it is non-empty it must hold a
                    // number.
                    viewBinding.itemGoodsStockTv.setTextColor(trade.getUnit_price() > Double.parseDouble(trade.min_price) ? itemView.getContext().getResources().getColor(R.color.cD00000) : AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor2));
                    CommonUtil.setTextViewLeftDrawable(viewBinding.itemGoodsStockTv, -1);
                }
            } else {
                viewBinding.tvLock.setVisibility(TextUtils.isEmpty(trade.getLock_end_str()) ? View.GONE : View.VISIBLE);
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);

                // In compact style, rows with merged siblings keep the stock text hidden.
                if ((compactStyle) && (trade.getMergeRowsBeanSize() > 0)) {
                    return;
                }
                if (!TextUtils.isEmpty(trade.getSale_duration()) && TextUtils.isEmpty(trade.steamLimit)) {
                    viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                    viewBinding.itemGoodsStockTv.setText(" 在售" + trade.getSale_duration());
                    viewBinding.itemGoodsStockTv.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor2));
                    CommonUtil.setTextViewLeftDrawable(viewBinding.itemGoodsStockTv,R.drawable.selling_time);

                }
            }
        }

        /**
         * Re-applies the market price line after the merge layout changes: hidden while the merge
         * layout is visible, shown otherwise. Nothing changes unless showPrice is on and min_price
         * is non-empty.
         */
        private void showStockTv(OnSellBean.RowsBean trade, boolean showPrice) {
            if (viewBinding.mergeNumLayout.getVisibility() == View.VISIBLE) {
                if (showPrice && !TextUtils.isEmpty(trade.min_price)) {
                    viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                }
            } else {
                if (showPrice && !TextUtils.isEmpty(trade.min_price)) {
                    viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
