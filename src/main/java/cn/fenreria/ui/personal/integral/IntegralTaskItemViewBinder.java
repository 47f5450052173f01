/*
 * Renders one integral task row in a multitype list: its name, points, an action button coloured
 * by task status, and a description that the title toggles open and shut. Every bind recolours the
 * row and collapses the description, because holders are recycled. Button taps reach the listener
 * given at construction only for status 0 or 1. The row divider is hidden for the final item only
 * after setLast(true) has been called.
 */
package cn.fenreria.ui.personal.integral;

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
import cn.fenreria.entity.result.IntegralTaskResult;
import cn.fenreria.view.SimpleRoundLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class IntegralTaskItemViewBinder extends ItemViewBinder<IntegralTaskResult.IntegralTaskList, IntegralTaskItemViewBinder.ViewHolder>{

    /**
     * Receives button taps for tasks that are still open. It may be null, and then a tap does
     * nothing beyond tracking.
     */
    private IntegralTaskActivity.OnPreCompleteListener listener;
    /**
     * Adapter item list, read here only to decide which row is the last one.
     */
    private Items items;
    private boolean isLast;

    public void setLast(boolean last) {
        isLast = last;
    }

    public IntegralTaskItemViewBinder(IntegralTaskActivity.OnPreCompleteListener listener, Items items) {
        this.listener = listener;
        this.items = items;
    }

    /**
     * Returns true when data equals the final element, e.g. with three items and data equal to
     * items.get(2). It returns false for a null or empty list or null data.
     */
    private boolean isLastItem(IntegralTaskResult.IntegralTaskList data) {
        if(items == null || items.size() == 0 || data == null) return false;
        if(items.get(items.size() - 1).equals(data)){
            return true;
        }
        return false;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_integral_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IntegralTaskResult.IntegralTaskList rowsBean) {
        holder.nameTv.setText(rowsBean.name);
        // The toggle reads the current visibility at tap time, so each tap flips the description
        // between GONE and VISIBLE.
        holder.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.descriptionLayout.getVisibility() == View.GONE){
                    holder.descriptionLayout.setVisibility(View.VISIBLE);
                    holder.arrowTagIv.setVisibility(View.VISIBLE);
                }else if(holder.descriptionLayout.getVisibility() == View.VISIBLE){
                    holder.descriptionLayout.setVisibility(View.GONE);
                    holder.arrowTagIv.setVisibility(View.VISIBLE);
                }
                // Tracking runs inside a catch of Throwable, so a failure there cannot break the
                // click handling.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
        // Appending an empty string turns the points value into a String for setText.
        holder.pointsTv.setText(rowsBean.points + "");
        holder.btnTv.setText(rowsBean.btn);
        // Status 1, and any value other than 0 or 2, keeps this default colour. Status 0 and 2
        // replace it below.
        int colorRes = R.color.c0B84D3;
        switch (rowsBean.status) {
            case 0:
                colorRes = R.color.c4AAD1F;
                break;
            case 1:
                break;
            case 2:
                colorRes = R.color.c737e9a;
                break;
        }
        // Both conditions are needed: isLast comes from setLast, and isLastItem compares this row
        // with items. The divider is hidden only on the final row of a list marked as last.
        if(isLast && isLastItem(rowsBean)){
            holder.line.setVisibility(View.GONE);
        }else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // The button background and the points text share one colour, e.g. status 2 paints both
        // with c737e9a.
        holder.btnBgLayout.setBackgroundColor(holder.itemView.getResources().getColor(colorRes));
        holder.pointsTv.setTextColor(holder.itemView.getResources().getColor(colorRes));
        // Collapses the description on every bind, so a recycled holder never shows a previous
        // row's expanded state.
        holder.descriptionLayout.setVisibility(View.GONE);
        holder.descriptionTv.setText(rowsBean.description);
        holder.btnBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on status 2 rows are ignored apart from tracking. The listener also gets
                // pointsTv, the view showing this row's points.
                if(rowsBean.status == 0 || rowsBean.status == 1){
                    if(listener != null){
                        listener.onPreComplete(holder.pointsTv, rowsBean);
                    }
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

    }

    /**
     * Names the three status codes that onBindViewHolder switches on. The code stays mutable
     * through setCode.
     */
    public enum TaskStatusEnum{
        STATUS_0(0),//可领取
        STATUS_1(1),//待完成
        STATUS_2(2);//已完成

        private int code;

        TaskStatusEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.title_layout)
        LinearLayout titleLayout;
        @BindView(R.id.points_tv)
        TextView pointsTv;
        @BindView(R.id.btn_bg_layout)
        SimpleRoundLayout btnBgLayout;
        @BindView(R.id.btn_tv)
        TextView btnTv;
        @BindView(R.id.description_tv)
        TextView descriptionTv;
        @BindView(R.id.description_layout)
        LinearLayout descriptionLayout;
        @BindView(R.id.arrow_tag_iv)
        ImageView arrowTagIv;
        @BindView(R.id.item_integral_line)
        View line;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);

        }
    }
}
