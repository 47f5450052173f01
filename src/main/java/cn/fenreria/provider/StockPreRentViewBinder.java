/*
 * Binds SteamGoodsResult.RowsBean rows into the ItemStockRentBinding layout, which shows the name,
 * price and stock labels of a selectable stock rent list. Each bind first sets the item layout's
 * height according to whether the item is a group. It then wires the same tap flow as
 * StockPreRentThreeViewBinder: the clickIntercepted hook, the count editor's selection check, a
 * selection toggle stored on the item, and an updateBottom notification. The inner ViewHolder
 * reaches back into the binder for apply, clickIntercepted and the listeners, so one set of hooks
 * and fields serves every row.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemStockRentBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.provider.viewholder.StockRent2BaseViewHolder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import me.drakeet.multitype.ItemViewBinder;

public class StockPreRentViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockPreRentViewBinder.ViewHolder> {

    /**
     * Looked up when a tap or count edit fires, so replacing it also affects rows already on
     * screen; null means no bottom refresh.
     */
    private OnBottomUpdateListener updateListener;
    /**
     * Attached to each row root during bind; call setItemClick before the adapter binds rows, or
     * those rows keep the older value.
     */
    private DebouncingOnClickListener itemClick;
    private AppendCountInterface appendCountInterface;

    public void setOnBottomUpdateListener(OnBottomUpdateListener onBottomUpdateListener) {
        this.updateListener = onBottomUpdateListener;
    }


    public void setItemClick(DebouncingOnClickListener itemClick) {
        this.itemClick = itemClick;
    }

    public void setAppendCountInterface(AppendCountInterface appendCountInterface){
        this.appendCountInterface = appendCountInterface;
    }

    @Override
    protected @NonNull ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(StockRent2BaseViewHolder.inflate(inflater, parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        holder.updateData(item,appendCountInterface);
    }

    /**
     * Default price text: a positive reference price is shown with the yuan sign after money
     * formatting, and anything else shows the fixed placeholder; subclasses override this to fill
     * the label differently.
     */
    protected void apply(SteamGoodsResult.RowsBean item, ItemStockRentBinding binding){
        if(item.getReference_price() > 0){
            CommonUtil.setText(binding.itemGoodsRmbTv, "￥" + CommonUtil.formatMoneyStyle( MoneyFormatUtils.formatAmount(item.getReference_price())));
        }else {
            binding.itemGoodsRmbTv.setText("暂无参考价");
        }
    };
    /**
     * Tap guard checked before selection; returning true cancels the tap. Pre-lease items are
     * refused here, and their message is shown as a toast.
     */
    protected boolean clickIntercepted(SteamGoodsResult.RowsBean item, ItemStockRentBinding binding){
        if(item.isPreLeaseing()){
            ToastHelper.showToast(binding.getRoot().getContext(),item.getPreLeaseMsg());
            return true;
        }
        return false;
    };


    class ViewHolder extends StockRent2BaseViewHolder {


        public ViewHolder(ItemStockRentBinding viewBinding) {
            super(viewBinding);
        }

        void updateData(SteamGoodsResult.RowsBean item, AppendCountInterface appendCountInterface){
            WidgetUtil.updateStockBean(viewBinding.imageLayout, item);
            WidgetUtil.updateStockBusiness(viewBinding.imageLayout, item);
            CommonUtil.setTextInvisible(viewBinding.itemGoodsNameTv, item.getMarket_name());

            // The item layout's height is rewritten in place on every bind, and every branch
            // assigns one, so a recycled row never keeps the previous height.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.itemLayout.getLayoutParams();
            if(item instanceof SteamGoodsResult.RowsBeanS){
                SteamGoodsResult.RowsBeanS rowsBean = (SteamGoodsResult.RowsBeanS)item;
                // Height choice: a plain row uses dp_105, as does a group whose list
                // CommonUtil.unEmpty rejects; a group with more than one entry uses dp_95 and
                // calls setTextViewRightDrawable with -1 on the name; a single-entry group uses
                // dp_105.
                if (!CommonUtil.unEmpty(rowsBean.getRowsBeanList())) {
                    marginLayoutParams.height = (int) viewBinding.getRoot().getResources().getDimension(R.dimen.dp_105);
                } else {
                    if(rowsBean.getRowsBeanList().size()>1){
                        int margin = viewBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_10);
                        marginLayoutParams.height = (int) viewBinding.getRoot().getResources().getDimension(R.dimen.dp_95);
                        CommonUtil.setTextViewRightDrawable(viewBinding.itemGoodsNameTv,-1);
                    }else {
                        marginLayoutParams.height = (int) viewBinding.getRoot().getResources().getDimension(R.dimen.dp_105);
                    }
                }
            }else {
                marginLayoutParams.height = (int) viewBinding.getRoot().getResources().getDimension(R.dimen.dp_105);
            }

            // Selection only toggles after both clickIntercepted and canSelectBean allow it, and
            // the count editor gets the item again so it sees the new selection before
            // updateBottom runs.
            viewBinding.itemLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if(clickIntercepted(item,viewBinding)){
                        return;
                    }
                    if(!viewBinding.countEdit.canSelectBean(item)){
                        viewBinding.countEdit.toast();
                        return;
                    }
                    item.setSelected(!item.isSelected());
                    viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                    viewBinding.frameSelect.requestFocus();
                    viewBinding.countEdit.setBean(item);
                    if (updateListener != null) updateListener.updateBottom();

                }
            });

            // Restores the highlight from the item's own selected flag, because holders are reused
            // across items.
            viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

            viewBinding.countEdit.setAppendCountInterface(appendCountInterface);
            // Each count change also refreshes the bottom summary through the binder's current
            // listener.
            viewBinding.countEdit.setCountEditListener(count -> {
                if (updateListener != null) updateListener.updateBottom();

            });
            viewBinding.countEdit.setBean(item);

            apply(item, viewBinding);
            // Group rows with more than one entry hide the stock label, reset its background and
            // set its text color to the theme's textColor2, then show a count (4 entries give
            // "X4"); other group rows only hide the stock label.
            if(item instanceof SteamGoodsResult.RowsBeanS){
                viewBinding.tvCount.setVisibility(View.GONE);
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS)item;
                if(rowsBeanS.getRowsBeanList()!=null && rowsBeanS.getRowsBeanList().size()>1){
                    viewBinding.itemGoodsStockTv.setBackground(null);
                    viewBinding.itemGoodsStockTv.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor2));
                    viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                    CommonUtil.setTextGone(viewBinding.tvCount, "X"+rowsBeanS.getRowsBeanList().size());
                }else {
                    viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                }
            }else {

                // Plain rows hide the count and show the stock label with the accent background
                // and color, filled with the item's lock text.
                viewBinding.tvCount.setVisibility(View.GONE);
                viewBinding.itemGoodsStockTv.setVisibility(View.VISIBLE);
                viewBinding.itemGoodsStockTv.setBackgroundResource(R.drawable.rc40_10a1ffol_bg);
                viewBinding.itemGoodsStockTv.setTextColor(viewBinding.itemGoodsStockTv.getResources().getColor(R.color.c10A1FF));
                CommonUtil.setTextViewContentGone(viewBinding.itemGoodsStockTv, item.getLock_span_str());
            }
            // Tags the root with this row's adapter position, so the shared itemClick listener can
            // recover the row from the clicked view.
            viewBinding.getRoot().setTag(getAdapterPosition());
            viewBinding.getRoot().setOnClickListener(itemClick);
        }
    }
}
