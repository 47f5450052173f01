/*
 * Shows each PaintResult as a row holding its short title, coloured by whether the result is
 * selected. Rows are inflated from item_voucher_status, and the ViewHolder binds the title view.
 * The click listener only reports the tap to ASMProbeHelp and changes no state, so a row's colour
 * changes only when the list binds it again.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.PaintResult;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CsgoPaintViewBinder extends ItemViewBinder<PaintResult, CsgoPaintViewBinder.ViewHolder> {
    //视图带入
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.item_voucher_status, viewGroup,false);
        return new CsgoPaintViewBinder.ViewHolder(itemView);
    }

    //数据带入
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull PaintResult paintResult) {
        Context context = viewHolder.itemView.getContext();

        viewHolder.tvName.setText(paintResult.getPaint_short_title());

        // Both branches set a colour because a recycled holder would otherwise keep the previous
        // row's colour.
        if (paintResult.isSelected()) {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.c10A1FF));
        } else {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.c36373E));
        }
        viewHolder.itemView.setOnClickListener(v->{
            // Tracker errors are swallowed so they never escape the click handler.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ticket_status_name_tv)
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
