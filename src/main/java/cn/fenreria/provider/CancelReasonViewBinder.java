/*
 * Binds each CancelReason in a MultiType list to a row showing its text, and posts the tapped
 * reason on the default EventBus. onCreateViewHolder inflates the row, and the ViewHolder binds
 * cancelTypeTv. onBindViewHolder fills the text and replaces the click listener, so a recycled row
 * always reports its current item.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.CancelReason;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class CancelReasonViewBinder extends ItemViewBinder<CancelReason, CancelReasonViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.item_cancel_reason_bean, viewGroup,false);
        return new CancelReasonViewBinder.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CancelReason cancelReason) {
        viewHolder.cancelTypeTv.setText(cancelReason.getText());
        viewHolder.itemView.setOnClickListener(v->{
            // The reason object itself is the event, so CancelReason subscribers receive exactly
            // the tapped item.
            EventBus.getDefault().post(cancelReason);
            try {
                // Tracker failures are caught and ignored; the event has already been posted by
                // this point.
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cancel_type_tv)
        TextView cancelTypeTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
