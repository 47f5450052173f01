/*
 * Shows recharge-record rows with the amount after a currency sign, status text, channel, update
 * time and a status icon. onBindViewHolder fills the text views straight from the item and picks
 * the icon by numeric status. ButterKnife.bind fills the holder's fields in its constructor.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.RechargeRecord;

import me.drakeet.multitype.ItemViewBinder;

public class RechargeRecordViewBinder extends ItemViewBinder<RechargeRecord.RowsBean, RechargeRecordViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view =inflater.inflate(R.layout.item_recharge_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RechargeRecord.RowsBean item) {
        // The amount follows the sign as is; an amount of 50 gives "¥50".
        holder.recordMoneyTv.setText("¥"+item.getAmount());
        holder.recordStatusTv.setText(item.getStatus_alias());
        holder.recordMethodTv.setText(item.getChannel_alias());
        holder.recordTimeTv.setText(item.getUpdated());
        // Recycled holders may have the icon hidden from an earlier item
        holder.recordStatusIv.setVisibility(View.VISIBLE);
        // Statuses 1 and 2 share the hint_red icon and 3 shows warning_yes. Any other status hides
        // the icon but keeps its space, because INVISIBLE is used rather than GONE.
        switch (item.getStatus()){
            case 1:
            case 2:
                holder.recordStatusIv.setImageResource(R.drawable.hint_red);
                break;
            case 3:
                holder.recordStatusIv.setImageResource(R.drawable.warning_yes);
                break;
                default: holder.recordStatusIv.setVisibility(View.INVISIBLE);break;
        }


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_status_iv)
        ImageView recordStatusIv;
        @BindView(R.id.record_status_tv)
        TextView recordStatusTv;
        @BindView(R.id.record_method_tv)
        TextView recordMethodTv;
        @BindView(R.id.record_money_tv)
        TextView recordMoneyTv;
        @BindView(R.id.record_time_tv)
        TextView recordTimeTv;
        @BindView(R.id.record_rl)
        LinearLayout recordRl;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
