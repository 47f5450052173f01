/*
 * Binds SteamGoodsResult.RowsBean rows into the ItemStockRentThreeBinding layout of a multitype
 * RecyclerView list, where the user selects rows and adjusts a count. onBindViewHolder hands each
 * item to the inner ViewHolder. The holder fills images, price and the lock or group-count labels,
 * then wires the tap and count-edit handlers. Because ViewHolder is an inner class, those handlers
 * call the binder's apply and clickIntercepted hooks and read its current updateListener, so a
 * subclass can change the price text or block selection. Selection state lives on the item, and
 * every change ends in updateBottom.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemStockRentThreeBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.provider.viewholder.StockRent3BaseViewHolder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class StockPreRentThreeViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockPreRentThreeViewBinder.ViewHolder> {

    /**
     * Read when a tap or count change fires, not at bind time, so it can be set or replaced after
     * rows are bound; while null, those callbacks skip the bottom refresh.
     */
    private OnBottomUpdateListener updateListener;
    /**
     * Copied onto each row root during bind, so rows bound before setItemClick keep the listener
     * that was current then; null leaves the root with no click listener.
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
        return new ViewHolder(StockRent3BaseViewHolder.inflate(inflater, parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        holder.updateData(item,appendCountInterface);
    }

    /**
     * Overridable price hook: a positive reference price is formatted through MoneyFormatUtils and
     * CommonUtil and prefixed with the yuan sign, while zero or a negative value shows a fixed
     * placeholder text.
     */
    protected void apply(SteamGoodsResult.RowsBean item, ItemStockRentThreeBinding binding){
        if(item.getReference_price() > 0){
            CommonUtil.setText(binding.itemGoodsRmbTv, "￥" + CommonUtil.formatMoneyStyle( MoneyFormatUtils.formatAmount(item.getReference_price())));
        }else {
            binding.itemGoodsRmbTv.setText("暂无参考价");
        }
    };
    /**
     * Runs first on every row tap, and returning true stops the tap before any selection change;
     * by default it blocks items in pre-lease state and shows their pre-lease message as a toast.
     */
    protected boolean clickIntercepted(SteamGoodsResult.RowsBean item, ItemStockRentThreeBinding binding){
        if(item.isPreLeaseing()){
            ToastHelper.showToast(binding.getRoot().getContext(),item.getPreLeaseMsg());
            return true;
        }
        return false;
    };

    class ViewHolder extends StockRent3BaseViewHolder {


        public ViewHolder(ItemStockRentThreeBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Runs on every bind, so each visibility, text and listener set here is set on every path;
         * otherwise a recycled holder would keep values from its previous item.
         */
        void updateData(SteamGoodsResult.RowsBean item, AppendCountInterface appendCountInterface){
            WidgetUtil.updateStockBeanThree(viewBinding.imageLayout, item);
            WidgetUtil.updateStockBusiness(viewBinding.imageLayout, item);
            apply(item, viewBinding);
            // Group rows hide the lock label and show a count only when the group holds more than
            // one entry (a list of 3 gives "X3"); a null or single-entry list hides both labels.
            if(item instanceof SteamGoodsResult.RowsBeanS){
                viewBinding.tvCount.setVisibility(View.GONE);
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS)item;
                if(rowsBeanS.getRowsBeanList()!=null && rowsBeanS.getRowsBeanList().size()>1){
                    viewBinding.tvLock.setVisibility(View.GONE);
                    CommonUtil.setTextGone(viewBinding.tvCount, "X"+rowsBeanS.getRowsBeanList().size());
                }else {
                    viewBinding.tvCount.setVisibility(View.GONE);
                    viewBinding.tvLock.setVisibility(View.GONE);
                }
            }else {

                // Plain rows never show a count; they show the lock label with the accent
                // background and text color, filled with the item's lock text.
                viewBinding.tvCount.setVisibility(View.GONE);
                viewBinding.tvLock.setVisibility(View.VISIBLE);
                viewBinding.tvLock.setBackgroundResource(R.drawable.rc40_10a1ffol_bg);
                viewBinding.tvLock.setTextColor(viewBinding.tvLock.getResources().getColor(R.color.c10A1FF));
                CommonUtil.setTextViewContentGone(viewBinding.tvLock, item.getLock_span_str());
            }

            // The tap first runs clickIntercepted, then the count editor's canSelectBean check,
            // which shows its own toast on refusal, and only then toggles selection; blocked items
            // never change state or trigger updateBottom.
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
                    // Selection is stored on the item rather than the holder, so it survives
                    // recycling and is restored when the row is bound again.
                    item.setSelected(!item.isSelected());
                    viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                    viewBinding.frameSelect.requestFocus();
                    viewBinding.countEdit.setBean(item);
                    if (updateListener != null) updateListener.updateBottom();

                }
            });

            // Restores the highlight from the item on each bind, since a recycled holder may still
            // show the previous row's state.
            viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

            viewBinding.countEdit.setAppendCountInterface(appendCountInterface);
            viewBinding.countEdit.setCountEditListener(count -> {
                if (updateListener != null) updateListener.updateBottom();

            });
            viewBinding.countEdit.setBean(item);
            // The status icon appears only when status equals 17; any other value hides it.
            viewBinding.ivStatus.setVisibility(item.status == 17?View.VISIBLE:View.GONE);

            apply(item, viewBinding);
            // Stores the adapter position on the root, so a listener shared by all rows can read
            // the row from the view's tag.
            viewBinding.getRoot().setTag(getAdapterPosition());
            viewBinding.getRoot().setOnClickListener(itemClick);


            // Placed last so that a non-empty steamLimit hides the lock label even when an earlier
            // branch made it visible; a hint tap opens a dialog with steamLimit and
            // bots_steam_uid.
            if (!TextUtils.isEmpty(item.steamLimit)) {
                viewBinding.ivHint.setVisibility(View.VISIBLE);
                viewBinding.ivHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtil.showSteamLimit(view.getContext(),item.steamLimit,item.bots_steam_uid);
                        // Any Throwable from the click tracker is swallowed, so tracking can never
                        // break the hint tap.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                viewBinding.tvLock.setVisibility(View.GONE);
            } else {
                viewBinding.ivHint.setVisibility(View.GONE);
            }
        }
    }
}
