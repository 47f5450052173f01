/*
 * Renders a flash-sale section as one list row holding a horizontal strip of voucher cards, each
 * showing stock, prices and a live countdown. The outer binder creates a group holder whose
 * adapter has the inner card binder registered. Binding the group copies the result's rows into
 * that adapter's item list. Each card holder styles itself as active or greyed out from endTime
 * and currQty, sends taps to payVoucher, and starts a one-second CountDownTimer. Every started
 * timer is recorded in countDownMap so that cancelAllTimers can stop them together.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemSvipMoreTimeSaleBinding;
import cn.fenreria.databinding.ItemSvipMoreTimeSaleGroupBinding;
import cn.fenreria.entity.result.SvipFlashSaleVoucherResult;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.TimeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipFlashSaleVoucherViewBinder extends ItemViewBinder<SvipFlashSaleVoucherResult, SvipFlashSaleVoucherViewBinder.ViewHolder> {

    int isVip;

    /**
     * Timers started by card holders, keyed by the hash code of each card's timer TextView, so
     * rebinding the same card overwrites its entry; nothing here removes entries, cancelAllTimers
     * only cancels them.
     */
    SparseArray<CountDownTimer> countDownMap;

    public SvipFlashSaleVoucherViewBinder(int isVip) {
        this.isVip = isVip;
        countDownMap = new SparseArray<>();
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSvipMoreTimeSaleGroupBinding viewBinding = ItemSvipMoreTimeSaleGroupBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipFlashSaleVoucherResult item) {
        holder.updateData(item);
    }

    /**
     * Called from a card's click listener only when the voucher's endTime and currQty are both
     * nonzero; the body here does nothing with the voucher.
     */
    public void payVoucher(SvipFlashSaleVoucherResult.SvipFlashSaleVoucher voucher) {
    }

    /**
     * Non-static inner binder for one voucher card; being inner lets its holders reach payVoucher
     * and countDownMap of the enclosing binder.
     */
    public class SvipFlashSaleVoucherItemViewBinder extends ItemViewBinder<SvipFlashSaleVoucherResult.SvipFlashSaleVoucher, SvipFlashSaleVoucherItemViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemSvipMoreTimeSaleBinding viewBinding = ItemSvipMoreTimeSaleBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipFlashSaleVoucherResult.SvipFlashSaleVoucher item) {
            holder.updateData(item);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ItemSvipMoreTimeSaleBinding viewBinding;

            /**
             * The timer driving this card's countdown, kept so the next bind can cancel it before
             * starting another.
             */
            CountDownTimer countDownTimer;

            ViewHolder(ItemSvipMoreTimeSaleBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            /**
             * Greys the card out: secondary status text shown, gray button background, muted price
             * colors. It writes the ended label only when endTime is 0, so a sold-out label set
             * just before is kept otherwise.
             */
            void activityed(SvipFlashSaleVoucherResult.SvipFlashSaleVoucher item) {
                if (item.endTime == 0) {
                    viewBinding.timeStatus2Tv.setText("已结束");
                }
                viewBinding.timeStatusTv.setVisibility(View.GONE);
                viewBinding.timeStatus2Tv.setVisibility(View.VISIBLE);
                viewBinding.btnBgLayout.setBackgroundResource(R.drawable.svip_more_time_btn_bg_gray);
                viewBinding.unitPriceMoneyTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.cEBDFD3));
                viewBinding.unitPriceTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.cEBDFD3));
                viewBinding.timeStatus2Tv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.cEBDFD3));
                viewBinding.originPriceTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.c785D5D));
            }

            /**
             * Restores the active look; it runs on every active bind because a recycled holder may
             * still carry the gray styling from an earlier voucher.
             */
            void activiting(SvipFlashSaleVoucherResult.SvipFlashSaleVoucher item) {
                viewBinding.timeStatusTv.setVisibility(View.VISIBLE);
                viewBinding.timeStatus2Tv.setVisibility(View.GONE);
                viewBinding.btnBgLayout.setBackgroundResource(R.drawable.svip_more_time_btn_bg);
                viewBinding.unitPriceMoneyTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.cFFFFFF));
                viewBinding.unitPriceTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.cFFFFFF));
                viewBinding.timeStatus2Tv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.cEBDFD3));
                viewBinding.originPriceTv.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.c71350D));
            }

            public void updateData(SvipFlashSaleVoucherResult.SvipFlashSaleVoucher item) {
                // With a product name the icon is padded and loaded as is, with the name shown;
                // without one it fills the view by center crop and the name is hidden. Padding
                // values are raw pixels.
                if (!TextUtils.isEmpty(item.productName)) {
                    viewBinding.productImageView.setPadding(15, 15, 15, 15);
                    ImageUtil.loadImage(viewBinding.productImageView, item.productIcon);
                    viewBinding.productNameTv.setText(item.productName);
                    viewBinding.productNameTv.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.productImageView.setPadding(0, 0, 0, 0);
                    ImageUtil.loadImageWithCenterCrop(viewBinding.productImageView, item.productIcon);
                    viewBinding.productNameTv.setVisibility(View.GONE);
                }

                viewBinding.voucherNameTv.setText(item.name);

                viewBinding.usedNoteTv.setText(item.usedNote);
                viewBinding.usedRateProgress.setProgress(item.usedRate);
                viewBinding.unitPriceTv.setText(item.unitPrice);
                viewBinding.originPriceTv.setText("¥" + item.originPrice);
                // setFlags replaces every paint flag with strike-through, which drops
                // anti-aliasing, so the next line turns it back on.
                viewBinding.originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewBinding.originPriceTv.getPaint().setAntiAlias(true);

                // Zero end time or zero stock greys the card. When both are zero, activityed
                // writes the ended label over the sold-out one, so ended wins, matching the order
                // of the click checks below.
                if (item.endTime == 0 || item.currQty == 0) {
                    if (item.currQty == 0) {
                        viewBinding.timeStatus2Tv.setText("已抢光");
                    }
                    activityed(item);
                } else {
                    activiting(item);
                }

                // The fields are read at tap time, so any decrement onTick has made to endTime
                // since binding is seen here.
                viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.endTime == 0) {
                            ToastHelper.showToast(MyApplication.getContext(), "已结束");
                            return;
                        } else if (item.currQty == 0) {
                            ToastHelper.showToast(MyApplication.getContext(), "已抢光");
                            return;
                        } else {
                            payVoucher(item);
                        }
                    }
                });

                // A recycled holder may still own a running timer for its previous voucher;
                // cancelling it stops that timer writing into this card's timerTv.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // No countdown when no time or stock is left, or when the formatted remainder
                // contains the day character 天; only remainders under a day get a live timer.
                if (item.endTime <= 0 || item.currQty <= 0 || TimeUtil.convertHhSsMm(item.endTime).contains("天")) {
                    viewBinding.timerTv.setVisibility(View.GONE);
                } else {
                    viewBinding.timerTv.setVisibility(View.VISIBLE);
                    // endTime is in seconds and is scaled to milliseconds with a one-second tick;
                    // endTime 90 gives a 90000 ms timer that rewrites the remaining time every
                    // second.
                    countDownTimer = new CountDownTimer(item.endTime * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            viewBinding.timerTv.setText(TimeUtil.convertHhSsMm(millisUntilFinished / 1000));
                            // Decrementing the item keeps endTime near the real remaining seconds,
                            // so a later rebind of the same voucher restarts from there rather
                            // than from the fetched value.
                            if (item.endTime > 0) {
                                item.endTime -= 1;
                            }
                        }

                        @Override
                        public void onFinish() {
                            viewBinding.timerTv.setVisibility(View.GONE);
                            activityed(item);
                        }
                    }.start();
                    // The key is the same on every bind of this holder, so a rebind overwrites the
                    // previous timer's entry.
                    countDownMap.put(viewBinding.timerTv.hashCode(), countDownTimer);
                }
            }
        }
    }

    /**
     * Cancels each recorded timer but leaves the map's entries in place.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    public void offsetRecycle(View view, int position) {

    }


    /**
     * Holder for the whole flash-sale row: a horizontal RecyclerView whose adapter reads from the
     * items list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipMoreTimeSaleGroupBinding viewBinding;

        Items items;
        private MultiTypeAdapter adapter;

        public ViewHolder(ItemSvipMoreTimeSaleGroupBinding itemBinding) {
            super(itemBinding.getRoot());

            this.viewBinding = itemBinding;

            items = new Items();
            adapter = new MultiTypeAdapter(items);
            viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(viewBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
            adapter.register(SvipFlashSaleVoucherResult.SvipFlashSaleVoucher.class, new SvipFlashSaleVoucherItemViewBinder());
            // 10 dp gap between neighbouring cards, added once at creation.
            int itemDecorationSpace = ScreenUtils.dpToPx(10);
            ListItemDecoration listItemDecoration = new ListItemDecoration(itemDecorationSpace, false);
            viewBinding.recyclerView.addItemDecoration(listItemDecoration);

            viewBinding.recyclerView.setAdapter(adapter);
        }

        /**
         * items is the same list the adapter was built on, so replacing its contents here is what
         * the card strip shows.
         */
        public void updateData(SvipFlashSaleVoucherResult data) {
            items.clear();
            items.addAll(data.rows);
        }
    }

}
