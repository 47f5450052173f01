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

import cn.fenreria.R;
import cn.fenreria.entity.result.OrderDetails;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One order of a batch receive: its id and its state (0 receiving, a spinning icon; 1 received;
 * 2 failed).
 */
public class PatchGetBinder extends ItemViewBinder<OrderDetails, PatchGetBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_dialog_path_deliver, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderDetails item) {
        holder.tvMsg.setText("订单: " + item.getId());
        if (item.sendState == 0) {
            Animation animation = AnimationUtils.loadAnimation(holder.ivStatus.getContext(), R.anim.rotate);
            animation.setInterpolator(new LinearInterpolator());
            holder.ivStatus.setBackgroundResource(R.drawable.loading);
            holder.ivStatus.startAnimation(animation);
            holder.ivStatus.setVisibility(View.VISIBLE);
        } else if (item.sendState == 1) {
            holder.ivStatus.clearAnimation();
            holder.ivStatus.setBackgroundResource(R.drawable.order_list_success);
        } else if (item.sendState == 2) {
            holder.ivStatus.clearAnimation();
            holder.ivStatus.setBackgroundResource(R.drawable.order_list_fail);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMsg;
        final ImageView ivStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            ivStatus = itemView.findViewById(R.id.iv_status);
        }
    }
}
