/*
 * A bottom dialog lists the newbie assistant tasks in a RecyclerView, through a MultiTypeAdapter
 * that reads the shared items list. Tapping a row's button goes through the item binder's task
 * hook to doTask. doTask either claims the reward or opens the task's target page. After a claim,
 * the host activity and the dialog both refetch. The dialog's refetch replaces the list, or
 * dismisses and clears the dialog when no newbie tasks remain. Data can be supplied before the
 * body exists, because items is bound to the adapter when createBody runs.
 */
package cn.fenreria.ui.personal.integral.dialog;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.DialogLeaseTaskMoreBinding;
import cn.fenreria.databinding.ItemIntegralAssistantNewTaskBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AssistantActivityTaskResult;
import cn.fenreria.entity.result.AssistantTaskCenterResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.dialog.FrameBottomDialog;
import cn.fenreria.ui.personal.integral.AssistantTaskReceiveHelper;
import cn.fenreria.ui.personal.integral.IntegralAssistantTaskActivity;
import cn.fenreria.ui.personal.integral.provider.IntegralAssistantTaskViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class IntegraAssistantTaskMoreDialog extends FrameBottomDialog {

    DialogLeaseTaskMoreBinding viewBinding;
    /**
     * The adapter reads this list directly, so updateData and clearTask change it in place and
     * then notify, rather than replacing it.
     */
    Items items = new Items();

    /**
     * This stays null until createBody runs, so any update before then only fills items.
     */
    private MultiTypeAdapter multiTypeAdapter;
    IntegralAssistantTaskActivity assistantTaskActivity;
    AssistantApi assistantApi;

    public IntegraAssistantTaskMoreDialog(IntegralAssistantTaskActivity assistantTaskActivity) {
        super(assistantTaskActivity);
        this.assistantTaskActivity = assistantTaskActivity;
        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);
    }

    /**
     * Each call builds a new dialog and nothing is cached, so the lock only serializes
     * construction.
     */
    public static synchronized IntegraAssistantTaskMoreDialog with(IntegralAssistantTaskActivity assistantTaskActivity) {
        return new IntegraAssistantTaskMoreDialog(assistantTaskActivity);
    }

    /**
     * The two status checks are independent, and a status matching neither code leaves the tap
     * with no effect.
     */
    protected void doTask(AssistantActivityTaskResult.TaskItem rowsBean) {
        if (rowsBean.taskStatus == IntegralAssistantTaskViewBinder.AssistantTaskStatusEnum.STATUS_2.getCode()) {
            //受领奖励
            assistantTaskReceive(rowsBean.taskId);
        }
        if (rowsBean.taskStatus == IntegralAssistantTaskViewBinder.AssistantTaskStatusEnum.STATUS_1.getCode()) {
            //跳转任务
            Gson gson = new Gson();
            String jsonStr = gson.toJson(rowsBean);
            RouteHelper.RouteBean parse = gson.fromJson(jsonStr, RouteHelper.RouteBean.class);
            if (parse != null)
                RouteHelper.routeAppPage(assistantTaskActivity, parse);
        }
    }


    /**
     * 请求数据
     */
    private void getTaskData() {
        AppObserver2<BaseResult<AssistantTaskCenterResult>> observer = new AppObserver2<BaseResult<AssistantTaskCenterResult>>(assistantTaskActivity) {
            @Override
            public void onResponse(BaseResult<AssistantTaskCenterResult> result) {
                // A result that is not successful is dropped here without a message. Only a
                // success with null data shows the server message.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // A missing newbie block or an empty task list closes the dialog. Clearing
                        // items as well leaves nothing stale if this instance is shown again.
                        if (result.getData().newbieTask == null || CommonUtil.isEmpty(result.getData().newbieTask.taskList)) {
                            dismiss();
                            clearTask();
                        } else {
                            updateData(result.getData().newbieTask.taskList);
                        }
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                }
            }

            @Override
            protected void onException(String message) {
                ToastHelper.showToast(MyApplication.getContext(), message);
            }
        };
        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // adapter updates happen on the UI thread.
        assistantApi.assistantTaskCenter().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * The claim goes through the shared receive helper. A response of any kind shows its message
     * and then triggers both refreshes.
     */
    private void assistantTaskReceive(int taskId) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(assistantTaskActivity) {
            @Override
            public void onResponse(BaseResult flowerOrderResultBaseResult) {
                ToastHelper.showToast(MyApplication.getContext(), flowerOrderResultBaseResult.getMessage());
                // The host activity refreshes first, with this dialog passed in, and then the
                // dialog reloads its own list with a separate request.
                assistantTaskActivity.getTaskData(IntegraAssistantTaskMoreDialog.this);//查找任务状态
                getTaskData();
            }

            @Override
            protected void onException(String message) {
                ToastHelper.showToast(MyApplication.getContext(), message);
            }
        };
        new AssistantTaskReceiveHelper().assistantTaskReceive(observer, assistantTaskActivity, taskId);
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        // This field hides the parent frame's viewBinding, which is why the close view below is
        // reached through super.
        viewBinding = DialogLeaseTaskMoreBinding.inflate(inflater);
        multiTypeAdapter = new MultiTypeAdapter(items);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext()));
        // The binder's own task method does nothing. This anonymous subclass is what connects a
        // row tap to doTask.
        multiTypeAdapter.register(AssistantActivityTaskResult.TaskItem.class, new IntegralAssistantNewTaskItemViewBinder() {
            @Override
            public void task(AssistantActivityTaskResult.TaskItem rowsBean) {
                doTask(rowsBean);
            }
        });
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        cancelable(true);
        // INVISIBLE hides the frame's close view but keeps its space in the layout. Closing is
        // left to back press and outside touch.
        super.viewBinding.closeView.setVisibility(View.INVISIBLE);

        // Items filled by updateData before the body was created appear once the adapter is
        // notified.
        multiTypeAdapter.notifyDataSetChanged();
        return viewBinding.getRoot();
    }


    public IntegraAssistantTaskMoreDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public IntegraAssistantTaskMoreDialog title(String title) {
        setTitleText(title);
        return this;
    }

    /**
     * A null or empty list is ignored and the previous rows stay. For example, a list of three
     * tasks replaces five earlier ones, but an empty list leaves all five. Emptying the dialog
     * needs clearTask.
     */
    public IntegraAssistantTaskMoreDialog updateData(List<AssistantActivityTaskResult.TaskItem> conditionArray) {
        if (CommonUtil.unEmpty(conditionArray)) {
            items.clear();
            items.addAll(conditionArray);
            if (multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        return this;
    }

    private void clearTask() {
        items.clear();
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The task hook is meant to be overridden. The default binder renders rows but ignores taps.
     */
    public static class IntegralAssistantNewTaskItemViewBinder extends ItemViewBinder<AssistantActivityTaskResult.TaskItem, IntegralAssistantNewTaskItemViewBinder.ViewHolder> {

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            ItemIntegralAssistantNewTaskBinding viewBinding = ItemIntegralAssistantNewTaskBinding.inflate(inflater);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(IntegralAssistantNewTaskItemViewBinder.ViewHolder holder, AssistantActivityTaskResult.TaskItem rowsBean) {
            holder.viewBinding.nameTv.setText(rowsBean.name);
            holder.viewBinding.pointsTv.setText(rowsBean.voucherName);

            // These are the defaults. The voucher text keeps its color unless the voucher type is
            // 3, and the background is reassigned in every branch of the switch.
            int voucherTextColor = R.color.c4AAD1F;
            int bgColor = R.color.c0B84D3; //默认值

            int taskStatus = rowsBean.taskStatus;
            // Status 1 and any unknown status share the default background. Status 2 and status 3
            // each get their own color.
            switch (taskStatus) {
                case 1:
                    //去完成
                    bgColor = R.color.c0B84D3;
                    break;
                case 2:
                    //领取
                    bgColor = R.color.c4AAD1F;
                    break;
                case 3:
                    bgColor = R.color.cC2C2C2;

                    break;
                default:
                    bgColor = R.color.c0B84D3;
                    break;
            }

            int voucherType = rowsBean.voucherType;
            if(voucherType == 3){
                voucherTextColor = R.color.c10A1FF;
                Drawable drawable = holder.itemView.getResources().getDrawable(R.drawable.task_assistant_icon_1);
                // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
                // set here to the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),  drawable.getMinimumHeight());
                holder.viewBinding.pointsTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = holder.itemView.getResources().getDrawable(R.drawable.task_assistant_icon_2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),  drawable.getMinimumHeight());
                holder.viewBinding.pointsTv.setCompoundDrawables(drawable, null, null, null);
            }

            // Only resource ids are chosen above, and they are resolved to color values here.
            holder.viewBinding.pointsTv.setTextColor(holder.itemView.getResources().getColor(voucherTextColor));
            holder.viewBinding.btnBgLayout.setBackgroundColor(holder.itemView.getResources().getColor(bgColor));

            // currently must not be null here. Any value other than "0" or "0.00" counts as
            // progress and is colored through an HTML font tag. For example, currently "2" and
            // goal "5" show "(2/5)" with the 2 in green, while "0" shows "(0/5)" in plain text.
            if(!rowsBean.currently.equals("0") && !rowsBean.currently.equals("0.00")){
                holder.viewBinding.countTv.setText(Html.fromHtml(String.format("(<font color='#3FC300'>%s</font>/%s)", rowsBean.currently, rowsBean.goal)));
            } else {
                holder.viewBinding.countTv.setText(String.format("(%s/%s)", rowsBean.currently, rowsBean.goal));
            }
            holder.viewBinding.btnTv.setText(rowsBean.taskBtn);
            // The task hook runs first. Any failure in the click tracking that follows is
            // swallowed so it cannot disrupt the tap.
            holder.viewBinding.btnBgLayout.setOnClickListener(v -> {
                task(rowsBean);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }


        public void task(AssistantActivityTaskResult.TaskItem rowsBean) {

        }


        class ViewHolder extends RecyclerView.ViewHolder {
            ItemIntegralAssistantNewTaskBinding viewBinding;

            ViewHolder(ItemIntegralAssistantNewTaskBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}
