/*
 * Binds a trade state row: the text comes from the item's value, and the icon depends on its
 * status code. Status -1 shows a spinning loading icon, 0 an error icon and 1 a step icon. Any
 * other status keeps whatever image the recycled view already had.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemTradeStatusBinding;
import cn.fenreria.entity.result.UserTradeStateResult;

import me.drakeet.multitype.ItemViewBinder;

public class TradeStatusViewBinder extends ItemViewBinder<UserTradeStateResult.TradeState, TradeStatusViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemTradeStatusBinding viewBinding = ItemTradeStatusBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull TradeStatusViewBinder.ViewHolder holder, @NonNull UserTradeStateResult.TradeState item) {
        holder.update(item);
    }

    /**
     * Static holder; its binding field is package-visible and is set once in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTradeStatusBinding viewBinding;

        ViewHolder(@NonNull ItemTradeStatusBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(UserTradeStateResult.TradeState item) {
            Context context = viewBinding.getRoot().getContext();
            viewBinding.tradeStatusTv.setText(item.value);
            // Status -1 spins the loading icon around its centre, one full turn per 3000 ms,
            // forever.
            if (item.status == -1) {
                viewBinding.tradeStatusIv.setImageResource(R.drawable.icon_trade_loading);
                RotateAnimation rotate = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(3000);
                rotate.setRepeatCount(Animation.INFINITE);
                // Each bind of a -1 row starts a new spin, which begins again from 0 degrees.
                viewBinding.tradeStatusIv.startAnimation(rotate);
            } else {
                // Clearing first stops any spin left over from a -1 item that this recycled holder
                // showed before.
                viewBinding.tradeStatusIv.clearAnimation();
                if (item.status == 0) {
                    viewBinding.tradeStatusIv.setImageResource(R.drawable.trade_error_icon2);
                } else if (item.status == 1) {
                    viewBinding.tradeStatusIv.setImageResource(R.drawable.step_state_on);
                }
            }
        }
    }
}
