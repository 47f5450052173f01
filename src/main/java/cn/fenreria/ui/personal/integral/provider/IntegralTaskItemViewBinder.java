/*
 * Renders one task row inside a group's nested list: it fills in the name, an optional cash
 * amount, the points and the button text from an IntegralTaskList, tints the button and points by
 * status, and passes button taps to the fragment's OnPreCompleteListener. IntegralTaskViewBinder
 * creates one instance per nested list, hands it that list's Items and the listener, and calls
 * setLast before each rebind of the group.
 */
package cn.fenreria.ui.personal.integral.provider;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemIntegralTaskBinding;
import cn.fenreria.entity.result.IntegralTaskResult;
import cn.fenreria.ui.personal.integral.IntegralTaskFragment;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class IntegralTaskItemViewBinder extends ItemViewBinder<IntegralTaskResult.IntegralTaskList, IntegralTaskItemViewBinder.ViewHolder> {

    /**
     * Shared by every row this binder binds; when null, taps do nothing.
     */
    private IntegralTaskFragment.OnPreCompleteListener listener;
    /**
     * The nested list's backing Items, the same instance the owning MultiTypeAdapter displays, so
     * a lookup here sees the rows currently shown.
     */
    private Items items;
    private boolean isLast;

    public void setLast(boolean last) {
        isLast = last;
    }

    public IntegralTaskItemViewBinder(IntegralTaskFragment.OnPreCompleteListener listener, Items items) {

        this.listener = listener;
        this.items = items;
    }

    /**
     * True only when bean equals the final element; null or empty items, or a null bean, give
     * false. Because equals is used, any bean equal to the last element also counts.
     */
    private boolean isLastItem(IntegralTaskResult.IntegralTaskList bean) {
        if (items == null || items.size() == 0 || bean == null) {
            return false;
        }
        return items.get(items.size() - 1).equals(bean);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemIntegralTaskBinding binding = ItemIntegralTaskBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IntegralTaskResult.IntegralTaskList rowsBean) {
        holder.viewBinding.nameTv.setText(rowsBean.name);
        // Hidden first so a recycled row whose earlier task had an amount stops showing it when
        // this task has none.
        holder.viewBinding.taskAmountLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(rowsBean.amount)) {
            holder.viewBinding.taskAmountLayout.setVisibility(View.VISIBLE);
            // For example, an amount of "5" shows as "5元".
            holder.viewBinding.amountTv.setText(rowsBean.amount + "元");
        }
        holder.viewBinding.btnTv.setText(rowsBean.btn);
        // INVISIBLE keeps the points area's space, unlike GONE, so the row's layout does not shift
        // when a task has no points.
        if (TextUtils.isEmpty(rowsBean.points)) {
            holder.viewBinding.pointsLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.viewBinding.pointsLayout.setVisibility(View.VISIBLE);
            holder.viewBinding.pointsTv.setText("" + rowsBean.points);

            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set by hand from the drawable's minimum size.
            Drawable drawable = holder.viewBinding.pointsTv.getResources().getDrawable(R.drawable.task_point_icon_1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.viewBinding.pointsTv.setCompoundDrawables(drawable, null, null, null);
        }
        int res;
        // Status picks one colour for both the button background and the points text. Status 0
        // also swaps the icon set above for the second icon, even when the points area is hidden.
        // Any unknown code gets the same colour as status 1.
        switch (rowsBean.status) {
            case 0:
                Drawable drawable = holder.itemView.getResources().getDrawable(R.drawable.task_point_icon_2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.viewBinding.pointsTv.setCompoundDrawables(drawable, null, null, null);
                res = R.color.c4AAD1F;
                break;
            case 1:
                res = R.color.c0B84D3;
                break;
            case 2:
                res = R.color.cC2C2C2;
                break;
            default:
                res = R.color.c0B84D3;
                break;
        }
        holder.viewBinding.btnBgLayout.setBackgroundColor(holder.itemView.getResources().getColor(res));
        holder.viewBinding.pointsTv.setTextColor(holder.itemView.getResources().getColor(res));
        holder.viewBinding.descriptionTv.setText(rowsBean.description);

        // A new listener is attached on each bind so it captures this row's bean, and the
        // debouncing base class drops rapid repeat taps. Only status 0 and 1 reach the listener,
        // which receives the points view along with the bean. Status 2 and any other code are
        // ignored.
        holder.viewBinding.btnBgLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                //未完成
                if (rowsBean.status == IntegralTaskItemViewBinder.TaskStatusEnum.STATUS_0.getCode() || rowsBean.status == IntegralTaskItemViewBinder.TaskStatusEnum.STATUS_1.getCode()) {
                    if (listener != null) {
                        listener.onPreComplete(holder.viewBinding.pointsTv, rowsBean);
                    }
                }
            }
        });
    }

    /**
     * Holds the generated binding so each bind reaches the row's views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemIntegralTaskBinding viewBinding;

        ViewHolder(ItemIntegralTaskBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

    }

    /**
     * Codes match the cases switched on in onBindViewHolder and the values the click handler
     * accepts.
     */
    public enum TaskStatusEnum {
        STATUS_0(0),//绿色按钮去完成
        STATUS_1(1),//蓝色按钮
        STATUS_2(2);//已完成:灰色背景

        TaskStatusEnum(int code) {
            this.code = code;
        }

        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
