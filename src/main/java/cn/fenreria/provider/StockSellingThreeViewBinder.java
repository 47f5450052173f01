/*
 * Binds one on-sale stock row into a RecyclerView card through the multitype ItemViewBinder. The
 * owner passes in listeners, the shared Items list, a display model and whether to show the lowest
 * selling price. onBindViewHolder hands each row to ViewHolder.update, which sets badges, counts,
 * prices, lock and selection views and then attaches click listeners that capture that row. The
 * stock text view is written by several steps in turn, so the last step to touch it wins. Tapping
 * the selection area toggles the row's select flag under rules that read the whole Items list, and
 * both that toggle and count edits call updateBottom.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemStockSellingThreeBinding;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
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

public class StockSellingThreeViewBinder extends ItemViewBinder<OnSellBean.RowsBean, StockSellingThreeViewBinder.ViewHolder> {

    /**
     * Read at bind time only: a value of 0 makes updateStockTv hide the sale duration on merged
     * rows; the default 1 and any other value keep it.
     */
    private int displayModel = 1;
    /**
     * The same list the adapter shows; the selection click scans it, so it must be set before any
     * row can be tapped.
     */
    private Items items;

    private boolean showPrice;//是否展示售卖中最低价格
    /**
     * May be null; when set, updateBottom runs after every count edit and every selection toggle.
     */
    private final OnBottomUpdateListener updateListener;
    private final OnRecyclerItemClickListener itemClickListener;
    /**
     * Passed on to each card's merge count layout at bind time, so a later change reaches only
     * cards bound afterwards.
     */
    private AppendCountInterface appendCountInterface;

    public StockSellingThreeViewBinder(OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener) {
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

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemStockSellingThreeBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OnSellBean.RowsBean rowsBean) {
        // The flag is read on each bind, so changing showPrice takes effect only when rows are
        // bound again.
        holder.update(rowsBean, showPrice);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemStockSellingThreeBinding viewBinding;

        public ViewHolder(ItemStockSellingThreeBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;

        }

        /**
         * Loads the drawable, shrinks its bounds by 2dp in width and height, and sets it as the
         * left compound drawable; a null view or a resId of 0 or less leaves the view unchanged.
         */
        private void setDrawableLeft(Context context, TextView tv, int resId) {
            if (tv != null && resId > 0) {
                Drawable d = context.getResources().getDrawable(resId);
                d.setBounds(0, 0, d.getMinimumWidth() - ScreenUtils.dpToPx(2), d.getMinimumHeight() - ScreenUtils.dpToPx(2));
                tv.setCompoundDrawables(d, null, null, null);
            }
        }

        public void update(OnSellBean.RowsBean bean, boolean showPrice) {
            // Runs first so the steps below can override what it sets on the image layout.
            WidgetUtil.updateStockSellBeanThree(viewBinding.imageLayout, bean);


            //显示交易锁
            viewBinding.tradeLimitView.setVisibility(!TextUtils.isEmpty(bean.steamLimit) ? View.VISIBLE : View.GONE);

            final Context context = viewBinding.getRoot().getContext();

            // Holders are reused, so every branch sets visibility explicitly rather than relying
            // on the inflated default.
            if ((bean.getStatus() == 17 || bean.getStatus() == 62)) {
                viewBinding.ivStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivStatus.setVisibility(View.GONE);
            }

            if (bean.getApp_id() == 6) {
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(viewBinding.itemGoodsStockTv, "x" + bean.getQty());
            }

            // A merged row stands for several items, so the status icon and trade lock are hidden
            // even if the checks above showed them.
            if (bean.getMergeRowsBeanSize() > 0) {//多件
                viewBinding.ivStatus.setVisibility(View.GONE);
                viewBinding.tvCount.setVisibility(View.VISIBLE);
                viewBinding.tradeLimitView.setVisibility(View.GONE);
            } else {
                viewBinding.tvCount.setVisibility(View.GONE);
            }

            // Shows the merged rows plus this one: two merged rows give "x3". The text is set even
            // when the badge is hidden.
            viewBinding.tvCount.setText("x" + (bean.getMergeRowsBeanSize() + 1));
            // A row of app 6 keeps its quantity in the stock text set above; other rows show their
            // market price or sale duration there.
            if (bean.getApp_id() != 6) {
                updateStockTv(bean, showPrice, displayModel == 0);
            }


            viewBinding.itemGoodsPriceTv.setText(MoneyFormatUtils.formatAmount(bean.getShowUnitPrice()));

            if (bean.getApp_id() != GameAppEnum.DOTA2.getCode()) {
                // Skipped for DOTA2 rows, which then keep whatever the image layout update above
                // set.
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView, bean.inspect_img_small, bean.getIcon_url());
            }

            if (bean.isSelect()) {
                viewBinding.frameSelect.setVisibility(View.VISIBLE);
            } else {
                viewBinding.frameSelect.setVisibility(View.GONE);
            }
            viewBinding.mergeNumLayout.setAppendCountInterface(appendCountInterface);
            // A new lambda on each bind, so a recycled holder never reports edits for the row it
            // showed before.
            viewBinding.mergeNumLayout.setCountEditListener(num -> {
                if (updateListener != null) {
                    updateListener.updateBottom();
                }
            });
            viewBinding.mergeNumLayout.setOnSellBean(bean);
            // Runs after setOnSellBean, because it reads the merge layout's visibility as that
            // call leaves it.
            showStockTv(bean, showPrice);
            // Placed after the stock text steps so a cold-locked row always ends with the stock
            // text hidden, whatever they set.
            if (bean.isColdLock()) {
                viewBinding.tvLock.setVisibility(View.VISIBLE);
                viewBinding.tvPresaleBao.setVisibility(View.VISIBLE);
                viewBinding.tvLock.setText(bean.getLock_end_str());
                viewBinding.tvPresaleBao.setText("保 \u00a5" + bean.surety);
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
            } else {
                viewBinding.tvLock.setVisibility(View.GONE);
                viewBinding.tvPresaleBao.setVisibility(View.GONE);
            }
            //选中/取消选中
            viewBinding.frameSelectLayout.setOnClickListener(v -> {
                // Every early return below still calls trackViewOnClick; any Throwable from it is
                // ignored so tracking cannot break the click.
                if (!viewBinding.mergeNumLayout.canSelectBean(bean)) {
                    viewBinding.mergeNumLayout.toast();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                    return;
                }

                OnSellBean.RowsBean selectedBean = null;
                int i = 0;

                // Scans every row rather than just this one: i counts the selected rows and selectedBean
                // ends as the last selected one. The checks below keep a selection all cold-locked
                // or all not, so any selected row shows which kind the selection is. items must be
                // set through setItems before a click, since it is iterated directly.
                for (Object o : items) {
                    if (o instanceof OnSellBean.RowsBean) {
                        OnSellBean.RowsBean rowsBean = (OnSellBean.RowsBean) o;
                        if (rowsBean.isSelect()) {
                            selectedBean = rowsBean;
                            i++;
                        }
                    }
                }

                // Refuses to mix kinds: with cold-locked rows selected, only another cold-locked
                // row may be toggled, and the check below handles the reverse case.
                if (selectedBean != null && selectedBean.isColdLock() && !bean.isColdLock()) {
                    ToastHelper.showToast(MyApplication.getContext(), "请选择“冷却中”的饰品进行操作");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                    return;
                }
                if (selectedBean != null && !selectedBean.isColdLock() && bean.isColdLock()) {
                    ToastHelper.showToast(MyApplication.getContext(), "请选择“非冷却中”饰品进行操作");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                    return;
                }
                // The cap applies only when adding. With three cold-locked rows selected, tapping
                // a fourth gives i = 3 and a toast, while tapping one of the three deselects it as
                // usual.
                if (!bean.isSelect()) {
                    if (selectedBean != null && selectedBean.isColdLock() && i >= 3) {
                        ToastHelper.showToast(MyApplication.getContext(), "单次最多选择3件饰品");
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                        return;
                    }
                }

                if (bean.isSelect()) {
                    bean.setSelect(false);
                    viewBinding.frameSelect.setVisibility(View.GONE);

                } else {
                    bean.setSelect(true);
                    viewBinding.frameSelect.setVisibility(View.VISIBLE);
                }

                viewBinding.frameSelect.requestFocus();
                // Refreshes the merge layout and stock text for the new select state before the
                // bottom bar is updated, so the bottom bar sees the final state.
                viewBinding.mergeNumLayout.setOnSellBean(bean);
                showStockTv(bean, showPrice);
                if (updateListener != null) {
                    updateListener.updateBottom();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });

            viewBinding.tradeLimitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets this row's trade limit text and stock uid, captured when the
                    // row was bound.
                    DialogUtil.showSteamLimit(context, bean.steamLimit, bean.getStock_steam_uid());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

            viewBinding.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClicked(getLayoutPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
        }


        /**
         * With showPrice, shows the lowest selling price colored against this row's price, or
         * hides the text when there is none. Otherwise it shows the sale duration, unless the row
         * is merged in display model 0 or has a trade limit.
         */
        private void updateStockTv(OnSellBean.RowsBean bean, boolean showPrice, boolean notFold) {

            if (showPrice) {
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);

                if (TextUtils.isEmpty(bean.min_price)) {
                    viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                } else {
                    viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                    viewBinding.itemGoodsStockTv.setText("\uffe5" + MoneyFormatUtils.formatAmount(bean.min_price));
                    viewBinding.itemGoodsStockTv.setTextColor(getMarketPriceTextColor(bean));
                    CommonUtil.setTextViewLeftDrawable(viewBinding.itemGoodsStockTv, -1);
                }

            } else {
                // Also syncs the lock text to the cold-lock flag, which update sets again later.
                viewBinding.tvLock.setVisibility(bean.isColdLock() ? View.VISIBLE : View.GONE);
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);

                if (notFold && bean.getMergeRowsBeanSize() > 0) {
                    //合并的多件不显示在售时长
                } else if (!TextUtils.isEmpty(bean.getSale_duration()) && TextUtils.isEmpty(bean.steamLimit)) {
                    viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                    viewBinding.itemGoodsStockTv.setText(" 在售" + bean.getSale_duration());
                }
            }
        }

        /**
         * Only acts when a lowest price would be shown: the text is hidden while the merge count
         * layout is visible and shown otherwise; without a price it leaves the view as it is.
         */
        private void showStockTv(OnSellBean.RowsBean bean, boolean showPrice) {
            if (viewBinding.mergeNumLayout.getVisibility() == View.VISIBLE) {
                if (showPrice && !TextUtils.isEmpty(bean.min_price)) {
                    viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                }
            } else {
                if (showPrice && !TextUtils.isEmpty(bean.min_price)) {
                    viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                }
            }
        }

        private int getMarketPriceTextColor(OnSellBean.RowsBean bean) {
            // For example, a min_price of "10.5" against a unit price of 12 picks the c49C812
            // color; an equal or higher price uses the theme's textColor2. A non-empty but
            // non-numeric min_price throws NumberFormatException.
            if (!TextUtils.isEmpty(bean.min_price) && Double.parseDouble(bean.min_price) < bean.getShowUnitPrice()) {
                return itemView.getContext().getResources().getColor(R.color.c49C812);
            } else {
                return AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor2);
            }

        }
    }
}
