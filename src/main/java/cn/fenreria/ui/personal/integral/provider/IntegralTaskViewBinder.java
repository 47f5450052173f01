/*
 * Binds a titled group of tasks as a card that holds its own nested RecyclerView. Each holder
 * builds a private Items list and a MultiTypeAdapter that registers IntegralTaskItemViewBinder
 * with the shared listener, so that binder lays out the task rows. onBindViewHolder sets the
 * title, then passes the group's taskList to setData together with whether this group is the outer
 * list's last one. The outer Items given to the constructor is used only for that last-group
 * check.
 */
package cn.fenreria.ui.personal.integral.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemIntegralTaskGroupBinding;
import cn.fenreria.entity.result.IntegralTaskResult;
import cn.fenreria.ui.personal.integral.IntegralTaskFragment;
import cn.fenreria.util.ListItemDivider;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class IntegralTaskViewBinder extends ItemViewBinder<IntegralTaskResult.IntegralTaskBean, IntegralTaskViewBinder.ViewHolder> {

    /**
     * Read when each holder is created, so assigning a new listener later does not reach the item
     * binders of existing holders.
     */
    IntegralTaskFragment.OnPreCompleteListener listener;
    private Items items;

    public IntegralTaskViewBinder(IntegralTaskFragment.OnPreCompleteListener listener, Items items) {

        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemIntegralTaskGroupBinding binding = ItemIntegralTaskGroupBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IntegralTaskResult.IntegralTaskBean bean) {
        holder.viewBinding.titleTv.setText(bean.title);
        holder.setData(bean.taskList, isLast(bean));
    }

    /**
     * Compares with equals against the outer list's final element; null or empty outer Items, or a
     * null bean, give false.
     */
    private boolean isLast(IntegralTaskResult.IntegralTaskBean bean) {
        if (items == null || items.size() == 0 || bean == null) {
            return false;
        }
        return bean.equals(items.get(items.size() - 1));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemIntegralTaskGroupBinding viewBinding;
        /**
         * Shadows the outer binder's items: this is the nested list's own data, shared by the
         * adapter and the item binder.
         */
        Items items;
        private MultiTypeAdapter adapter;

        ViewHolder(ItemIntegralTaskGroupBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            items = new Items();
            adapter = new MultiTypeAdapter(items);

            // The layout manager, item binder, divider and adapter are set up once per holder, so
            // rebinding only swaps data and never stacks extra dividers.
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            adapter.register(IntegralTaskResult.IntegralTaskList.class, new IntegralTaskItemViewBinder(listener, items));
            viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(itemView.getContext(), R.drawable.divider_line)));
            viewBinding.recyclerView.setAdapter(adapter);
        }

        public void setData(List<IntegralTaskResult.IntegralTaskList> taskList, boolean isLast) {
            if (viewBinding.recyclerView.getAdapter() != null) {
                // Index 0 of the type pool is the IntegralTaskItemViewBinder registered in the
                // constructor, and the instanceof check guards the cast. Each holder has its own
                // item binder, so the flag affects only this group's rows.
                ItemViewBinder itemViewBinder = adapter.getTypePool().getItemViewBinder(0);
                if (itemViewBinder != null && itemViewBinder instanceof IntegralTaskItemViewBinder) {
                    ((IntegralTaskItemViewBinder) itemViewBinder).setLast(isLast);
                }
            }
            // A null or empty task list leaves the inner list empty.
            items.clear();
            // Elements are added into the existing Items instead of replacing it, because the
            // adapter and the item binder both hold that instance.
            if (null != taskList && taskList.size() > 0) {
                items.addAll(taskList);
            }
            // A full refresh, since the whole content may have changed.
            adapter.notifyDataSetChanged();
        }
    }
}
