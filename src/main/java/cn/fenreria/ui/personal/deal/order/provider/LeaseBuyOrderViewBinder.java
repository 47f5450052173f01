/*
 * Binds each lease order row into one list item through the multitype ItemViewBinder:
 * onCreateViewHolder inflates the item binding and onBindViewHolder hands the row to
 * ViewHolder.updateData. updateData fills the tags, name, image, price, notice and status, runs a
 * countdown, shows wear and sticker info, and makes the item open a detail screen. The isSell
 * flag, fixed at construction, picks the seller or buyer detail activity and, for sellers only,
 * also drives a SteamLevelHelper for the partner panel. Every countdown a holder starts is also
 * registered in the binder's countDownMap so cancelAllTimers can stop them all at once. Countdowns
 * write the remaining seconds back into the row object itself.
 */
package cn.fenreria.ui.personal.deal.order.provider;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.constant.OrderConstant;
import cn.fenreria.databinding.ItemLeaseBuySellBinding;
import cn.fenreria.entity.result.LeaseBuyOrderBean;
import cn.fenreria.ui.order.LeaseOrderBuyerDetailsActivity;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.ui.order.helper.SteamLevelHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.TimeUtil;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseBuyOrderViewBinder extends ItemViewBinder<LeaseBuyOrderBean.RowsBean, LeaseBuyOrderViewBinder.ViewHolder> {

    /**
     * Keyed by the hash code of each holder's timer TextView, so rebinding the same holder
     * overwrites its earlier entry instead of adding another.
     */
    private SparseArray<CountDownTimer> countDownMap;
    /**
     * True selects the seller flow: seller detail screen plus the Steam info panel; false selects
     * the buyer detail screen.
     */
    private boolean isSell;

    public LeaseBuyOrderViewBinder(boolean isSell) {
        this.isSell = isSell;
        this.countDownMap = new SparseArray<>();
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemLeaseBuySellBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseBuyOrderBean.RowsBean item) {
        holder.updateData(item);
    }

    /**
     * Walks the map by index and cancels every stored timer; entries stay in the map afterwards,
     * and cancelling an already finished or cancelled CountDownTimer has no effect.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0, size = countDownMap.size(); i < size; i++) {
            Object obj = countDownMap.get(countDownMap.keyAt(i));
            if (obj instanceof CountDownTimer) {
                CountDownTimer cdt = (CountDownTimer) obj;
                cdt.cancel();
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The timer currently driving this holder's timerTv, kept so the next bind of a recycled
         * holder can cancel it first.
         */
        public CountDownTimer countDownTimer;
        
        private ItemLeaseBuySellBinding itemBinding;

        /** 卖方处理 */
        SteamLevelHelper steamLevelHelper;

        ViewHolder(ItemLeaseBuySellBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Called on every bind, including when RecyclerView reuses this holder for a different
         * row, so each branch sets or resets its views rather than relying on their previous
         * state.
         */
        public void updateData(final LeaseBuyOrderBean.RowsBean rowsBean) {

            //租赁标签
            itemBinding.tagLayout.setTagData(rowsBean.mark_color, rowsBean.tag_list);

            //饰品名称
            CommonUtil.setText(itemBinding.productNameTv, rowsBean.market_name);

            //饰品图片
            ImageUtil.loadImageWithFitCenter(itemBinding.productIv, rowsBean.icon_url);

            //饰品单价
            if (TextUtils.isEmpty(rowsBean.orderAmount)) {
                // No order amount: the per-day unit price is shown as the formatted unit_price,
                // then "/", then a small 天 suffix; if formatAmount returned X the text reads
                // "X/天".
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The false flag makes the size absolute pixels, which spToPx(10) already
                // converted from 10sp.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ScreenUtils.spToPx(10), false);
                builder.append(new SpannableString(String.format("%s/", MoneyFormatUtils.formatAmount(rowsBean.unit_price))));
                SpannableString spanString = new SpannableString("天");
                spanString.setSpan(sizeSpan, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder.append(spanString);
                itemBinding.unitPriceTv.setText(builder);
            } else {
                // With an order amount, only that amount is shown, with no per-day suffix.
                itemBinding.unitPriceTv.setText(String.format("%s", MoneyFormatUtils.formatAmount(rowsBean.orderAmount)));
            }

            // An empty notice hides numTv and also clears its text, so a reused holder shows no
            // text left from its previous row.
            if (TextUtils.isEmpty(rowsBean.attention)) {
                itemBinding.numTv.setVisibility(View.GONE);
                itemBinding.numTv.setText("");
            } else {
                itemBinding.numTv.setVisibility(View.VISIBLE);
                itemBinding.numTv.setText(rowsBean.attention);
            }

            // A parsed value of 0 is taken to mean no usable color and falls back to the theme's
            // textColor0; fully transparent black therefore can never be used as a status color.
            int color = CommonUtil.parseColor(rowsBean.status_color);
            if (color != 0) {
                itemBinding.statusTv.setTextColor(color);
            } else {
                itemBinding.statusTv.setTextColor(AppThemeUtils.getColor(itemBinding.getRoot().getContext(), R.attr.textColor0));
            }
            CommonUtil.setText(itemBinding.statusTv, rowsBean.status_desc, View.GONE);

            // Cancels the timer left over from the row this holder showed before; without this it
            // would keep writing that row's time into the reused view.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                itemBinding.timerTv.setVisibility(View.GONE);
            }
            if (rowsBean.surplus_seconds > 0) {
                itemBinding.timerTv.setVisibility(View.VISIBLE);
                // The 1000L literal makes the multiplication long; for example 90 seconds becomes
                // a 90000 ms countdown ticking every 1000 ms.
                countDownTimer = new CountDownTimer(rowsBean.surplus_seconds * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Decrements the row's own field, so a later rebind restarts from the time
                        // remaining. The displayed text comes from millisUntilFinished, not from
                        // this field.
                        rowsBean.surplus_seconds--;
                        if (ViewHolder.this.itemBinding == null) {
                            return;
                        }
                        ViewHolder.this.itemBinding.timerTv.setText(String.format("%s", TimeUtil.convertHhSsMm(millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the row makes any later bind take the else branch, which hides
                        // the timer.
                        rowsBean.surplus_seconds = 0;
                        if (ViewHolder.this.itemBinding == null) {
                            return;
                        }
                        ViewHolder.this.itemBinding.timerTv.setVisibility(View.GONE);
                        ViewHolder.this.itemBinding.timerWhatIv.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();
                // Registers the timer so cancelAllTimers can reach it.
                countDownMap.put(itemBinding.timerTv.hashCode(), countDownTimer);
            } else {
                itemBinding.timerTv.setVisibility(View.GONE);
                itemBinding.timerTv.setText("");
            }
            CommonUtil.setText(itemBinding.timeTv, rowsBean.created);

            WidgetUtil.updateHorizontalWearSticker(itemBinding.wearStickerLayout,
                    rowsBean.appId, rowsBean.wear, rowsBean.wearPercent, rowsBean.desc,
                    rowsBean.paintShortTitle, rowsBean.paintColor, true);

            // A new listener replaces the previous one on each bind, so a tap always opens the row
            // bound last, passing its order_id as the "order_id" extra.
            itemBinding.rootLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    //跳转详情
                    Intent intent = new Intent(v.getContext(), isSell ? LeaseOrderSellerDetailsActivity.class : LeaseOrderBuyerDetailsActivity.class);
                    intent.putExtra("order_id", rowsBean.order_id);
                    v.getContext().startActivity(intent);
                }
            });

            //卖家单独处理
            if (isSell) {
                // The chained calls hand this item's views and order id to the helper. The result
                // is stored in the holder so the retry click below can reach it; for buyers the
                // field is never assigned.
                steamLevelHelper = SteamLevelHelper.getInstance()
                        .ctx(itemBinding.getRoot().getContext())
                        .orderType(OrderConstant.OrderBusTypeEnum.ORDER_TYPE_LEASE.getCode())
                        .orderId(rowsBean.order_id)
                        .joinDateTv(itemBinding.joinSteamTimeTv)
                        .steamLevelTv(itemBinding.buyerSteamLevelTv)
                        .steamYearTv(itemBinding.buyerSteamYearTv)
                        .steamInfoLayout(itemBinding.buyerSteamInfoLayout)
                        .loadingIv(itemBinding.buyerLoadingIv)
                        .loadingTv(itemBinding.buyerLoadingTv)
                        .loadingLayout(itemBinding.buyerLoadingLayout);
                //显示信息
                steamLevelHelper.showSteamInfo(rowsBean.partnerDialog);
                //点击后再次加载
                itemBinding.buyerLoadingLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (steamLevelHelper != null) {
                            // Clicking the loading area asks the helper to load the partner info
                            // again.
                            steamLevelHelper.click();
                        }
                        try {
                            // Any error from the click-tracking call is caught and discarded, so
                            // it cannot break the click.
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
            }

            // The root is made visible at the end of every bind.
            itemBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
