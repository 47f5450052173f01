/*
 * Renders one points log entry as a row showing its name, its creation time and a signed point
 * amount whose color depends on the sign. The adapter calls onCreateViewHolder for each new row,
 * where the holder binds its views, then calls onBindViewHolder each time an entry is shown in
 * that row.
 */
package cn.fenreria.ui.personal.integral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.PointsLogResult;
import cn.fenreria.util.AppThemeUtils;

import me.drakeet.multitype.ItemViewBinder;

// 积分任务记录
public class IntegralTaskRecordViewBinder extends ItemViewBinder<PointsLogResult.LogListBean, IntegralTaskRecordViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_integral_task_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PointsLogResult.LogListBean item) {
        holder.nameTv.setText(item.name);
        holder.createTimeTv.setText(item.createTime);
        // Positive amounts get an explicit plus sign and the fixed color resource, so 20 is shown
        // as "+20".
        if (item.points > 0) {
            holder.pointTv.setText("+" + item.points);
            holder.pointTv.setTextColor(holder.itemView.getResources().getColor(R.color.c49C812));
        } else {
            // Zero and negative amounts land here. The sign is rebuilt from the absolute value, so
            // -15 is shown as "-15" rather than with a doubled sign, and the color comes from the
            // current theme attribute.
            holder.pointTv.setText("-" + Math.abs(item.points));
            holder.pointTv.setTextColor(AppThemeUtils.getColor(holder.itemView.getContext(), R.attr.textColor0));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.point_tv)
        TextView pointTv;
        @BindView(R.id.create_time_tv)
        TextView createTimeTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills the view fields once per holder, before any bind
            // call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
