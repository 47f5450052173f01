/*
 * Binds one rental stock row (SteamGoodsResult.RowsBean) into a list cell for the multitype
 * adapter. onCreateViewHolder inflates the layout through StockRent3BaseViewHolder, and
 * onBindViewHolder passes the item and the shared appendCountInterface to ViewHolder.updateData,
 * which sets badges, the selection frame, the count editor and the price text (via apply). Click
 * handling depends on isContinueChange: either multi-select rules checked against the shared items
 * list, with a fallback that opens LeaseOrderSellerDetailsActivity, or a selection toggle on the
 * image area guarded by clickIntercepted and countEdit.canSelectBean. appendCountInterface and
 * itemClick are read at bind time, while updateListener and items are read when a click happens.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemStockRentThreeBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.provider.viewholder.StockRent3BaseViewHolder;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class StockRentThreeViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockRentThreeViewBinder.ViewHolder> {
    /**
     * Told to refresh the host's bottom area after every selection toggle or count edit; it may be
     * null, so every call site checks it first.
     */
    private OnBottomUpdateListener updateListener;
    /**
     * Holds the adapter's item list as passed to setItems, not a copy, so the click handler sees
     * current selection flags; until setItems is called it is empty and the "anything selected"
     * scan finds nothing.
     */
    private List<Object> items=new ArrayList<>();
    /**
     * Attached as the root view's click listener only for items that are not isContinueChange; a
     * null value clears that listener.
     */
    private DebouncingOnClickListener itemClick;

    public void setOnBottomUpdateListener(OnBottomUpdateListener listener) {
        this.updateListener = listener;
    }
    public void setItemClick(DebouncingOnClickListener listener) {
        this.itemClick = listener;
    }
    private AppendCountInterface appendCountInterface;

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The inflation helper is shared with the base holder, so both this binder and the base
        // class use the same layout binding.
        ItemStockRentThreeBinding binding = StockRent3BaseViewHolder.inflate(inflater, parent);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SteamGoodsResult.RowsBean item) {
        holder.updateData(item,appendCountInterface);
    }

    /**
     * Sets the image and the price line; for a leasing item the price line shows getLeaseStatus
     * instead of a price.
     */
    protected void apply(SteamGoodsResult.RowsBean bean,ItemStockRentThreeBinding viewBinding){
        // Both inspect_img_small and getIcon_url are passed on, and ImageUtil decides which one to
        // load.
        ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView,bean.inspect_img_small,bean.getIcon_url());
        if (bean.isLeaseing()){
            viewBinding.itemGoodsRmbTv.setText(bean.getLeaseStatus());
        }else {
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            // The currency sign and the "/天" suffix use sp_8, while the amount uses the slightly
            // larger sp_9, so the number stands out.
            int dimensionPixelSize = viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8);
            int dimensionPixelSizeText = viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_9);
            // Only a strictly positive price is shown; BigDecimal.compareTo ignores scale, so 0
            // and 0.00 both fall through to "暂无出租价".
            if (bean.lease_min_price.compareTo(new BigDecimal(0)) > 0) {
                spanBuilder.append("￥", new AbsoluteSizeSpan(dimensionPixelSize), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // For example, a lease_min_price of 12.5 gives "￥" + formatAmount(12.5) + "/天",
                // with each piece carrying its own size span.
                spanBuilder.append(MoneyFormatUtils.formatAmount(bean.lease_min_price),new AbsoluteSizeSpan (dimensionPixelSizeText),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spanBuilder.append("/天",new AbsoluteSizeSpan (dimensionPixelSize),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                viewBinding.itemGoodsRmbTv.setText(spanBuilder);
            } else {
                viewBinding.itemGoodsRmbTv.setText("暂无出租价");
            }
        }

    }

    /**
     * 点击拦截
     * @param item
     */
    protected boolean clickIntercepted(SteamGoodsResult.RowsBean item,ItemStockRentThreeBinding viewBinding){
        // Returns true after showing getLeaseMsg for a leasing item, so the caller stops before
        // toggling selection; otherwise it returns false and the click goes on.
        if (item.isLeaseing()){
            ToastHelper.showToast(viewBinding.getRoot().getContext(), item.getLeaseMsg());
            return true;
        }
        return false;
    }

    /**
     * Inner, non-static class, so it can reach the binder's updateListener, items and itemClick,
     * and call apply and clickIntercepted.
     */
    class ViewHolder extends StockRent3BaseViewHolder {
        public ViewHolder(ItemStockRentThreeBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Each visibility and listener is set in both branches of its condition, so a recycled
         * holder does not keep state from the item it showed before.
         */
        void updateData(SteamGoodsResult.RowsBean item,AppendCountInterface appendCountInterface) {
           WidgetUtil.updateStockBeanThree(viewBinding.imageLayout, item);
            WidgetUtil.updateStockBusiness(viewBinding.imageLayout, item);
            // The "X" badge appears only for a RowsBeanS group with more than one row; for
            // example, three rows show "X3", while a plain RowsBean or a single-row group hides
            // it.
            if (item instanceof SteamGoodsResult.RowsBeanS && CommonUtil.unEmpty(((SteamGoodsResult.RowsBeanS) item).getRowsBeanList()) && ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList().size() > 1) {
                viewBinding.tvCount.setVisibility(View.VISIBLE);
                viewBinding.tvCount.setText("X" + ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList().size());
            } else {
                viewBinding.tvCount.setVisibility(View.GONE);
            }
            viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            viewBinding.countEdit.setAppendCountInterface(appendCountInterface);
            viewBinding.countEdit.setCountEditListener(ignored -> {
                if (updateListener != null) {
                    updateListener.updateBottom();
                }
            });
            viewBinding.countEdit.setBean(item);
            // ivStatus is shown only when status equals 17.
            viewBinding.ivStatus.setVisibility(item.status == 17 ? View.VISIBLE : View.GONE);
            apply(item,viewBinding);
            // The root view is tagged with the adapter position at bind time, and the tag is
            // refreshed on every bind.
            viewBinding.getRoot().setTag(getAdapterPosition());
            // The hint icon is shown only when steamLimit is non-empty. Its click opens the limit
            // dialog and then reports to ASMProbeHelp inside a catch-all, so a tracking failure
            // cannot break the click.
            if (!TextUtils.isEmpty(item.steamLimit)) {
                viewBinding.ivHint.setVisibility(View.VISIBLE);
                viewBinding.ivHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       DialogUtil.showSteamLimit(v.getContext(),item.steamLimit,item.bots_steam_uid);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                });

            } else {
                viewBinding.ivHint.setVisibility(View.GONE);
            }

            // In this branch the whole row handles taps: the image area's listener is cleared and
            // it is made non-clickable so it stops taking taps itself.
            if(item.isContinueChange()){ // 状态变化点击跳转出租详情
                if(!TextUtils.isEmpty(item.sublet_count_text)){
                    viewBinding.subletCountTv.setText(item.sublet_count_text);
                    viewBinding.subletCountBg.setVisibility(View.VISIBLE);
                }else{
                    viewBinding.subletCountBg.setVisibility(View.GONE);
                }
                // A null status_desc shows as empty text rather than "null".
                viewBinding.tvRentState.setText(item.status_desc == null?"":item.status_desc);
                viewBinding.tvRentState.setVisibility(View.VISIBLE);
                viewBinding.imageLayout.getRoot().setOnClickListener(null);
                viewBinding.imageLayout.getRoot().setClickable(false);
                viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        Intent intent = new Intent(viewBinding.getRoot().getContext(), LeaseOrderSellerDetailsActivity.class);
                        intent.putExtra("order_id",item.order_id);
                        viewBinding.getRoot().getContext().startActivity(intent);
                    }
                });


                viewBinding.frameSelect.setVisibility(item.isSelected()?View.VISIBLE:View.GONE);

                // Decides between toggling selection and opening the order detail, depending on
                // whether any row is already selected and on the item's flags.
                viewBinding.itemLayout.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {

                        //判断是否有选中的饰品
                        boolean isSelected = false;
                        // Scans the whole shared list, including this item, and sets isSelected if
                        // any RowsBean is already selected; that puts the tap into multi-select
                        // mode.
                        for (Object o : items) {
                            if (o instanceof SteamGoodsResult.RowsBean) {
                                if (((SteamGoodsResult.RowsBean) o).isSelected()) {
                                    isSelected = true;
                                }
                            }
                        }
                        if (isSelected) { //判断是否具有多选条件
                            // In multi-select mode the item can join only if price_revise_btn is
                            // 1, or if status_value is 1 and resale_status is 0; for example,
                            // price_revise_btn 0 with status_value 1 and resale_status 0 still
                            // toggles, while anything else only shows a toast.
                            if(item.price_revise_btn == 1 || (item.status_value == 1&&item.resale_status == 0)) {
                                item.setSelected(!item.isSelected());
                                viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                                viewBinding.frameSelect.requestFocus();

                                if(StockRentThreeViewBinder.this.updateListener != null ){
                                    StockRentThreeViewBinder.this.updateListener.updateBottom();
                                }
                            }else{
                                ToastHelper.showToast(MyApplication.getContext(), "该饰品不支持选中");
                            }

                        } else {
                            // With nothing selected, an item with price_revise_btn 1 that is not
                            // subletting toggles. Both inner branches run the same
                            // toggle-and-notify steps, whatever its status_value and
                            // resale_status.
                            if(item.price_revise_btn == 1 && item.subletting != 1 ){ // 是否支持批量改价,是否正在出租
                                if(item.status_value == 1 && item.resale_status == 0){ //已下架支持批量出租
                                    item.setSelected(!item.isSelected());
                                    viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                                    viewBinding.frameSelect.requestFocus();
                                    if(StockRentThreeViewBinder.this.updateListener != null ){
                                        StockRentThreeViewBinder.this.updateListener.updateBottom();
                                    }
                                }else{
                                    item.setSelected(!item.isSelected());
                                    viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                                    viewBinding.frameSelect.requestFocus();
                                    if(StockRentThreeViewBinder.this.updateListener != null ){
                                        StockRentThreeViewBinder.this.updateListener.updateBottom();
                                    }
                                }
                            }else if(item.status_value == 1 && item.resale_status == 0){ //已下架支持单选出租（重选条件）
                                item.setSelected(!item.isSelected());
                                viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                                viewBinding.frameSelect.requestFocus();
                                if(StockRentThreeViewBinder.this.updateListener != null ){
                                    StockRentThreeViewBinder.this.updateListener.updateBottom();
                                }
                            }else{
                                // Every other item opens the seller lease detail for its order_id
                                // instead of being selected.
                                Intent intent = new Intent(viewBinding.getRoot().getContext(), LeaseOrderSellerDetailsActivity.class);
                                intent.putExtra("order_id",item.order_id);
                                viewBinding.getRoot().getContext().startActivity(intent);
                            }
                        }

                    }
                });

            }else{
                // Outside isContinueChange, the state label and sublet badge are hidden and
                // itemLayout stops handling taps, so selection moves to the image area.
                viewBinding.tvRentState.setVisibility(View.GONE);
                viewBinding.subletCountBg.setVisibility(View.GONE);
                viewBinding.itemLayout.setOnClickListener(null);
                viewBinding.itemLayout.setClickable(false);
                viewBinding.imageLayout.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        if(clickIntercepted(item,viewBinding)) return;

                        // canSelectBean can refuse the item; the count editor then shows its own
                        // toast and the selection flag stays unchanged.
                        if (!viewBinding.countEdit.canSelectBean(item)) {
                            viewBinding.countEdit.toast();
                            return;
                        }
                        item.setSelected(!item.isSelected());
                        viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                        viewBinding.frameSelect.requestFocus();
                        // After the flag flips, the item is passed to countEdit again, so it is
                        // given the updated selection state.
                        viewBinding.countEdit.setBean(item);
                        if (updateListener != null) updateListener.updateBottom();
                    }
                });
                viewBinding.getRoot().setOnClickListener(itemClick);
            }

        }

    }
}
