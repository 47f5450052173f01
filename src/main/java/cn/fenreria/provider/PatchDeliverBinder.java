/*
 * Shows one row per order in a batch delivery, with the seller order id and a status image driven
 * by the item's sendState. State 0 shows a loading image spun by a rotate animation, state 1 shows
 * success and state 2 shows failure, and both of these stop any spin left on the recycled view.
 * Any other sendState matches no branch and leaves the image as the holder last had it.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.PayResult;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 批量发货
 */
public class PatchDeliverBinder extends ItemViewBinder<PayResult.OrdersBean, PatchDeliverBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_dialog_path_deliver, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PayResult.OrdersBean item) {
        // A new Animation is loaded on each bind, and the linear interpolator keeps the spin at a
        // constant speed instead of easing in and out.
        Animation animation = AnimationUtils.loadAnimation(holder.tvMsg.getContext(), R.anim.rotate);
        animation.setInterpolator(new LinearInterpolator());
        holder.tvMsg.setText("订单: " + item.getSeller_order_id());
        if (item.sendState == 0) {
            holder.ivStatus.setBackgroundResource(R.drawable.loading);
            holder.ivStatus.startAnimation(animation);
            holder.ivStatus.setVisibility(View.VISIBLE);
        }
        // clearAnimation is needed because a holder rebound from a loading row would keep spinning
        // the new icon.
        if (item.sendState == 1) {
            holder.ivStatus.clearAnimation();
            holder.ivStatus.setBackgroundResource(R.drawable.order_list_success);
        }
        if (item.sendState == 2) {
            holder.ivStatus.setBackgroundResource(R.drawable.order_list_fail);
            holder.ivStatus.clearAnimation();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
