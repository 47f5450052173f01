/*
 * Binds lease order rows to list items for a multi-type RecyclerView adapter, and the same class
 * serves both the buying and the selling order lists. Each item inflates a data-binding layout,
 * and updateData fills in tags, name, image, daily price, lease days, status, a countdown, wear
 * and paint details and sticker icons, then opens the buyer or seller detail screen on tap.
 * Countdown timers are shared state: each holder keeps its own timer and also registers it in the
 * binder's map, so the owner can call cancelAllTimers when the list goes away.
 */
package cn.fenreria.ui.personal.deal.order.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemLeaseBuySellBinding;
import cn.fenreria.entity.result.LeaseBuyOrderBean;
import cn.fenreria.entity.result.StickerBean;
import cn.fenreria.ui.order.LeaseOrderBuyerDetailsActivity;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SteamProductUtil;
import cn.fenreria.util.TimeUtil;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseBuyOrderViewBinder extends ItemViewBinder<LeaseBuyOrderBean.RowsBean, LeaseBuyOrderViewBinder.ViewHolder> {
    /**
     * Keyed by the hash code of each holder's timer TextView, so rebinding a holder replaces its
     * entry rather than adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap;
    /**
     * Chooses which order detail screen a row opens.
     */
    private boolean isSell;

    public LeaseBuyOrderViewBinder(boolean isSell) {
        this.isSell = isSell;
        countDownMap = new SparseArray<>();
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ItemLeaseBuySellBinding binding = ItemLeaseBuySellBinding.inflate(layoutInflater, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, LeaseBuyOrderBean.RowsBean rowsBean) {
        viewHolder.updateData(rowsBean);
    }

    /**
     * Only cancels the timers and leaves the map entries in place; a null map returns without
     * doing anything.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int count = countDownMap.size();
        for (int i = 0; i < count; i++) {
            // Walks the map by index with keyAt, which visits each registered timer once.
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * An inner class so that its rows can read isSell and register timers in countDownMap.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeaseBuySellBinding itemBinding;
        /**
         * The timer currently driving this holder's countdown text; it is replaced on each bind
         * that has time left.
         */
        public CountDownTimer countDownTimer;

        ViewHolder(ItemLeaseBuySellBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        /**
         * Every branch sets visibility both ways because holders are recycled and would otherwise
         * show values left over from an earlier row.
         */
        public void updateData(LeaseBuyOrderBean.RowsBean rowsBean) {
            // 标记颜色
            if (!TextUtils.isEmpty(rowsBean.mark_color)) {
                itemBinding.layoutTag.graphTv.setVisibility(View.VISIBLE);
                itemBinding.layoutTag.graphTv.setColor(Color.parseColor(rowsBean.mark_color));
            } else {
                itemBinding.layoutTag.graphTv.setVisibility(View.GONE);
            }

            // 标签信息
            CommonUtil.setLinearTages(itemBinding.getRoot().getContext(), itemBinding.layoutTag.tagListLl, rowsBean.tag_list);
            // 商品名
            CommonUtil.setText(itemBinding.productNameTv, rowsBean.market_name);
            // 商品图片
            ImageUtil.loadImageWithFitCenter(itemBinding.productIv, rowsBean.icon_url);
            // 单价
            itemBinding.unitPriceTv.setText(String.format("￥%s/天", MoneyFormatUtils.formatAmount(rowsBean.unit_price)));
            // 租赁天数
            itemBinding.numTv.setText("x" + String.valueOf(rowsBean.lease_days) + "天");
            // 状态
            int statusColor = CommonUtil.parseColor(rowsBean.status_color);
            // A zero from parseColor is taken as no usable color, so the theme's textColor0
            // attribute is used instead.
            if (statusColor != 0) {
                itemBinding.statusTv.setTextColor(statusColor);
            } else {
                itemBinding.statusTv.setTextColor(AppThemeUtils.getColor(itemBinding.getRoot().getContext(), R.attr.textColor0));
            }
            CommonUtil.setText(itemBinding.statusTv, rowsBean.status_desc, View.GONE);

            // 显示倒计时
            if (countDownTimer != null) {
                // Cancels the previous row's timer before the holder is reused, so two timers
                // never write to the same text view.
                countDownTimer.cancel();
                itemBinding.timerTv.setVisibility(View.GONE);
            }

            // Remaining time is in seconds; zero or less hides the timer and blanks its text.
            long surplus_seconds = rowsBean.surplus_seconds;
            if (surplus_seconds > 0) {
                itemBinding.timerTv.setVisibility(View.VISIBLE);
                // The timer runs in milliseconds with a one-second tick, so 90 seconds left gives
                // a 90000 ms timer that ticks about once per second.
                countDownTimer = new CountDownTimer(surplus_seconds * 1000, 1 * 1000) {
                    @Override
                    public void onTick(long l) {
                        // Counting down on the bean itself means a later rebind starts from the
                        // reduced value rather than the original.
                        rowsBean.surplus_seconds = rowsBean.surplus_seconds - 1;
                        if (itemBinding != null) {
                            // The tick argument is the milliseconds left, converted to whole
                            // seconds before formatting; 90000 ms becomes 90.
                            itemBinding.timerTv.setText(String.format("%s", TimeUtil.convertHhSsMm(l / 1000)));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Sets the bean to zero so that a later rebind takes the no-timer branch.
                        rowsBean.surplus_seconds = 0L;
                        if (itemBinding != null) {
                            itemBinding.timerTv.setVisibility(View.GONE);
                            itemBinding.timerWhatIv.setVisibility(View.GONE);
                        }
                    }
                };
                countDownTimer.start();
                // Registered so that cancelAllTimers can stop it even after the holder no longer
                // holds this timer.
                countDownMap.put(itemBinding.timerTv.hashCode(), countDownTimer);
            } else {
                itemBinding.timerTv.setVisibility(View.GONE);
                itemBinding.timerTv.setText("");
            }

            // 创建时间
            CommonUtil.setText(itemBinding.timeTv, rowsBean.created);

            // 磨损
            if (!TextUtils.isEmpty(rowsBean.wear)) {
                itemBinding.linearWear.setVisibility(View.VISIBLE);
                // Text that contains the reading-status word is shown as is, and anything else
                // gets the wear label as a prefix.
                if (rowsBean.wear.contains("读取")) {
                    CommonUtil.setTextViewContent(itemBinding.wearTv, rowsBean.wear);
                } else {
                    CommonUtil.setTextViewContent(itemBinding.wearTv, "磨损：" + rowsBean.wear);
                }

                float iconWidth = itemBinding.linearWear.getResources().getDimension(R.dimen.dp_6);
                float progressWidth = itemBinding.linearWear.getResources().getDimension(R.dimen.dp_180);

                ViewGroup.LayoutParams ivLayoutParams = itemBinding.wearIv.getLayoutParams();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivLayoutParams;
                if (rowsBean.wearPercent != 0) {
                    // Centres the marker on the wear percentage along the bar: with a 180 px bar,
                    // a 6 px icon and wearPercent 50, the margin is 90 - 3 = 87.
                    layoutParams.leftMargin = (int) (progressWidth * rowsBean.wearPercent / 100.0 - iconWidth / 2);
                } else {
                    // At zero wear the margin is minus half the icon width, so the marker stays
                    // centred on the bar's start; a 6 px icon gives -3.
                    layoutParams.leftMargin = -((int) iconWidth) / 2;
                }
                itemBinding.wearIv.setLayoutParams(layoutParams);

                if (!TextUtils.isEmpty(rowsBean.paintShortTitle)) {
                    itemBinding.paintTv.setVisibility(View.VISIBLE);
                    GradientDrawable drawable = new GradientDrawable();
                    if (!TextUtils.isEmpty(rowsBean.paintColor)) {

                        // Accepts the paint color with or without a leading "#" and adds it when
                        // it is missing, before parsing.
                        if (rowsBean.paintColor.contains("#")) {
                            drawable.setColor(Color.parseColor(rowsBean.paintColor));
                        } else {
                            drawable.setColor(Color.parseColor("#" + rowsBean.paintColor));
                        }
                    } else {
                        // Without a paint color the badge falls back to a fixed blue.
                        drawable.setColor(Color.parseColor("#10a1ff"));
                    }
                    drawable.setCornerRadius(ScreenUtils.dpToPx(6));
                    itemBinding.paintTv.setText(rowsBean.paintShortTitle);
                    itemBinding.paintTv.setBackground(drawable);
                } else {
                    itemBinding.paintTv.setVisibility(View.GONE);
                }

            } else {
                itemBinding.linearWear.setVisibility(View.GONE);
            }

            // 印花图标
            ArrayList<StickerBean> linearListContent = (ArrayList<StickerBean>) rowsBean.desc;
            // Clears the sticker icons before any are added so that a recycled row does not pile
            // up icons from earlier binds.
            itemBinding.linearIcon.removeAllViews();
            if (CommonUtil.unEmpty(linearListContent)) {
                itemBinding.linearIcon.setVisibility(View.VISIBLE);
                SteamProductUtil.stickerAppendPercent(itemBinding.linearIcon, itemBinding.linearIcon.getContext(), rowsBean.appId, linearListContent);
            } else {
                itemBinding.linearIcon.setVisibility(View.GONE);
            }
            // Sticker icons are aligned left for the DOTA2 app id and right for all other games.
            if (rowsBean.appId == GameAppEnum.DOTA2.getCode()) {
                itemBinding.linearIcon.setGravity(Gravity.LEFT);
            } else {
                itemBinding.linearIcon.setGravity(Gravity.RIGHT);
            }

            // A fresh listener is set on each bind so that it captures the current row's bean.
            itemBinding.rootLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Sell lists open the seller detail screen and buy lists the buyer one,
                    // passing the order id under "order_id".
                    Intent intent = new Intent(v.getContext(), isSell ? LeaseOrderSellerDetailsActivity.class : LeaseOrderBuyerDetailsActivity.class);
                    intent.putExtra("order_id", rowsBean.order_id);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

}
