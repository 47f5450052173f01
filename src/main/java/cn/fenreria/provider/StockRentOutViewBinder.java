/*
 * Binds rented-out stock rows into a RecyclerView list using the multitype ItemViewBinder.
 * onCreateViewHolder inflates the item layout, and onBindViewHolder passes each row to
 * ViewHolder.updateData together with the binder's current interface and merge flag. updateData
 * fills the image, name, daily price and status texts, then attaches click handlers. A tap on the
 * root opens the seller order detail screen. A tap on the item layout either toggles the row's
 * selection and calls updateBottom, or opens the details, or shows a toast, depending on whether
 * any row in the list given to setItems is already selected.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemStockRentOutBinding;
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
import cn.fenreria.view.StockCountEditView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class StockRentOutViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockRentOutViewBinder.ViewHolder> {
    /**
     * Called after every selection toggle so the host can refresh its bottom area. It may be null,
     * and each call site checks for that first.
     */
    private OnBottomUpdateListener updateListener;
    private DebouncingOnClickListener itemClick;
    private AppendCountInterface appendCountInterface;
    /**
     * Scanned on every item-layout tap to find out whether any RowsBean is already selected.
     * Entries of other types are ignored. Until setItems is called this stays an empty list, so
     * every tap takes the nothing-selected path.
     */
    private List<Object> items = new ArrayList<>();
    private boolean isMerge = false;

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
     * Stores the caller's list reference without copying it, so rows added or reselected later in
     * that list are seen by the next tap's scan.
     */
    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(ItemStockRentOutBinding.inflate(layoutInflater,viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SteamGoodsResult.RowsBean rowsBean) {
        viewHolder.updateData(rowsBean,appendCountInterface,isMerge);
    }


    /**
     * Declared as an inner class so its click listeners read the binder's items and updateListener
     * at click time rather than at bind time.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemStockRentOutBinding viewBinding;

        public ViewHolder(ItemStockRentOutBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Holders are recycled, so each view is rewritten on every bind. Every conditional sets
         * visibility in both branches, so no badge or hint is left over from a previously bound
         * row.
         */
        void updateData(SteamGoodsResult.RowsBean data, AppendCountInterface appendCountInterface, boolean isMerge) {
            WidgetUtil.updateStockBean(viewBinding.imageLayout,data);
            WidgetUtil.updateStockBusiness(viewBinding.imageLayout,data);
            ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView,data.inspect_img_small,data.getIcon_url());
            CommonUtil.setTextInvisible(viewBinding.itemGoodsNameTv,data.getMarket_name());

            int dp3 = (int) viewBinding.itemGoodsNameTv.getResources().getDimension(R.dimen.dp_3);
            // A non-empty remark puts the mark icon at the right of the name. An empty or null
            // remark passes -1 instead.
            int res = TextUtils.isEmpty(data.remark) ? -1 : R.drawable.mark_icon;
            CommonUtil.setTextViewRightDrawable(viewBinding.itemGoodsNameTv, res, dp3);
            // Shows the formatted unitPrice between a "￥" prefix and a "/天" per-day suffix.
            viewBinding.itemGoodsRmbTv.setText(CommonUtil.formatMoneyStyleExtend("￥", MoneyFormatUtils.formatAmount(data.unitPrice), "/天"));

            // The status icon is shown only for status 17.
            viewBinding.ivStatus.setVisibility(data.status==17?View.VISIBLE:View.GONE);
            // Null descriptions become empty strings so that text from a recycled row does not
            // remain.
            viewBinding.tvRentState.setText(data.status_desc==null?"":data.status_desc);
            viewBinding.itemGoodsExpire.setText(data.time_desc==null?"":data.time_desc);
            viewBinding.itemGoodsRentDays.setText(data.days_desc==null?"":data.days_desc);
            if (!TextUtils.isEmpty(data.sublet_count_text)) {
                viewBinding.subletCountTv.setText(data.sublet_count_text);
                viewBinding.subletCountBg.setVisibility(View.VISIBLE);
            } else {
                viewBinding.subletCountBg.setVisibility(View.GONE);
            }
            viewBinding.getRoot().setTag(getAdapterPosition());
            // The hint icon appears only when steamLimit is non-empty. Its tap opens a dialog with
            // that limit and the bot's Steam uid. The tracking call sits inside a catch of
            // Throwable, so a tracking failure cannot break the tap.
            if(!TextUtils.isEmpty(data.steamLimit)){
                viewBinding.ivHint.setVisibility(View.VISIBLE);
                viewBinding.ivHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtil.showSteamLimit(view.getContext(),data.steamLimit,data.bots_steam_uid);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {}
                    }
                });
            }else {
                viewBinding.ivHint.setVisibility(View.GONE);
            }
            // A debounced tap anywhere on the root opens the seller order details for this row's
            // order_id.
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), LeaseOrderSellerDetailsActivity.class);
                    intent.putExtra("order_id", data.order_id);
                    viewBinding.getRoot().getContext().startActivity(intent);
                }
            });
            // Restores the selection frame from the row's own flag, so a recycled holder does not
            // show another row's selection.
            viewBinding.frameSelect.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
            viewBinding.itemLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The loop does not break early. It walks the whole list and ends with
                    // selectFlag true if at least one RowsBean is selected.
                    boolean selectFlag = false;
                    for (Object list : items) {
                        if (list instanceof SteamGoodsResult.RowsBean) {
                            if (((SteamGoodsResult.RowsBean) list).isSelected()){
                                selectFlag=true;
                            }
                        }
                    }
                    // No row is selected yet. When price_revise_btn is 1 and subletting is not 1,
                    // both inner branches toggle in the same way, so such a row always toggles.
                    if(!selectFlag){
                        if(data.price_revise_btn == 1 && data.subletting != 1){
                            if (data.status_value == 1 && data.resale_status == 0){
                                data.setSelected(!data.isSelected());
                                viewBinding.frameSelect.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
                                viewBinding.frameSelect.requestFocus();
                                if (updateListener != null) {
                                    updateListener.updateBottom();
                                }
                            }else {
                                data.setSelected(!data.isSelected());
                                viewBinding.frameSelect.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
                                viewBinding.frameSelect.requestFocus();
                                if (updateListener != null) {
                                    updateListener.updateBottom();
                                }
                            }
                        }else{
                            // Any other row toggles only when status_value is 1 and resale_status
                            // is 0. Otherwise it opens the details, the same as a root tap. For
                            // example, price_revise_btn 0 with status_value 2 opens the details.
                            if (data.status_value == 1 && data.resale_status == 0){
                                data.setSelected(!data.isSelected());
                                viewBinding.frameSelect.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
                                viewBinding.frameSelect.requestFocus();
                                if (updateListener != null) {
                                    updateListener.updateBottom();
                                }
                            }else {
                                Intent intent = new Intent(viewBinding.getRoot().getContext(), LeaseOrderSellerDetailsActivity.class);
                                intent.putExtra("order_id", data.order_id);
                                viewBinding.getRoot().getContext().startActivity(intent);
                            }
                        }
                    }else{
                        // Another row is already selected. This row toggles if price_revise_btn is
                        // 1, or if status_value is 1 and resale_status is 0. For example,
                        // price_revise_btn 0, status_value 1 and resale_status 1 shows the "cannot
                        // be selected" toast instead.
                        if(data.price_revise_btn == 1 || (data.status_value == 1 && data.resale_status == 0)){
                            data.setSelected(!data.isSelected());
                            viewBinding.frameSelect.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
                            viewBinding.frameSelect.requestFocus();
                            if (updateListener != null) {
                                updateListener.updateBottom();
                            }
                        }else {
                            ToastHelper.showToast(MyApplication.getContext(), "该饰品不支持选中");
                        }
                    }
                }
            });
        }
    }

}
