/*
 * Binds stock rows (SteamGoodsResult.RowsBean) into a multitype RecyclerView item and gives each
 * row one of two click modes. onBindViewHolder hands each row to ViewHolder.updateData, which
 * fills the badges, count text and count editor, calls apply for the image and price line, and
 * then wires the listeners. Rows where isContinueChange() is true open the seller order details
 * from the root and toggle selection from itemLayout, under rules that check every row in items.
 * Other rows toggle selection from the image area, but only after clickIntercepted and the count
 * editor's canSelectBean allow it. The selected flag is kept on the bean itself and each toggle
 * notifies the bottom listener; itemClick and appendCountInterface are read when a row is bound,
 * while updateListener and items are read when a click happens.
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
import cn.fenreria.databinding.ItemStockRentOutThreeBinding;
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

public class StockRentOutThreeViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockRentOutThreeViewBinder.ViewHolder> {
    /**
     * Notified after every selection toggle and every count edit; each call is null-checked, so
     * leaving it unset only skips the notification.
     */
    private OnBottomUpdateListener updateListener;
    /**
     * Installed as the root click listener only for rows that are not in continue-change mode; it
     * is read at bind time, so rows bound before setItemClick keep the old value until they are
     * rebound.
     */
    private DebouncingOnClickListener itemClick;
    //处理数量选择
    private AppendCountInterface appendCountInterface;
    /**
     * Scanned on each itemLayout click to learn whether any row is already selected; only RowsBean
     * entries count and other objects are skipped. With no setItems call the list stays empty and
     * nothing counts as selected.
     */
    private List<Object> items = new ArrayList<>();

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

    @NonNull
    @Override
    protected StockRentOutThreeViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new StockRentOutThreeViewBinder.ViewHolder(ItemStockRentOutThreeBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull StockRentOutThreeViewBinder.ViewHolder viewHolder, @NonNull SteamGoodsResult.RowsBean bean) {
        // Passes the binder's current appendCountInterface on every bind, so a reused holder picks
        // up a changed interface the next time it is bound.
        viewHolder.updateData(bean, appendCountInterface);
    }

    /**
     * Fills the image and the price line. A leasing row shows its lease status text instead of a
     * price. Otherwise a positive lease_min_price becomes a per-day price built from three spans:
     * the yuan sign and /天 at sp_8 around the amount at sp_9. A zero or negative value shows 暂无出租价
     * (no rent price); for example, lease_min_price 0 fails the compareTo > 0 test and takes that
     * fallback.
     */
    protected void apply(SteamGoodsResult.RowsBean bean, ItemStockRentOutThreeBinding viewBinding) {
        ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView, bean.inspect_img_small, bean.getIcon_url());
        if(bean.isLeaseing()){
            viewBinding.itemGoodsRmbTv.setText(bean.getLeaseStatus());
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Sizes are read as pixel values from dimension resources on every bind, so they
            // follow the device density.
            int sp8Size = viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8);
            int sp9Size = viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_9);
            if(bean.lease_min_price.compareTo(new BigDecimal(0)) > 0){
                // 显示最低出租价
                builder.append("￥", new AbsoluteSizeSpan(sp8Size), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                String minRent = MoneyFormatUtils.formatAmount(bean.lease_min_price);
                builder.append(minRent, new AbsoluteSizeSpan(sp9Size), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                builder.append("/天", new AbsoluteSizeSpan(sp8Size), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                viewBinding.itemGoodsRmbTv.setText(builder);
            } else {
                viewBinding.itemGoodsRmbTv.setText("暂无出租价");
            }
        }

        if(TextUtils.isEmpty(bean.estimated_rent)){

        } else{
            if(!TextUtils.isEmpty(bean.revert_time)){

            }
        }
    }

    /**
     * Stops an image-area click before any selection change. A leasing row shows its lease message
     * and returns true, so the caller returns early; any other row returns false and selection
     * goes ahead.
     */
    protected boolean clickIntercepted(SteamGoodsResult.RowsBean item, ItemStockRentOutThreeBinding viewBinding){
        if(item.isLeaseing()){
            ToastHelper.showToast(viewBinding.getRoot().getContext(), item.getLeaseMsg());
            return true;
        }

        return false;
    }

    /**
     * Holds the generated binding for one row; every view update goes through it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemStockRentOutThreeBinding viewBinding;

        public ViewHolder(@NonNull ItemStockRentOutThreeBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Each branch below sets visibility and listeners in both directions because holders are
         * reused: a holder that was last bound in the other mode must have that mode's state
         * undone.
         */
        void updateData(SteamGoodsResult.RowsBean item, AppendCountInterface appendCountInterface) {
            WidgetUtil.updateStockBeanThree(viewBinding.imageLayout, item);
            WidgetUtil.updateStockBusiness(viewBinding.imageLayout, item);
            // The X badge appears only for a RowsBeanS holding more than one row. For example, a
            // list of 3 shows X3, while a single row, an empty list or a plain RowsBean hides the
            // badge.
            if (item instanceof SteamGoodsResult.RowsBeanS){
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) item;
                if (CommonUtil.unEmpty(rowsBeanS.getRowsBeanList()) && rowsBeanS.getRowsBeanList().size() > 1){
                    viewBinding.tvCount.setVisibility(View.VISIBLE);
                    viewBinding.tvCount.setText("X" + rowsBeanS.getRowsBeanList().size());
                } else {
                    viewBinding.tvCount.setVisibility(View.GONE);
                }
            } else {
                viewBinding.tvCount.setVisibility(View.GONE);
            }
            viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            viewBinding.countEdit.setAppendCountInterface(appendCountInterface);
            // Any count change in the editor triggers a bottom refresh, using the listener held in
            // the field at that moment.
            viewBinding.countEdit.setCountEditListener(appendCount -> {
                if (updateListener != null) updateListener.updateBottom();
            });
            viewBinding.countEdit.setBean(item);
            // Only status 17 shows the status icon.
            viewBinding.ivStatus.setVisibility(item.status == 17 ? View.VISIBLE : View.GONE);

            apply(item, viewBinding);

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

            // Continue-change rows: the image area gets no listener, the root opens the seller
            // order details for order_id, and itemLayout handles selection.
            if (item.isContinueChange()) {
                if( !TextUtils.isEmpty(item.sublet_count_text)) {
                    viewBinding.subletCountTv.setText(item.sublet_count_text);
                    viewBinding.subletCountBg.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.subletCountBg.setVisibility(View.GONE);
                }
                viewBinding.tvRentState.setText(item.status_desc == null ? "" : item.status_desc);
                viewBinding.tvRentState.setVisibility(View.VISIBLE);
                // setOnClickListener makes a view clickable even when it is given null, so
                // setClickable(false) must follow to make the image area inert.
                viewBinding.imageLayout.getRoot().setOnClickListener(null);
                viewBinding.imageLayout.getRoot().setClickable(false);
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
                        // tag becomes true when any RowsBean in items is selected, including this
                        // row itself; the loop does not stop early.
                        boolean tag = false;
                        //寻找列表中是否有选中数据
                        for (Object bean :items) {
                            if (bean instanceof SteamGoodsResult.RowsBean)
                                if (((SteamGoodsResult.RowsBean) bean).isSelected()) {
                                    tag = true;
                                }
                        }

                        // With nothing selected, a row with price_revise_btn 1 and subletting not
                        // 1 toggles in either inner case. Any other row toggles only when
                        // status_value is 1 and resale_status is 0, and otherwise opens its order
                        // details; for example, price_revise_btn 0 with status_value 2 opens the
                        // details.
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
                            // Once some row is selected, this row toggles if price_revise_btn is
                            // 1, or if status_value is 1 with resale_status 0. Otherwise it shows
                            // a toast saying it cannot be selected; for example, price_revise_btn
                            // 0 with status_value 2 now gets the toast rather than opening
                            // details.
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
            } else {
                // Other rows: itemLayout is made inert by the same clickable rule as above, the
                // image area handles selection, and the root uses the shared itemClick.
                viewBinding.subletCountBg.setVisibility(View.GONE);
                viewBinding.tvRentState.setVisibility(View.GONE);
                viewBinding.itemLayout.setOnClickListener(null);
                viewBinding.itemLayout.setClickable(false);
                viewBinding.imageLayout.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        if(clickIntercepted(item, viewBinding)){
                            return;
                        }

                        // The count editor decides whether this bean may be selected; when it
                        // refuses, its toast() is shown and the row stays as it is.
                        if (!viewBinding.countEdit.canSelectBean(item)) {
                            viewBinding.countEdit.toast();
                            return;
                        }
                        item.setSelected(!item.isSelected()); //选中或取消
                        viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE); //选中状态
                        viewBinding.frameSelect.requestFocus();

                        // Hands the bean to the editor again after the toggle, so the editor is
                        // set up with the bean in its new selected state.
                        viewBinding.countEdit.setBean(item);

                        if (updateListener != null) updateListener.updateBottom();
                    }
                });
                viewBinding.getRoot().setOnClickListener(itemClick);
            }
        }
    }
}
