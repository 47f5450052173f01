/*
 * Binds one stock rent shelf row in a multitype RecyclerView list to a SteamGoodsResult.RowsBean.
 * onBindViewHolder hands the bean and the current appendCountInterface to ViewHolder.updateData,
 * which fills the views, calls apply for the image and price, and then wires click handlers by
 * isContinueChange(). Selection lives on the bean itself: each toggle flips bean.setSelected,
 * shows or hides frameSelect and calls updateListener.updateBottom so the bottom bar can recount.
 * In continuation mode a tap first scans the shared items list to learn whether any row is already
 * selected, and that answer decides the rule used.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemStockRentShelfThreeBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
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

public class StockRentShelfThreeViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockRentShelfThreeViewBinder.ViewHolder> {
    /**
     * Installed on the row root only in the non-continuation branch; while it is null that root
     * gets no listener.
     */
    private DebouncingOnClickListener itemClick;
    /**
     * Called after every selection toggle or count edit; each call site null-checks it.
     */
    private OnBottomUpdateListener updateListener;
    private AppendCountInterface appendCountInterface;
    /**
     * Scanned on continuation-mode taps to see if any row is already selected. It starts empty, so
     * no row counts as selected until setItems supplies the adapter's list.
     */
    private List<Object> items = new ArrayList<>();

    public void setOnBottomUpdateListener(OnBottomUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setItemClick(DebouncingOnClickListener itemClick) {
        this.itemClick = itemClick;
    }

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    /**
     * The reference is kept as given, so rows see later changes made to the same list.
     */
    public void setItems(List<Object> items) {
        this.items = items;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToParent leaves adding the view to RecyclerView.
        ItemStockRentShelfThreeBinding binding = ItemStockRentShelfThreeBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        // The interface is read at each bind, so a setter call reaches a row on its next bind.
        holder.updateData(item,  this.appendCountInterface);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemStockRentShelfThreeBinding viewBinding;

        public ViewHolder(@NonNull ItemStockRentShelfThreeBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Holders are recycled, so every view state and listener set here is set on both sides of
         * each condition to clear what an earlier bean left.
         */
        void updateData(SteamGoodsResult.RowsBean item, AppendCountInterface appendCountInterface){
            final SteamGoodsResult.RowsBean bean = item;
            WidgetUtil.updateStockBeanThree(this.viewBinding.imageLayout, bean);
            WidgetUtil.updateStockBusiness(this.viewBinding.imageLayout, bean);
            //数量展示
            if (bean instanceof SteamGoodsResult.RowsBeanS
                    && CommonUtil.unEmpty(((SteamGoodsResult.RowsBeanS) bean).getRowsBeanList())
                    && ((SteamGoodsResult.RowsBeanS) bean).getRowsBeanList().size() > 1) {
                // The badge shows only for a merged RowsBeanS whose child list has more than one
                // entry; for example three children give "X3", while one child or an empty list
                // hides it.
                this.viewBinding.tvCount.setVisibility(View.VISIBLE);
                this.viewBinding.tvCount.setText("X" + ((SteamGoodsResult.RowsBeanS) bean).getRowsBeanList().size());
            } else {
                this.viewBinding.tvCount.setVisibility(View.GONE);
            }
            //多选框显示状态
            this.viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
            // Any count change in the editor refreshes the bottom bar through updateListener.
            this.viewBinding.countEdit.setAppendCountInterface(appendCountInterface);
            this.viewBinding.countEdit.setCountEditListener(count -> {
                if (updateListener != null) updateListener.updateBottom();
            });
            this.viewBinding.countEdit.setBean(bean);
            // ivStatus is visible only when status equals 17.
            this.viewBinding.ivStatus.setVisibility(bean.status == 17 ? View.VISIBLE : View.GONE);
            apply(bean, this.viewBinding);
            // The position at bind time is stored as the root's tag for listeners that receive
            // only the view.
            this.viewBinding.getRoot().setTag(getAdapterPosition());

            // A non-empty steamLimit shows the hint icon, whose tap opens a dialog with the limit
            // text and bots_steam_uid.
            if(!TextUtils.isEmpty(item.steamLimit)){
                viewBinding.ivHint.setVisibility(View.VISIBLE);
                viewBinding.ivHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showSteamLimit(v.getContext(),item.steamLimit,item.bots_steam_uid);
                        try {
                            // The tracking call is wrapped in a catch-all so a failure there never
                            // breaks the click.
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                });

            }else {
                viewBinding.ivHint.setVisibility(View.GONE);
            }

            // In continuation mode the root opens the seller order details for order_id, the image
            // area is made inert, and itemLayout takes over selection.
            if(item.isContinueChange()){
                if(!TextUtils.isEmpty(item.sublet_count_text)){
                    viewBinding.subletCountTv.setText(item.sublet_count_text);
                    viewBinding.subletCountBg.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.subletCountBg.setVisibility(View.GONE);
                }
                viewBinding.tvRentState.setText(item.status_desc == null ? "" : item.status_desc);
                viewBinding.tvRentState.setVisibility(View.VISIBLE);
                // Clearing the listener matters because the other branch may have set one on this
                // recycled holder.
                this.viewBinding.imageLayout.getRoot().setOnClickListener(null);
                this.viewBinding.imageLayout.getRoot().setClickable(false);
                viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        Intent intent = new Intent(viewBinding.getRoot().getContext(), LeaseOrderSellerDetailsActivity.class);
                        intent.putExtra("order_id", item.order_id);
                        viewBinding.getRoot().getContext().startActivity(intent);
                    }
                });
                viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
                viewBinding.itemLayout.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // True once any RowsBean in items is selected; entries of other types are
                        // skipped.
                        boolean hasChecked=false;

                        for(Object record:items){
                            if(record instanceof SteamGoodsResult.RowsBean){
                                SteamGoodsResult.RowsBean u = (SteamGoodsResult.RowsBean)record;
                                if(u.isSelected()){
                                    hasChecked=true;
                                    break;
                                }
                            }
                        }
                        // With nothing selected: if price_revise_btn is 1 and subletting is not 1
                        // the tap always toggles; otherwise it toggles only when status_value is 1
                        // and resale_status is 0, and any other case opens the order details. For
                        // example price_revise_btn 0 with status_value 2 opens the details.
                        if(!hasChecked){
                            if(item.price_revise_btn==1 && item.subletting!=1){

                                if(item.status_value == 1 && item.resale_status == 0){
                                    bean.setSelected(!bean.isSelected());
                                    viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
                                    viewBinding.frameSelect.requestFocus();
                                    if (updateListener != null) updateListener.updateBottom();
                                }else {
                                    bean.setSelected(!bean.isSelected());
                                    viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
                                    viewBinding.frameSelect.requestFocus();
                                    if (updateListener != null) updateListener.updateBottom();
                                }
                            }else {

                                if(item.status_value == 1 && item.resale_status == 0){
                                    bean.setSelected(!bean.isSelected());
                                    viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
                                    viewBinding.frameSelect.requestFocus();
                                    if (updateListener != null) updateListener.updateBottom();
                                }else {
                                    Intent intent = new Intent(viewBinding.getRoot().getContext(), LeaseOrderSellerDetailsActivity.class);
                                    intent.putExtra("order_id", item.order_id);
                                    viewBinding.getRoot().getContext().startActivity(intent);
                                }

                            }
                        }else {
                            // With a selection already present the tap never navigates: it toggles
                            // when price_revise_btn is 1 or the status_value 1 and resale_status 0
                            // pair holds, otherwise it shows a toast that the item cannot be
                            // selected. For example price_revise_btn 0, status_value 1,
                            // resale_status 1 gives the toast.
                            if(item.price_revise_btn==1 || (item.status_value == 1 && item.resale_status == 0)){
                                bean.setSelected(!bean.isSelected());
                                viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
                                viewBinding.frameSelect.requestFocus();
                                if (updateListener != null) updateListener.updateBottom();
                            }else {
                                ToastHelper.showToast(MyApplication.getContext(),"该饰品不支持选中");
                            }
                        }

                    }
                });
            }else {
                // Normal mode hides the continuation views, makes itemLayout inert and lets the
                // image area toggle selection.
                viewBinding.subletCountBg.setVisibility(View.GONE);
                viewBinding.tvRentState.setVisibility(View.GONE);
                viewBinding.itemLayout.setOnClickListener(null);
                viewBinding.itemLayout.setClickable(false);
                this.viewBinding.imageLayout.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // A leasing item shows its lease message and stops here; after that
                        // countEdit may refuse the bean and show its own toast.
                        if (clickIntercepted(bean, viewBinding)) return;
                        if (!viewBinding.countEdit.canSelectBean(bean)) {
                            viewBinding.countEdit.toast();
                            return;
                        }
                        bean.setSelected(!bean.isSelected());
                        viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
                        viewBinding.frameSelect.requestFocus();
                        // Passing the bean again lets the count editor see the new selected state.
                        viewBinding.countEdit.setBean(bean);
                        if (updateListener != null) updateListener.updateBottom();
                    }
                });
                this.viewBinding.getRoot().setOnClickListener(itemClick);
            }
        }
    }

    /**
     * Loads the small inspect image with the icon URL as the other source, then writes the price
     * line. While leasing, the text is the lease status; otherwise see below.
     */
    protected void apply(SteamGoodsResult.RowsBean successBean, ItemStockRentShelfThreeBinding binding) {
        ImageUtil.loadInspectImgDefaultWithFitCenter(binding.imageLayout.imageView, successBean.inspect_img_small, successBean.getIcon_url());
        if(successBean.isLeaseing()){
            binding.itemGoodsRmbTv.setText(successBean.getLeaseStatus());
        }else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int mRmbTextSize = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8);
            int mNumTextSize = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_9);
            // A positive lease_min_price is shown as "￥", the formatted amount and "/天", with the
            // symbol and unit at the sp_8 size and the number at sp_9. A zero or negative price
            // shows the no-rent-price text instead.
            if(successBean.lease_min_price.compareTo(new BigDecimal(0))>0){
                builder.append("￥",new AbsoluteSizeSpan(mRmbTextSize), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(MoneyFormatUtils.formatAmount(successBean.lease_min_price),new AbsoluteSizeSpan(mNumTextSize), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append("/天",new AbsoluteSizeSpan(mRmbTextSize),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.itemGoodsRmbTv.setText(builder);
            }else {
                binding.itemGoodsRmbTv.setText("暂无出租价");
            }
        }
    }

    /**
     * Returns true, after a toast with getLeaseMsg, when the bean is leasing; the image-area click
     * stops when this returns true.
     */
    protected boolean clickIntercepted(SteamGoodsResult.RowsBean bean, ItemStockRentShelfThreeBinding binding) {
        if (bean.isLeaseing()) {
            ToastHelper.showToast(binding.getRoot().getContext(), bean.getLeaseMsg());
            return true;
        }
        return false;
    }
}
