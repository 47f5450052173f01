/*
 * Binds SteamGoodsResult.RowsBean inventory items into cells built by Stock3BaseViewHolder. A bean
 * can carry merged beans, and the cell then shows the total copy count. update fills the image,
 * the stock count, lock text, price and sale state from the bean. The select-frame click toggles
 * the bean's own selected flag, so a rebind always shows the stored state. Before toggling, the
 * click refuses with a toast when the item, or every merged copy, is being fetched, on sale,
 * locked or in an unsupported sale status. After a successful toggle or a count edit,
 * updateListener.updateBottom lets the owner refresh its summary. When appendCountInterface is
 * set, mergeNumLayout.canSelectBean decides whether a selection is allowed.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemSteamStockThreeBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.viewholder.Stock3BaseViewHolder;
import cn.fenreria.ui.sale.SteamStockFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

public class SteamStockThreeGoodsBeanViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, SteamStockThreeGoodsBeanViewBinder.ViewHolder> {
    /**
     * Used for the toasts in the merged-item branch; the single-item branch uses the item view's
     * context.
     */
    private Context mContext;
    /**
     * Optional; null-checked before each updateBottom call.
     */
    private OnBottomUpdateListener updateListener;
    /**
     * Called with no null check in the item click handler, so a non-null listener is required.
     */
    private OnRecyclerItemClickListener itemClickListener;
    /**
     * When non-null, selection must pass mergeNumLayout.canSelectBean. It is also handed to
     * mergeNumLayout on every bind.
     */
    private AppendCountInterface appendCountInterface;

    /**
     * Bound cells pick this up only when they are next bound, so set it before the list is shown.
     */
    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    private SteamStockFragment.OnGoodsOperateListener onGoodsOperateListener;

    /**
     * Delegates with a null goods-operate listener.
     */
    public SteamStockThreeGoodsBeanViewBinder(Context mContext, OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener) {
        this(mContext, updateListener, itemClickListener, null);
    }

    /**
     * 是否是二次销售
     */
    private boolean isSecondSale = false;

    public void setIsSecondSale(boolean irsSecondSale) {
        this.isSecondSale = irsSecondSale;
    }


    public SteamStockThreeGoodsBeanViewBinder(Context mContext, OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener, SteamStockFragment.OnGoodsOperateListener onGoodsOperateListener) {
        this.mContext = mContext;
        this.updateListener = updateListener;
        this.itemClickListener = itemClickListener;
        this.onGoodsOperateListener = onGoodsOperateListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Stock3BaseViewHolder.inflate creates the binding that the holder wraps.
        return new ViewHolder(Stock3BaseViewHolder.inflate(inflater, parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        holder.update(item);
    }


    public class ViewHolder extends Stock3BaseViewHolder {
        public ViewHolder(ItemSteamStockThreeBinding binding) {
            super(binding);
        }

        /**
         * Exposes the binding held by Stock3BaseViewHolder to the update logic.
         */
        public ItemSteamStockThreeBinding getViewBinding() {
            return viewBinding;
        }

        /**
         * Writes every state-dependent view on each bind, because holders are recycled and a value
         * left unset would show the previous bean's data.
         */
        private void update(@NonNull SteamGoodsResult.RowsBean rowsBean) {
            WidgetUtil.updateStockBeanThree(getViewBinding().imageLayout, rowsBean);
            Context context = itemView.getContext();
            // Hidden at the start of each bind. The calls below only pass it the bean, the append
            // interface and the count listener.
            getViewBinding().mergeNumLayout.setVisibility(View.GONE);
            // Only app id 6 shows the "库存 " label with the bean's quantity; every other app hides
            // it.
            if (rowsBean.getApp_id() == 6) {
                getViewBinding().itemGoodsStockTv.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(getViewBinding().itemGoodsStockTv, "库存 " + rowsBean.getQty());
            } else {
                getViewBinding().itemGoodsStockTv.setVisibility(View.GONE);
            }
            CommonUtil.setTextViewContentGone(getViewBinding().tvLock, rowsBean.getLock_span_str());
            // Shows the total number of copies, the head plus merged beans. Two merged beans show
            // "x3".
            getViewBinding().tvCount.setText("x" + (rowsBean.getMergeRowsBeanSize() + 1));
            getViewBinding().mergeNumLayout.setBean(rowsBean);
            getViewBinding().mergeNumLayout.setAppendCountInterface(appendCountInterface);
            // Editing the count on mergeNumLayout refreshes the bottom summary through
            // updateListener.
            getViewBinding().mergeNumLayout.setCountEditListener(count -> {
                if (updateListener != null) {
                    updateListener.updateBottom();
                }
            });
            if (rowsBean.isSelected()) {
                getViewBinding().frameSelect.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().frameSelect.setVisibility(View.GONE);
            }
            if (rowsBean.getMergeRowsBeanSize() > 0) {
                getViewBinding().tvCount.setVisibility(View.VISIBLE);
                getViewBinding().tvLock.setVisibility(View.GONE);
            } else {
                getViewBinding().tvCount.setVisibility(View.GONE);
            }
            getViewBinding().itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyleSmall(MoneyFormatUtils.formatAmount(rowsBean.getReference_price())));

            // For apps other than DOTA2, the image view is loaded with the small inspect image and
            // the icon URL through ImageUtil. For DOTA2 the image is left as updateStockBeanThree
            // set it.
            if (rowsBean.getApp_id() != GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadInspectImgDefaultWithFitCenter(getViewBinding().imageLayout.imageView, rowsBean.inspect_img_small, rowsBean.getIcon_url());
            }

            // Reports getLayoutPosition when the click happens, not the position at bind time.
            itemView.setOnClickListener(v -> {
                itemClickListener.onItemClicked(getLayoutPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
            // Price views are hidden when is_sale is 1 or sale_status is 2. Only is_sale 1 shows
            // the "在售中" label.
            if (rowsBean.getIs_sale() == 1 || rowsBean.getSale_status() == 2) {
                getViewBinding().itemGoodsRmbTv.setVisibility(View.INVISIBLE);
                getViewBinding().itemGoodsPriceTv.setVisibility(View.INVISIBLE);
                if (rowsBean.getIs_sale() == 1) {
                    getViewBinding().itemGoodsSelling.setVisibility(View.VISIBLE);
                    getViewBinding().itemGoodsSelling.setText("在售中");
                } else {
                    getViewBinding().itemGoodsSelling.setVisibility(View.INVISIBLE);
                }
            } else {
                // For a sellable item the label text is cleared and the price views are shown
                // again. This undoes a sale state left from a previous bind.
                getViewBinding().itemGoodsSelling.setText("");
                getViewBinding().itemGoodsSelling.setVisibility(View.INVISIBLE);
                getViewBinding().itemGoodsRmbTv.setVisibility(View.VISIBLE);
                getViewBinding().itemGoodsPriceTv.setVisibility(View.VISIBLE);


            }

            // Selection toggle, reached through frameSelectLayout rather than the item click.
            getViewBinding().frameSelectLayout.setOnClickListener(v -> {
                // Each blocking condition is counted across the head bean and all merged beans. A
                // blocking toast appears only when every copy shares it. With 2 merged beans the
                // sum is 3: 3 locked copies give the cooling-period toast, while 2 locked copies
                // let the selection go ahead.
                if (rowsBean.getMergeRowsBeanSize() > 0) {
                    int onFetchCount = TextUtils.isEmpty(rowsBean.onFetchStr) ? 0 : 1;
                    int saleCount = rowsBean.getIs_sale() == 1 ? 1 : 0;
                    int saleStatusCount = rowsBean.getSale_status() != 1 ? 1 : 0;
                    int lockSpanCount = !TextUtils.isEmpty(rowsBean.getLock_span_str()) ? 1 : 0;

                    for (SteamGoodsResult.RowsBean bean : rowsBean.getMergeRowsBeanList()) {
                        if (!TextUtils.isEmpty(bean.onFetchStr)) {
                            onFetchCount++;
                        }
                        if (bean.getIs_sale() == 1) {
                            saleCount++;
                        }
                        if (bean.getSale_status() != 1) {
                            saleStatusCount++;
                        }
                        if (!TextUtils.isEmpty(bean.getLock_span_str())) {
                            lockSpanCount++;
                        }
                    }
                    int sum = rowsBean.getMergeRowsBeanSize() + 1;
                    // Blocking conditions are checked in a fixed order: fetching, on sale, locked,
                    // unsupported sale status. The first condition that covers all copies sets the
                    // toast.
                    if (onFetchCount == sum) {//正在取回中
                        ToastHelper.showToast(mContext, "该物品正在取回中");
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    } else if (saleCount == sum) {//上架不让选
                        ToastHelper.showToast(mContext, rowsBean.getPrompt());
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    } else if (lockSpanCount == sum) {//冷却期
                        ToastHelper.showToast(mContext, "该饰品处于冷却期");
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    } else if (saleStatusCount == sum) {//非支持状态
                        ToastHelper.showToast(mContext, rowsBean.getPrompt());
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    // With an append interface, canSelectBean decides. A refusal shows
                    // mergeNumLayout's own toast and returns before any bottom update.
                    if (Objects.nonNull(appendCountInterface)) {
                        if (getViewBinding().mergeNumLayout.canSelectBean(rowsBean)) {
                            rowsBean.setSelected(!rowsBean.isSelected());
                            getViewBinding().frameSelect.setVisibility(rowsBean.isSelected() ? View.VISIBLE : View.GONE);
                            getViewBinding().frameSelect.requestFocus();
                            getViewBinding().mergeNumLayout.setBean(rowsBean);
                            if (updateListener != null) {
                                updateListener.updateBottom();
                            }
                        } else {
                            getViewBinding().mergeNumLayout.toast();
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {
                            }
                            return;
                        }
                    } else {
                        // Without an append interface, the selection is toggled directly and the
                        // frame visibility follows it.
                        if (rowsBean.isSelected()) {
                            rowsBean.setSelected(!rowsBean.isSelected());
                            getViewBinding().frameSelect.setVisibility(View.GONE);

                        } else {
                            rowsBean.setSelected(!rowsBean.isSelected());
                            getViewBinding().frameSelect.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // A single bean is checked in order: fetching, sale_status other than 1, then
                    // lock. The lock case shows the bean's prompt rather than fixed text.
                    if (!TextUtils.isEmpty(rowsBean.onFetchStr)) {
                        ToastHelper.showToast(context, "该物品正在取回中");
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    if (rowsBean.getSale_status() != 1) {
                        ToastHelper.showToast(context, rowsBean.getPrompt());
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    if (!TextUtils.isEmpty(rowsBean.getLock_span_str())) {
                        ToastHelper.showToast(context, rowsBean.getPrompt());
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    //显示追加数量
                    if (Objects.nonNull(appendCountInterface)) {
                        // Same gate as the merged branch, but this branch calls no updateBottom of
                        // its own and relies on the shared call after the branches.
                        if (getViewBinding().mergeNumLayout.canSelectBean(rowsBean)) {
                            rowsBean.setSelected(!rowsBean.isSelected());
                            getViewBinding().frameSelect.setVisibility(rowsBean.isSelected() ? View.VISIBLE : View.GONE);
                            getViewBinding().frameSelect.requestFocus();
                            getViewBinding().mergeNumLayout.setBean(rowsBean);
                        } else {
                            getViewBinding().mergeNumLayout.toast();
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {
                            }
                            return;
                        }
                    } else {
                        rowsBean.setSelected(!rowsBean.isSelected());
                        getViewBinding().frameSelect.setVisibility(rowsBean.isSelected() ? View.VISIBLE : View.GONE);
                    }
                }
                // Every path that toggled the selection without returning reaches this point, so
                // the owner recomputes its totals.
                if (updateListener != null) {
                    updateListener.updateBottom();
                }
                // Tracking runs last. Any Throwable it throws is caught so the toggle already made
                // stays in place.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });

        }


    }
}
