/*
 * Renders a task group row as a title plus a vertical nested list of the group's tasks. The outer
 * binder keeps the listener and the outer list of groups. Each holder builds its own adapter and
 * inner list once, and on every bind the group's tasks replace the inner list's contents. Whether
 * the group is the last entry of the outer list is pushed into the inner item binder before the
 * tasks are refreshed, so the inner rows are drawn with the current flag.
 */
package cn.fenreria.ui.personal.integral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.IntegralTaskResult;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

// 积分任务分组
public class IntegralTaskViewBinder extends ItemViewBinder<IntegralTaskResult.IntegralTaskBean, IntegralTaskViewBinder.ViewHolder> {

    private IntegralTaskActivity.OnPreCompleteListener listener;
    /**
     * This is the outer list of groups and only isLast reads it, so it must be the same list the
     * outer adapter shows.
     */
    private Items items;

    public IntegralTaskViewBinder(IntegralTaskActivity.OnPreCompleteListener listener, Items items) {
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_integral_task_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IntegralTaskResult.IntegralTaskBean item) {
        holder.titleTv.setText(item.title);

        holder.setData(item.taskList, isLast(item));
    }

    /**
     * Returns true only when item equals the final element of the outer list, and a null or empty
     * list or a null item gives false. With groups [A, B, C], binding C gives true and binding A
     * or B gives false. The test uses the bean's equals, so a group equal to the final one counts
     * as last wherever it sits.
     */
    private boolean isLast(IntegralTaskResult.IntegralTaskBean item) {
        if (items == null || items.size() == 0 || item == null) {
            return false;
        }

        if (item.equals(items.get(items.size() - 1))) {
            return true;
        }

        return false;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        /**
         * This is the holder's own task list backing the inner adapter. Inside the constructor it
         * shadows the outer binder's items, so it is the list the inner item binder receives.
         */
        Items items;

        private MultiTypeAdapter adapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            items = new Items();
            adapter = new MultiTypeAdapter(items);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The listener belongs to the outer binder and every holder shares it, so task actions
            // from all groups reach one listener.
            adapter.register(IntegralTaskResult.IntegralTaskList.class, new IntegralTaskItemViewBinder(listener, items));
            recyclerView.setAdapter(adapter);

        }

        public void setData(List<IntegralTaskResult.IntegralTaskList> data, boolean last) {
            if (recyclerView.getAdapter() != null) {
                // Position 0 of the type pool is the only binder registered in the constructor.
                // The instanceof check leaves the flag untouched if the binder there is of another
                // type.
                ItemViewBinder<?, ?> binder = adapter.getTypePool().getItemViewBinder(0);
                if (binder != null && binder instanceof IntegralTaskItemViewBinder) {
                    IntegralTaskItemViewBinder itemViewBinder = (IntegralTaskItemViewBinder) binder;
                    itemViewBinder.setLast(last);
                }
            }
            // Null or empty data clears the previous tasks from a recycled row.
            items.clear();
            if (data != null && data.size() > 0) {
                items.addAll(data);
            }
            // A full refresh is used because the whole list was replaced.
            adapter.notifyDataSetChanged();
        }
    }
}
