/*
 * Renders one buy-back offer per row: the offer note, a spinner or result icon chosen by status,
 * and a live countdown of the remaining seconds. onBindViewHolder first sets the icons, then
 * cancels any timer the recycled holder still owns, then starts a fresh one-second CountDownTimer
 * when time remains. When a countdown ends, it clears its text and posts HideSelfDialog on the
 * default EventBus. Each started timer is also stored in countDownMap, so the host can stop every
 * running countdown at once through cancelAllTimers.
 */
package cn.fenreria.provider;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.FetchOfferBean;
import cn.fenreria.event.HideSelfDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.TimeUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 一键回购
 */
public class OneKeyGetBinder extends ItemViewBinder<FetchOfferBean.OfferListBean, OneKeyGetBinder.ViewHolder> {

    /**
     * Keyed by the hash code of the holder's timer TextView, so rebinding the same holder
     * overwrites that row's older entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_one_key_sell, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FetchOfferBean.OfferListBean item) {
        holder.tvMsg.setText("报价附言: " + item.getVerify_code());
        /**
         * 状态 1：回购中（未核对到饰品等待倒计时） 2：回购中（已核对饰品） 3：回购成功 4：过期失效 5：流拍 6:提供报价（回购链接）
         */
        if (item.getStatus() == 1 || item.getStatus() == 2) {
            holder.ivProgress.setVisibility(View.VISIBLE);
            holder.ivStatus.setVisibility(View.GONE);
            holder.ivStatus.setBackgroundResource(AppThemeUtils.getAttrId(holder.itemView.getContext(), R.attr.update1Icon));
        }
        if (item.getStatus() == 3) {
            holder.ivProgress.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setBackgroundResource(R.drawable.order_fetch_success);
        }
        if (item.getStatus() == 4 || item.getStatus() == 5) {
            holder.ivProgress.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setBackgroundResource(R.drawable.order_fetch_fail);
        }

        // A recycled holder may still run the previous item's countdown, which would keep writing
        // into tvTimer and later fire onFinish for the wrong row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (item.getSurplus_seconds() > 0) {
            // Remaining seconds become milliseconds, e.g. 90 gives 90000 ms with a tick each 1000
            // ms, and onTick shows TimeUtil.diffTime of the time left, wrapped in parentheses.
            holder.countDownTimer = new CountDownTimer(item.getSurplus_seconds() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String text = TimeUtil.diffTime(millisUntilFinished);
                    holder.tvTimer.setText("(" + text + ")");
                }

                @Override
                public void onFinish() {
                    holder.tvTimer.setText("");
                    // Every row whose countdown reaches zero posts its own HideSelfDialog event.
                    EventBus.getDefault().post(new HideSelfDialog());
                }
            }.start();
            countDownMap.put(holder.tvTimer.hashCode(), holder.countDownTimer);
        } else {
            // With no time left, the text is cleared; the old timer was already cancelled above.
            holder.tvTimer.setText("");
        }
    }

    /**
     * Cancels every stored timer but leaves the entries in the map, so calling it twice only
     * cancels the same timers again.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The timer now driving this row's tvTimer, kept so the next bind can cancel it.
         */
        public CountDownTimer countDownTimer;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_timer)
        TextView tvTimer;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.iv_progress)
        ProgressBar ivProgress;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
