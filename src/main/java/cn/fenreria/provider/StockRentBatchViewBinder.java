/*
 * Binds lease-renewal rows for batch selection. The update listener, the click listener, the
 * append-count interface and the merge flag are set through setters rather than the constructor.
 * Each bind passes the append-count interface and merge flag to ViewHolder.updateData. That method
 * fills the image layout, name and remark icon, yearly renewal price, status, expiry, rent days,
 * sublet badge and an optional Steam-limit hint. A tap flips the bean's own selected flag only
 * when canSelect allows it, then redraws the frame and asks the bottom listener to refresh.
 * canSelect looks at a grouped row's children when it has any.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemStockRentRenewalBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.LeaseRenewalUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 此类列表会传入 SteamGoodsResult.RowsBeanS 和 SteamGoodsResult.RowsBean 两个类
 */
public class StockRentBatchViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockRentBatchViewBinder.ViewHolder> {
    /**
     * Called after each successful selection toggle so a summary outside the list can refresh; may
     * be null.
     */
    private OnBottomUpdateListener updateListener;
    private DebouncingOnClickListener itemClick;
    private AppendCountInterface appendCountInterface;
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
     * Read on every bind and passed to updateData, so a change shows only on rows bound
     * afterwards.
     */
    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemStockRentRenewalBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean objectBean) {
        holder.updateData(objectBean, appendCountInterface, isMerge);
    }

    /**
     * An inner class, so its tap handler can reach the binder's updateListener and canSelect.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemStockRentRenewalBinding viewBinding;

        public ViewHolder(ItemStockRentRenewalBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * 绑定数据
         */
        void updateData(SteamGoodsResult.RowsBean item, AppendCountInterface appendCountInterface, boolean isMerge) {
            // Both WidgetUtil calls fill the image layout from the item before the image itself is
            // loaded.
            WidgetUtil.updateStockBean(viewBinding.imageLayout, item);
            WidgetUtil.updateStockBusiness(viewBinding.imageLayout, item);

            ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView, item.inspect_img_small, item.getIcon_url());

            // A fresh debouncing listener replaces the old one on each bind, so the tap acts on
            // the item now bound; the selected state lives on the bean, and the frame is changed
            // here directly without a rebind.
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // A row that fails canSelect only gets a toast saying renewal is not yet
                    // supported, and its selection stays as it was.
                    if (!canSelect(item)) {
                        ToastHelper.showToast(view.getContext(), "饰品放心租有效期还有一年，暂不支持续费");
                        return;
                    }
                    item.setSelected(!item.isSelected());

                    viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                    viewBinding.frameSelect.requestFocus();
                    if (updateListener != null) {
                        updateListener.updateBottom();
                    }
                }
            });

            // Sets the frame from the stored flag so a newly bound or recycled row shows the
            // item's current selection.
            viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

            CommonUtil.setTextInvisible(viewBinding.itemGoodsNameTv, item.getMarket_name());
            int drawablePadding = (int) viewBinding.itemGoodsNameTv.getResources().getDimension(R.dimen.dp_3);
            // The mark icon follows the name only when remark is non-empty; otherwise -1 is passed
            // for no icon, with dp_3 as the gap.
            CommonUtil.setTextViewRightDrawable(viewBinding.itemGoodsNameTv, TextUtils.isEmpty(item.remark) ? -1 : R.drawable.mark_icon, drawablePadding);


            // A null or empty price shows "¥ 0/年"; otherwise the formatted amount sits between "¥
            // " and "/年".
            String renewal_price = getRenewalPrice(item);
            if (TextUtils.isEmpty(renewal_price)) {
                viewBinding.itemGoodsRmbTv.setText("¥ 0/年");
            } else {
                renewal_price = MoneyFormatUtils.formatAmount(renewal_price);
                viewBinding.itemGoodsRmbTv.setText("¥ " + renewal_price + "/年");
            }

            // Only status 17 shows ivStatus, and a null status_desc becomes empty text.
            viewBinding.ivStatus.setVisibility(item.status == 17 ? View.VISIBLE : View.GONE);
            viewBinding.tvRentState.setText(item.status_desc == null ? "" : item.status_desc);

            // Null fields become empty strings so recycled views do not keep old text; a set
            // expireTime is prefixed with the expiry label "到期时间：".
            viewBinding.itemGoodsExpire.setText(item.expireTime == null ? "" : "到期时间：" + item.expireTime);
            viewBinding.itemGoodsRentDays.setText((item.days_desc != null) ? item.days_desc : "");

            // The sublet badge and its background show only when sublet_count_text is non-empty.
            if (!TextUtils.isEmpty(item.sublet_count_text)) {
                viewBinding.subletCountTv.setText(item.sublet_count_text);
                viewBinding.subletCountBg.setVisibility(View.VISIBLE);
            } else {
                viewBinding.subletCountBg.setVisibility(View.GONE);
            }
            // The tag holds the adapter position as of this bind.
            viewBinding.getRoot().setTag(getAdapterPosition());

            // With a non-empty steamLimit the hint icon opens DialogUtil.showSteamLimit with that
            // text and bots_steam_uid; otherwise the icon is hidden.
            if (!TextUtils.isEmpty(item.steamLimit)) {
                // 展示限制UI
                viewBinding.ivHint.setVisibility(View.VISIBLE);
                viewBinding.ivHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showSteamLimit(v.getContext(), item.steamLimit, item.bots_steam_uid);
                    }
                });
            } else {
                //隐藏
                viewBinding.ivHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 可否被选中
     *
     * @return true 可以选中 | false 不可以选中
     */
    private boolean canSelect(SteamGoodsResult.RowsBean item) {
        // A null item can never be selected.
        if (item == null) return false;
        // One timestamp is taken and shared by all expiry checks below, so every child is judged
        // against the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        // A grouped RowsBeanS with children is selectable if any child passes
        // isSelectableExpireTime, and a null child is checked with a null expiry; with no
        // children, or for a plain RowsBean, the item's own expireTime decides.
        if (item instanceof SteamGoodsResult.RowsBeanS) {
            SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) item;
            if (CommonUtil.unEmpty(rowsBeanS.getRowsBeanList())) {
                for (SteamGoodsResult.RowsBean bean : rowsBeanS.getRowsBeanList()) {
                    if (LeaseRenewalUtil.isSelectableExpireTime(bean == null ? null : bean.expireTime, currentTimeMillis))
                        return true;
                }
                return false;
            } else {
                return LeaseRenewalUtil.isSelectableExpireTime(item.expireTime, currentTimeMillis);
            }
        } else {
            return LeaseRenewalUtil.isSelectableExpireTime(item.expireTime, currentTimeMillis);
        }
    }

    /**
     * Returns renewalPrice as it is, or null when the item or its price is null; the caller treats
     * null and empty alike.
     */
    private String getRenewalPrice(SteamGoodsResult.RowsBean item) {
        if (item == null || item.renewalPrice == null)
            return null;
        return item.renewalPrice;
    }
}
