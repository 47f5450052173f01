/*
 * Binds stock rows (SteamGoodsResult.RowsBean) into a multitype RecyclerView item that shows
 * price, rent days, expiry and sublet count. onBindViewHolder passes each row, together with the
 * current appendCountInterface and isMerge, to ViewHolder.updateData. updateData fills texts and
 * badges in a fixed order, so that an estimated-rent row overwrites the price and date texts set
 * before it. Every row's root opens the seller order details for its order_id. itemLayout toggles
 * the row's selected flag under rules that first check whether any row in items is already
 * selected, and each toggle notifies the bottom listener; both the listener and items are read at
 * click time.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemStockRentOutTwoBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class StockRentOutTwoViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockRentOutTwoViewBinder.ViewHolder> {
    /**
     * Notified after each selection toggle; every call is null-checked, so leaving it unset only
     * skips the notification.
     */
    private OnBottomUpdateListener updateListener;
    private DebouncingOnClickListener itemClick;
    //处理数量选择
    private AppendCountInterface appendCountInterface;
    /**
     * Scanned on each itemLayout click to see whether any RowsBean is selected; other objects are
     * skipped. It starts empty, so with no setItems call nothing counts as selected.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Read on every bind and handed to updateData as merge.
     */
    private boolean isMerge = false;

    public void setOnBottomUpdateListener(OnBottomUpdateListener listener) {
        this.updateListener = listener;
    }

    public void setItemClick(DebouncingOnClickListener listener) {
        this.itemClick = listener;
    }

    public void setAppendCountInterface(AppendCountInterface i) {
        this.appendCountInterface = i;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so the click handlers see later
     * changes the caller makes to that list.
     */
    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    @NonNull
    @Override
    protected StockRentOutTwoViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new StockRentOutTwoViewBinder.ViewHolder(ItemStockRentOutTwoBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull StockRentOutTwoViewBinder.ViewHolder viewHolder, @NonNull SteamGoodsResult.RowsBean bean) {
        viewHolder.updateData(bean, appendCountInterface, isMerge);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemStockRentOutTwoBinding viewBinding;

        public ViewHolder(@NonNull ItemStockRentOutTwoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        void updateData(SteamGoodsResult.RowsBean item, AppendCountInterface appendCountInterface, boolean merge) {
            // Image badges are set first, then the image, the name and the remark marker.
            WidgetUtil.updateStockBean(viewBinding.imageLayout, item);
            WidgetUtil.updateStockBusiness(viewBinding.imageLayout, item);
            ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView, item.inspect_img_small, item.getIcon_url());
            CommonUtil.setTextInvisible(viewBinding.itemGoodsNameTv, item.getMarket_name());
            int padding = (int) viewBinding.itemGoodsNameTv.getResources().getDimension(R.dimen.dp_3);
            // The mark icon is placed to the right of the name only when remark is non-empty, and
            // -1 is passed otherwise; the padding is dp_3 converted to pixels.
            CommonUtil.setTextViewRightDrawable(viewBinding.itemGoodsNameTv, TextUtils.isEmpty(item.remark) ? -1 : R.drawable.mark_icon, padding);

            // When only_manual is 1, the main price is sublet_unit_price per day and unitPrice
            // appears struck through at sp_9 as the original price. Otherwise the main price is
            // unitPrice per day and the original-price view is hidden.
            if(item.only_manual == 1) {
                viewBinding.itemGoodsRmbTv.setText("¥" + MoneyFormatUtils.formatAmount(item.sublet_unit_price) + "/天");
                viewBinding.rentalOriginalPriceTv.setVisibility(View.VISIBLE);

                SpannableStringBuilder builder = RichTextUtil.createBuilder()
                        .append("¥" + MoneyFormatUtils.formatAmount(item.unitPrice) + "天")
                        .setSize(viewBinding.getRoot().getContext()
                                .getResources().getDimensionPixelSize(R.dimen.sp_9))
                        .setStrikethrough()
                        .build();
                viewBinding.rentalOriginalPriceTv.setText(builder);
            } else {
                viewBinding.itemGoodsRmbTv.setText("¥" + MoneyFormatUtils.formatAmount(item.unitPrice) + "/天");
                viewBinding.rentalOriginalPriceTv.setVisibility(View.GONE);
            }
            viewBinding.ivStatus.setVisibility(item.status == 17 ? View.VISIBLE : View.GONE);
            // Null descriptions become empty text, so a recycled view always drops the previous
            // row's words.
            viewBinding.tvRentState.setText(item.status_desc == null ? "" : item.status_desc);
            viewBinding.itemGoodsExpire.setText(item.time_desc == null? "" : item.time_desc);
            viewBinding.itemGoodsRentDays.setText(item.days_desc == null? "" : item.days_desc);

            // The sublet badge shows only when sublet_count_text is non-empty and is hidden
            // otherwise, because holders are reused.
            if( !TextUtils.isEmpty(item.sublet_count_text)) {
                viewBinding.subletCountTv.setText(item.sublet_count_text);
                viewBinding.subletCountBg.setVisibility(View.VISIBLE);
            } else {
                viewBinding.subletCountBg.setVisibility(View.GONE);
            }

            // Runs after the price and date texts so that it can replace them. When both
            // estimated_rent and revert_time are present, the main text becomes a label in
            // textColor2 followed by the amount in textColor1, both at sp_11. The original-price
            // text is emptied while its visibility stays as set above, revert_time takes the
            // expiry slot, and rent days are cleared. If either value is empty, the earlier texts
            // stay.
            if(!TextUtils.isEmpty(item.estimated_rent) && !TextUtils.isEmpty(item.revert_time)){
                SpannableStringBuilder builder = RichTextUtil.createBuilder()
                        .append("预计租金: ")
                        .setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_11))
                        .setColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor2))
                        .append("¥ " + MoneyFormatUtils.formatAmount(item.estimated_rent))
                        .setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_11))
                        .setColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor1))
                        .build();

                viewBinding.itemGoodsRmbTv.setText(builder);
                viewBinding.rentalOriginalPriceTv.setText("");
                viewBinding.itemGoodsExpire.setText(item.revert_time == null? "" : item.revert_time);
                viewBinding.itemGoodsRentDays.setText("");
            }

            // Stores the position at bind time as the root's tag; the tag is refreshed only by the
            // next bind.
            viewBinding.getRoot().setTag(getAdapterPosition());
            //steamLimit
            if (!TextUtils.isEmpty(item.steamLimit)){
                viewBinding.ivHint.setVisibility(View.VISIBLE);
                viewBinding.ivHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtil.showSteamLimit(view.getContext(), item.steamLimit, item.bots_steam_uid);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {}
                    }
                });
            } else {
                viewBinding.ivHint.setVisibility(View.GONE);
            }

            // The root opens the seller order details for this row's order_id on every row,
            // whatever its selection state.
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), LeaseOrderSellerDetailsActivity.class);
                    intent.putExtra("order_id", item.order_id);
                    viewBinding.getRoot().getContext().startActivity(intent);
                }
            });
            viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE); //选中状态
            viewBinding.itemLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // tag becomes true when any RowsBean in items is selected, including this row
                    // itself; the loop does not stop early.
                    boolean tag = false;
                    //寻找列表中是否有选中数据
                    for (Object bean :items) {
                        if (bean instanceof SteamGoodsResult.RowsBean)
                            if (((SteamGoodsResult.RowsBean) bean).isSelected()) {
                                tag = true;
                            }
                    }

                    // With nothing selected, a row with price_revise_btn 1 and subletting not 1
                    // toggles in either inner case. Any other row toggles only when status_value
                    // is 1 and resale_status is 0, and otherwise opens its order details; for
                    // example, price_revise_btn 0 with status_value 2 opens the details.
                    if (!tag) {
                        if (item.price_revise_btn == 1 && item.subletting != 1) {
                            if (item.status_value == 1 && item.resale_status == 0) {
                                item.setSelected(!item.isSelected()); //选中或取消
                                viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE); //选中状态
                                viewBinding.frameSelect.requestFocus();

                                if (updateListener != null) updateListener.updateBottom();
                            } else {
                                item.setSelected(!item.isSelected()); //选中或取消
                                viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE); //选中状态
                                viewBinding.frameSelect.requestFocus();

                                if (updateListener != null) updateListener.updateBottom();
                            }
                        } else {
                            if (item.status_value == 1 && item.resale_status == 0) {
                                item.setSelected(!item.isSelected()); //选中或取消
                                viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE); //选中状态
                                viewBinding.frameSelect.requestFocus();

                                if (updateListener != null) updateListener.updateBottom();
                            } else {
                                Intent intent = new Intent(viewBinding.getRoot().getContext(), LeaseOrderSellerDetailsActivity.class);
                                intent.putExtra("order_id", item.order_id);
                                viewBinding.getRoot().getContext().startActivity(intent);
                            }
                        }
                    } else {
                        // Once some row is selected, this row toggles if price_revise_btn is 1, or
                        // if status_value is 1 with resale_status 0. Otherwise it shows a toast
                        // saying it cannot be selected, instead of opening details.
                        if (item.price_revise_btn == 1 || (item.status_value == 1 && item.resale_status == 0)) {
                            item.setSelected(!item.isSelected()); //选中或取消
                            viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE); //选中状态
                            viewBinding.frameSelect.requestFocus();

                            if (updateListener != null) updateListener.updateBottom();
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), "该饰品不支持选中");
                        }
                    }

                }
            });
        }
    }
}
