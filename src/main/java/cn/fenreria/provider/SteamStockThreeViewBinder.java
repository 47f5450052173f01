/*
 * Binds a Steam stock row (a single item, or a grouped RowsBeanS) into an
 * ItemSteamStockThreeBinding card for a MultiType list. onBindViewHolder passes each bean to
 * ViewHolder.update, which rebuilds every visible state from the bean: protection badge, stock
 * count, selection overlay, sale and lease icons, price, and thumbnail. Clicks on the card go to
 * the item-click listener with the adapter position. Clicks on the select frame go to the select
 * listener, which receives both the bean and the binding, so any selection toggling happens there.
 * Count edits in mergeNumLayout go back through the bottom-update listener.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ItemSteamStockThreeBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.OnSelectListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SteamStockThreeViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, SteamStockThreeViewBinder.ViewHolder> {

    private OnBottomUpdateListener updateListener;
    private Context mContext;
    private OnRecyclerItemClickListener itemClickListener;
    /**
     * Receives select-frame clicks together with the row's binding, so it can change the overlay
     * of that exact row.
     */
    private final OnSelectListener<SteamGoodsResult.RowsBean, ItemSteamStockThreeBinding> onSelectListener;
    /**
     * Set after construction and read on each bind, so rows already bound keep the previous value
     * until they are bound again.
     */
    private AppendCountInterface appendCountInterface;



    public SteamStockThreeViewBinder(Context mContext, OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener, OnSelectListener<SteamGoodsResult.RowsBean, ItemSteamStockThreeBinding> onSelectListener) {
        this.mContext =mContext;
        this.updateListener = updateListener;
        this.itemClickListener = itemClickListener;
        this.onSelectListener = onSelectListener;
    }

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        return new ViewHolder(ItemSteamStockThreeBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        holder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamStockThreeBinding viewBinding;

        public ViewHolder(@NonNull ItemSteamStockThreeBinding itemView) {
            super(itemView.getRoot());
            this.viewBinding = itemView;
        }



        private void update(SteamGoodsResult.RowsBean bean) {
            // Writes SELL_STOCK onto the bean itself, so the data object keeps this page type
            // after binding.
            bean.pageType = PageType.SELL_STOCK;
            WidgetUtil.updateStockBeanThree(viewBinding.imageLayout, bean);
            updateProtectedStatus(viewBinding.protectedStatusView, bean.protected_status);
            WidgetUtil.updateStockBusiness(viewBinding.imageLayout, bean);
            Context context = itemView.getContext();

            // The quantity editor is hidden here but still given its bean, interface and listener
            // below, so it stays wired up if something shows it later.
            viewBinding.mergeNumLayout.setVisibility(View.GONE);
            // Only app id 6 shows the stock quantity line; every other app hides it, which also
            // clears a recycled holder's old value.
            if (bean.getApp_id() == 6) {
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(viewBinding.itemGoodsStockTv, "库存 " + bean.getQty());
            } else {
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
            }
            CommonUtil.setTextViewContentGone(viewBinding.tvLock, bean.getLock_span_str());
            viewBinding.mergeNumLayout.setStockBean(bean);
            viewBinding.mergeNumLayout.setAppendCountInterface(appendCountInterface);
            // Each count edit in the merge layout asks for the bottom area to refresh, but only
            // when a bottom listener was supplied.
            viewBinding.mergeNumLayout.setCountEditListener(i -> {
                if (SteamStockThreeViewBinder.this.updateListener != null)
                    updateListener.updateBottom();
            });
            // The overlay is set from the bean on every bind because holders are reused across
            // rows.
            if (bean.isSelected()) {
                viewBinding.frameSelect.setVisibility(View.VISIBLE);
            } else {
                viewBinding.frameSelect.setVisibility(View.GONE);
            }
            // A grouped row shows its member count ("x" plus getRowsBeanSSize()) and uses
            // per-status counts instead of the single-item flags.
            if (bean instanceof SteamGoodsResult.RowsBeanS) {
                SteamGoodsResult.RowsBeanS rowsBeanS = ((SteamGoodsResult.RowsBeanS) bean);
                viewBinding.tvCount.setVisibility(View.VISIBLE);
                viewBinding.tvCount.setText("x" + rowsBeanS.getRowsBeanSSize());

                int onSaleCount = rowsBeanS.getSaleCount();
                int onLeaseCount = rowsBeanS.getLeaseCount();
                int preSaleCount = rowsBeanS.getPreSaleCount();
                int preLeaseCount = rowsBeanS.getPreLeaseCount();

                // If no member is on sale, leased, pre-sale or pre-lease, the status icons are
                // hidden and the price is shown.
                if(onSaleCount <=0 && onLeaseCount <=0 && preSaleCount <=0 && preLeaseCount <=0){
                    viewBinding.llIcon.setVisibility(View.GONE);
                    viewBinding.itemGoodsRmbTv.setVisibility(View.VISIBLE);
                    viewBinding.itemGoodsPriceTv.setVisibility(View.VISIBLE);
                }else{
                    // The status icon strip is hidden while the group is selected, so it does not
                    // collide with the selection overlay.
                    viewBinding.llIcon.setVisibility(rowsBeanS.isSelected() ? View.GONE : View.VISIBLE);

                    // 处理在售和预售状态显示
                    viewBinding.llIconSell.setVisibility((onSaleCount > 0 || preSaleCount > 0) ? View.VISIBLE : View.GONE);
                    viewBinding.ivSell.setVisibility((onSaleCount > 0 || preSaleCount > 0) ? View.VISIBLE : View.GONE);
                    // A count label appears only for real sales and leases, not pre-states.
                    // Example: sale 2, pre-lease 1, others 0 gives the sell icon with "X2", the
                    // lease icon with no count, and a hidden price.
                    viewBinding.tvSell.setVisibility((onSaleCount > 0) ? View.VISIBLE : View.GONE);
                    viewBinding.tvSell.setText("X" + onSaleCount);

                    // 处理出租和预出租状态显示
                    viewBinding.ivLease.setVisibility((onLeaseCount > 0 || preLeaseCount > 0) ? View.VISIBLE : View.GONE);
                    viewBinding.tvLease.setVisibility(onLeaseCount > 0 ? View.VISIBLE : View.GONE);
                    viewBinding.tvLease.setText("X" + onLeaseCount);

                    // INVISIBLE rather than GONE keeps the price's layout space while the icons
                    // are shown.
                    viewBinding.itemGoodsRmbTv.setVisibility(View.INVISIBLE);
                    viewBinding.itemGoodsPriceTv.setVisibility(View.INVISIBLE);
                }
            }else {
                viewBinding.tvCount.setVisibility(View.GONE);
                viewBinding.tvSell.setVisibility(View.GONE);
                viewBinding.tvLease.setVisibility(View.GONE);

                // 处理售卖相关状态显示
                boolean isSellStatus = bean.isSaleing() || bean.isPreSaleing();
                // 处理租赁相关状态显示
                boolean isLeaseStatus = bean.isLease() || bean.isPreLeaseing();

                if(!isSellStatus && !isLeaseStatus){
                    viewBinding.llIcon.setVisibility(View.GONE);
                    viewBinding.itemGoodsRmbTv.setVisibility(View.VISIBLE);
                    viewBinding.itemGoodsPriceTv.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.llIcon.setVisibility(View.VISIBLE);
                    // 处理在售和预售状态显示
                    viewBinding.llIconSell.setVisibility((bean.isSaleing() || (bean.isPreSaleing() && bean.is_presold ==0)) ? View.VISIBLE : View.GONE);
                    viewBinding.ivSell.setVisibility((bean.isSaleing() || bean.isPreSaleing()) ? View.VISIBLE : View.GONE);
                    // 处理出租和预出租状态显示
                    viewBinding.ivLease.setVisibility((bean.isLease() || bean.isPreLeaseing()) ? View.VISIBLE : View.GONE);

                    viewBinding.itemGoodsRmbTv.setVisibility(View.INVISIBLE);
                    viewBinding.itemGoodsPriceTv.setVisibility(View.INVISIBLE);
                }
            }
            viewBinding.itemGoodsPriceTv.setText(MoneyFormatUtils.formatAmount(bean.getReference_price()));
            // DOTA2 items load no inspect image here. Other apps load inspect_img_small, with the
            // icon URL passed as the second argument.
            if (bean.getApp_id() != GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView, bean.inspect_img_small, bean.getIcon_url());
            }

            // Listeners are reattached on every bind so the lambdas capture this bean.
            // getLayoutPosition is read when the click happens, not when binding.
            itemView.setOnClickListener(v -> {
                SteamStockThreeViewBinder.this.itemClickListener.onItemClicked(getLayoutPosition());
            });
            viewBinding.frameSelectLayout.setOnClickListener(v -> {
                SteamStockThreeViewBinder.this.onSelectListener.onSelectClicked(bean, viewBinding);
            });

        }

        /**
         * 更新保护状态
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
