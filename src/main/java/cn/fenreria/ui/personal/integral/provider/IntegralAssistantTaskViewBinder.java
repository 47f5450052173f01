/*
 * Shows assistant task groups as rows, each holding a title and a nested task list. Each outer
 * ViewHolder builds its own Items, MultiTypeAdapter and inner binder once; setData gives the inner
 * binder the group's font flag, refills the Items and refreshes the list. The inner binder colours
 * each task's button by taskStatus and its reward text and icon by voucherType, and shows the
 * limit and progress. Button taps call the outer doTask, which a subclass can override to handle
 * them.
 */
package cn.fenreria.ui.personal.integral.provider;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemIntegralAssistantTaskBinding;
import cn.fenreria.databinding.ItemIntegralTaskGroupBinding;
import cn.fenreria.entity.result.AssistantActivityTaskResult;
import cn.fenreria.util.ListItemDivider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class IntegralAssistantTaskViewBinder extends ItemViewBinder<AssistantActivityTaskResult.TaskGroupItem, IntegralAssistantTaskViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemIntegralTaskGroupBinding binding = ItemIntegralTaskGroupBinding.inflate(inflater);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AssistantActivityTaskResult.TaskGroupItem taskGroupItem) {
        holder.viewBinding.titleTv.setText(taskGroupItem.title);
        // The group's fontImprove flag goes to the nested binder and controls the progress text
        // size of each task in this row.
        holder.setData(taskGroupItem.taskList, taskGroupItem.fontImprove);
    }

    public void doTask(AssistantActivityTaskResult.TaskItem taskItem) {

    }

    /**
     * Because each row owns its adapter, Items and binder, groups never share task lists or font
     * flags, even when rows are recycled.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemIntegralTaskGroupBinding viewBinding;
        private MultiTypeAdapter adapter;
        Items items;
        IntegralAssistantTaskItemViewBinder binder;

        ViewHolder(ItemIntegralTaskGroupBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.items = new Items();
            adapter = new MultiTypeAdapter(items);
            this.viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext()));
            binder = new IntegralAssistantTaskItemViewBinder();
            adapter.register(AssistantActivityTaskResult.TaskItem.class, binder);
            this.viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.divider_line)));
            this.viewBinding.recyclerView.setAdapter(adapter);
        }

        public void setData(List<AssistantActivityTaskResult.TaskItem> taskList, int fontImprove) {
            // The font flag is set before notifyDataSetChanged, so the tasks are rebound with this
            // group's value and not the previous one's.
            binder.setFont(fontImprove);
            // A null or empty list clears the previous group's tasks from a recycled row.
            items.clear();
            if (taskList != null && taskList.size() > 0) {
                items.addAll(taskList);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Codes 1 to 3 are the same values that onBindViewHolder's switch checks on taskStatus.
     */
    public enum AssistantTaskStatusEnum {
        STATUS_1(1),
        STATUS_2(2),
        STATUS_3(3),
        ;
        private int code;

        AssistantTaskStatusEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * Declared as an inner class, not a static one, so its button listener can call doTask on the
     * enclosing binder instance.
     */
    public class IntegralAssistantTaskItemViewBinder extends ItemViewBinder<AssistantActivityTaskResult.TaskItem, IntegralAssistantTaskItemViewBinder.ViewHolder> {
        int font;

        public void setFont(int font) {
            this.font = font;
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemIntegralAssistantTaskBinding binding = ItemIntegralAssistantTaskBinding.inflate(inflater);
            return new ViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AssistantActivityTaskResult.TaskItem rowsBean) {
            holder.viewBinding.nameTv.setText(rowsBean.name);
            holder.viewBinding.pointsTv.setText(rowsBean.voucherName);

            // A taskStatus other than 1, 2 or 3 keeps the default c0B84D3, the same as status 1;
            // the starting textColorRes is always overwritten below.
            int bgColorRes = R.color.c0B84D3;
            int textColorRes = R.color.c4AAD1F;
            switch (rowsBean.taskStatus) {
                case 1:
                    bgColorRes = R.color.c0B84D3;
                    break;
                case 2:
                    bgColorRes = R.color.c4AAD1F;
                    break;
                case 3:
                    bgColorRes = R.color.cC2C2C2;
                    break;
            }

            // Only voucherType 3 gets blue text and icon_1; every other value gets green text and
            // icon_2.
            if (rowsBean.voucherType == 3) {//蓝色
                textColorRes = R.color.c10A1FF;
                Drawable icon = holder.itemView.getResources().getDrawable(R.drawable.task_assistant_icon_1);
                // setCompoundDrawables draws the drawable at its bounds, so without setBounds the
                // icon would have zero size and not show.
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                holder.viewBinding.pointsTv.setCompoundDrawables(icon, null, null, null);
            } else {//其他的券
                textColorRes = R.color.c4AAD1F;
                Drawable icon = holder.itemView.getResources().getDrawable(R.drawable.task_assistant_icon_2);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                holder.viewBinding.pointsTv.setCompoundDrawables(icon, null, null, null);
            }

            holder.viewBinding.pointsTv.setTextColor(holder.itemView.getResources().getColor(textColorRes));
            holder.viewBinding.btnBgLayout.setBackgroundColor(holder.itemView.getResources().getColor(bgColorRes));

            // With limitUsed 3 and limitUp 10 this shows "限量3/10", with the 3 in blue; both fields
            // feed %d, so they must be integer types.
            holder.viewBinding.saleTv.setText(Html.fromHtml(String.format("限量<font color='#10A1FF'>%d</font>/%d", rowsBean.limitUsed, rowsBean.limitUp)));
            //是否显示限量
            if (rowsBean.limitUp == 0) {
                // INVISIBLE keeps the text's space, so the row layout does not shift between
                // limited and unlimited tasks.
                holder.viewBinding.saleTv.setVisibility(View.INVISIBLE);
            } else {
                holder.viewBinding.saleTv.setVisibility(View.VISIBLE);
            }
            //任务进度，非0时高亮
            if (rowsBean.currently.equals("0") || rowsBean.currently.equals("0.00")) {
                holder.viewBinding.countTv.setText(String.format("(%s/%s)", rowsBean.currently, rowsBean.goal));
            } else {
                holder.viewBinding.countTv.setText(Html.fromHtml(String.format("(<font color='#3FC300'>%s</font>/%s)", rowsBean.currently, rowsBean.goal)));
            }
            // A font flag of 0 gives 12sp, and any other value gives the smaller 8sp.
            if (this.font == 0) {
                holder.viewBinding.countTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                holder.viewBinding.countTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            }
            holder.viewBinding.descriptionTv.setText(rowsBean.description);
            holder.viewBinding.btnTv.setText(rowsBean.taskBtn);

            // A new listener is set on every bind, so a recycled row always passes its current
            // task to doTask.
            holder.viewBinding.btnBgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doTask(rowsBean);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemIntegralAssistantTaskBinding viewBinding;

            ViewHolder(ItemIntegralAssistantTaskBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}
