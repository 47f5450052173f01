/*
 * Binds one Steam stock row, either a single item or a grouped RowsBeanS, into an
 * item_steam_stock_two card for a multitype RecyclerView list. The ViewHolder's update method
 * fills every view on each bind: name, price, lock text, remark, protection badge, sell and lease
 * icons, layout sizes and the selection overlay. It does this because holders are reused across
 * rows, and every view it touches is set again. Row taps, select-area taps and count edits go out
 * through the three listeners given to the constructor. The count widget also receives the
 * AppendCountInterface, so setAppendCountInterface should be called before rows are bound.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ItemSteamStockTwoBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.OnSelectListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Displays SteamGoodsResult.RowsBean items; instances of the RowsBeanS subclass take a separate
 * grouped branch in update.
 */
public class SteamStockTwoViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, SteamStockTwoViewBinder.ViewHolder> {

    /**
     * Receives the row bean together with its view binding, so the caller can change the row's
     * views directly when the select area is tapped.
     */
    private final OnSelectListener<SteamGoodsResult.RowsBean, ItemSteamStockTwoBinding> onSelectListener;
    private final OnBottomUpdateListener updateListener;
    private final OnRecyclerItemClickListener itemClickListener;
    /**
     * Not final and not set by the constructor: it stays null until setAppendCountInterface is
     * called, and rows bound before that pass null to mergeNumLayout.
     */
    private AppendCountInterface appendCountInterface;

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    public SteamStockTwoViewBinder(OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener, OnSelectListener<SteamGoodsResult.RowsBean, ItemSteamStockTwoBinding> selectListener) {
        this.updateListener = updateListener;
        this.itemClickListener = itemClickListener;
        this.onSelectListener = selectListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(ItemSteamStockTwoBinding.inflate(layoutInflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull SteamStockTwoViewBinder.ViewHolder viewHolder, @NonNull SteamGoodsResult.RowsBean item) {
        viewHolder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamStockTwoBinding viewBinding;

        public ViewHolder(ItemSteamStockTwoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * The order of steps matters: the willSendStr check comes after both icon branches so that
         * it can hide llIconSell whatever those branches chose.
         */
        private void update(SteamGoodsResult.RowsBean rowsBean) {
            // Stamps the sell-stock page type on the bean itself before it is handed to the
            // WidgetUtil helpers, so the bean now carries this value for any other code that reads
            // it.
            rowsBean.pageType = PageType.SELL_STOCK;

            WidgetUtil.updateStockBean(viewBinding.imageLayout, rowsBean, true);
            updateProtectedStatus(viewBinding.protectedStatusView, rowsBean.protected_status);
            CommonUtil.setTextViewContent(viewBinding.tvName, rowsBean.getMarket_name());
            // The count editor is always hidden here, yet it is still given its listener, stock
            // bean and append interface further down.
            viewBinding.mergeNumLayout.setVisibility(View.GONE);


            // An empty or null lock string hides the whole lock row; any other text is shown as it
            // is.
            if (TextUtils.isEmpty(rowsBean.getLock_span_str())) {
                viewBinding.lockLayout.setVisibility(View.GONE);
            } else {
                viewBinding.lockLayout.setVisibility(View.VISIBLE);
                CommonUtil.setText(viewBinding.tvLock, rowsBean.getLock_span_str());
            }

            viewBinding.itemGoodsPriceTv.setText(MoneyFormatUtils.formatAmount(rowsBean.getReference_price()));
            // Grouped rows never show a remark, even when their remark field has text.
            if (TextUtils.isEmpty(rowsBean.remark) || rowsBean instanceof SteamGoodsResult.RowsBeanS) {
                viewBinding.remarkTv.setVisibility(View.GONE);
            } else {
                viewBinding.remarkTv.setVisibility(View.VISIBLE);
                viewBinding.remarkTv.setText(rowsBean.remark);
            }
            WidgetUtil.updateStockBusiness(viewBinding.imageLayout, rowsBean);
            Context mContext = itemView.getContext();

            // A new listener is set on every bind; getLayoutPosition is read at click time, so the
            // reported index stays current even after items move.
            viewBinding.getRoot().setOnClickListener(view -> {
                if (itemClickListener != null) itemClickListener.onItemClicked(getLayoutPosition());
                try {
                    // Any Throwable from click tracking is swallowed, so the click listener above
                    // has already run and is not affected.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {}
            });

            // 选择点击
            viewBinding.frameSelectLayout.setOnClickListener(v -> {
                // Unlike the other two listeners this one has no null check, so the constructor
                // must be given a non-null select listener.
                onSelectListener.onSelectClicked(rowsBean, viewBinding);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });

            // 数量编辑后刷新底部
            viewBinding.mergeNumLayout.setCountEditListener(itemCount -> {
                // The count value is ignored; only a bottom-bar refresh is triggered.
                if (updateListener != null) updateListener.updateBottom();

            });
            // 特定游戏额外显示库存
            if (rowsBean.getApp_id() == GameAppEnum.DIB.getCode()) {
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(viewBinding.itemGoodsStockTv, "库存 " + rowsBean.getQty());
            } else {
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
            }
            viewBinding.mergeNumLayout.setAppendCountInterface(appendCountInterface);
            // Both layout-param objects are changed in place in each branch below, so a recycled
            // holder never keeps the margin or height of a different row type.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewBinding.itemLayout.getLayoutParams();
            ViewGroup.MarginLayoutParams selectParams = (ViewGroup.MarginLayoutParams) viewBinding.frameSelectLayout.getLayoutParams();
            if (rowsBean instanceof SteamGoodsResult.RowsBeanS) {
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) rowsBean;
                viewBinding.tvCount.setText("x" + rowsBeanS.getRowsBeanSSize());
                viewBinding.tvCount.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewRightDrawable(viewBinding.tvName, -1);
                // Grouped rows get a 10dp top margin and a 95dp select area; single rows get no
                // margin and a 105dp select area.
                params.topMargin = (int) mContext.getResources().getDimension(R.dimen.dp_10);
                selectParams.height = (int) mContext.getResources().getDimension(R.dimen.dp_95);

                int sellCount = rowsBeanS.getSaleCount();
                int rentCount = rowsBeanS.getLeaseCount();
                int presellCount = rowsBeanS.getPreSaleCount();
                int prerentCount = rowsBeanS.getPreLeaseCount();
                // The sell and lease icons replace the price only when at least one of the four
                // counts is positive; when all four are zero the price is shown.
                if (sellCount > 0 || rentCount > 0 || presellCount > 0 || prerentCount > 0) {
                    // A selected group hides its icon strip.
                    viewBinding.llIcon.setVisibility(rowsBeanS.isSelected() ? View.GONE : View.VISIBLE);
                    viewBinding.llIconSell.setVisibility(sellCount > 0 || presellCount > 0 ? View.VISIBLE : View.GONE);
                    viewBinding.ivSell.setVisibility(sellCount > 0 || presellCount > 0 ? View.VISIBLE : View.GONE);
                    viewBinding.tvSell.setVisibility(sellCount > 0 || presellCount > 0 ? View.VISIBLE : View.GONE);
                    // The lock text decides which count is shown: with sale 2 and presale 3, an
                    // empty lock string gives X2 and a non-empty one gives X3. The lease count
                    // below follows the same rule.
                    int mSellCount = TextUtils.isEmpty(rowsBeanS.getLock_span_str()) ? sellCount : presellCount;
                    viewBinding.tvSell.setText("X" + mSellCount);
                    viewBinding.ivLease.setVisibility(rentCount > 0 || prerentCount > 0 ? View.VISIBLE : View.GONE);
                    viewBinding.tvLease.setVisibility(rentCount > 0 || prerentCount > 0 ? View.VISIBLE : View.GONE);
                    int mLeaseCount = TextUtils.isEmpty(rowsBeanS.getLock_span_str()) ? rentCount : prerentCount;
                    viewBinding.tvLease.setText("X" + mLeaseCount);

                    // INVISIBLE rather than GONE keeps the price's space, so the row layout does
                    // not shift.
                    viewBinding.itemGoodsRmbTv.setVisibility(View.INVISIBLE);
                    viewBinding.itemGoodsPriceTv.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.llIcon.setVisibility(View.GONE);
                    viewBinding.itemGoodsRmbTv.setVisibility(View.VISIBLE);
                    viewBinding.itemGoodsPriceTv.setVisibility(View.VISIBLE);
                }
            } else {
                viewBinding.tvCount.setVisibility(View.GONE);
                viewBinding.tvSell.setVisibility(View.GONE);
                viewBinding.tvLease.setVisibility(View.GONE);
                params.topMargin = 0;
                selectParams.height = (int) mContext.getResources().getDimension(R.dimen.dp_105);

                // Single rows read status flags instead of counts.
                if (rowsBean.isSaleing() || rowsBean.isLease() || rowsBean.isPreSaleing() || rowsBean.isPreLeaseing()) {
                    viewBinding.llIcon.setVisibility(View.VISIBLE);
                    // A pre-sale item shows the sell strip only while is_presold is 0, while
                    // ivSell is shown for either a sale or a pre-sale.
                    viewBinding.llIconSell.setVisibility(rowsBean.isSaleing() || (rowsBean.isPreSaleing() && rowsBean.is_presold == 0) ? View.VISIBLE : View.GONE);
                    viewBinding.ivSell.setVisibility(rowsBean.isSaleing() || rowsBean.isPreSaleing() ? View.VISIBLE : View.GONE);
                    viewBinding.ivLease.setVisibility(rowsBean.isLease() || rowsBean.isPreLeaseing() ? View.VISIBLE : View.GONE);
                    viewBinding.itemGoodsRmbTv.setVisibility(View.INVISIBLE);
                    viewBinding.itemGoodsPriceTv.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.llIcon.setVisibility(View.GONE);
                    viewBinding.itemGoodsRmbTv.setVisibility(View.VISIBLE);
                    viewBinding.itemGoodsPriceTv.setVisibility(View.VISIBLE);
                }
            }
            // Non-empty will-send text always hides the sell strip, overriding both branches
            // above.
            if (!TextUtils.isEmpty(rowsBean.getWillSendStr())) {
                viewBinding.llIconSell.setVisibility(View.GONE);
            }
            viewBinding.mergeNumLayout.setStockBean(rowsBean);
            viewBinding.mergeNumLayout.setAppendCountInterface(appendCountInterface);
            if (rowsBean.isSelected()) {
                viewBinding.frameSelect.setVisibility(View.VISIBLE);
            } else {
                viewBinding.frameSelect.setVisibility(View.GONE);
            }
        }

        /**
         * Status 1 gives the blue badge and 2 the yellow one; any other value, 0 included, hides
         * the badge.
         */
        private void updateProtectedStatus(ImageView protectedStatusView, int protected_status) {
            if (protected_status == 1) {
                protectedStatusView.setImageResource(R.drawable.stock_protected_blue);
                protectedStatusView.setVisibility(View.VISIBLE);
            } else if (protected_status == 2) {
                protectedStatusView.setImageResource(R.drawable.stock_protected_yellow);
                protectedStatusView.setVisibility(View.VISIBLE);
            } else {
                protectedStatusView.setVisibility(View.GONE);
            }
        }
    }
}
