/*
 * Shows one activity's task groups as a tab page, using the activityId passed in through the
 * fragment arguments. The page loads its task groups into a multi-type list, or a single empty
 * placeholder when there are none. Pull-to-refresh and a successful claim both reload the list
 * through requestData. Tapping a task claims it when its status matches STATUS_2, and navigates to
 * its app page when its status matches STATUS_1.
 */
package cn.fenreria.ui.personal.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentIntegralAssistantTaskBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.AssistantActivityParam;
import cn.fenreria.entity.result.AssistantActivityTaskResult;
import cn.fenreria.event.SendHelperOverlayCloseEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.personal.integral.provider.IntegralAssistantTaskViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 助手福利tab
 */
public class IntegralAssistantTaskFragment extends SmartFragment {
    /**
     * The argument key that newInstance writes and onCreateScaffoldView reads back.
     */
    public static final String KEY_ID = "activityId";

    FragmentIntegralAssistantTaskBinding viewBinding;
    protected MultiTypeAdapter multiTypeAdapter;
    /**
     * Shared with the adapter as its backing list; responses replace its contents in place and
     * then notify the adapter.
     */
    protected Items items = new Items();
    AssistantApi assistantApi;
    int activityId;

    public static IntegralAssistantTaskFragment newInstance(int activityId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ID, activityId);
        IntegralAssistantTaskFragment fragment = new IntegralAssistantTaskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(@Nullable View parentView, @Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(parentView, inflater, container, savedInstanceState);
        viewBinding = FragmentIntegralAssistantTaskBinding.inflate(inflater);
        setContentLayout(viewBinding);

        // An id of zero or less only shows a toast; the task request below is still sent with that
        // id.
        activityId = getArguments().getInt(KEY_ID);
        if (activityId <= 0) {
            ToastHelper.showToast(MyApplication.getContext(), "活动id错误");
        }

        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);

        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(AssistantActivityTaskResult.TaskGroupItem.class, new IntegralAssistantTaskViewBinder() {
            @Override
            public void doTask(AssistantActivityTaskResult.TaskItem taskItem) {
                // The two checks are independent. A status matching neither code does nothing.
                if (taskItem.taskStatus == AssistantTaskStatusEnum.STATUS_2.getCode()) {
                    assistantTaskReceive(taskItem.taskId);
                }
                if (taskItem.taskStatus == AssistantTaskStatusEnum.STATUS_1.getCode()) {
                    Gson gson = new Gson();
                    // The Gson round trip copies every task field whose JSON name matches a
                    // RouteBean field into a new RouteBean; fields that do not match keep their
                    // defaults.
                    RouteHelper.RouteBean routeBean = gson.fromJson(gson.toJson(taskItem), RouteHelper.RouteBean.class);
                    if (routeBean != null) {
                        // The close event is posted before navigation starts.
                        EventBus.getDefault().post(new SendHelperOverlayCloseEvent());
                        RouteHelper.routeAppPage(IntegralAssistantTaskFragment.this.getContext(), routeBean);
                    }
                }
            }
        });
        // Renders the DataEmpty1 placeholder that requestData inserts when there are no tasks.
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10)));
        // A refresh reuses requestData, and the response handler ends the refresh animation;
        // load-more is off because the list comes back in one request.
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> requestData());
        viewBinding.smartRefresh.setEnableLoadMore(false);

        showLoadingLayout();
        requestData();
    }

    private void assistantTaskReceive(int taskId) {
        AppObserver2<BaseResult> network = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                // The server message is shown whether or not the claim succeeded, and only a
                // success reloads the list.
                ToastHelper.showToast(MyApplication.getContext(),result.getMessage());
                if (result.isSuccess()) {
                    requestData();
                }
            }

            @Override
            protected void onException(String message) {
                ToastHelper.showToast(MyApplication.getContext(),message);
            }
        };
        // The helper shows its progress dialog on this fragment's context and dismisses it when
        // the request ends.
        new AssistantTaskReceiveHelper().assistantTaskReceive(network, getContext(), taskId);
    }

    @Override
    protected void requestData() {
        AppObserver2<BaseResult<AssistantActivityTaskResult>> network = new AppObserver2<BaseResult<AssistantActivityTaskResult>>(this) {
            @Override
            public void onResponse(BaseResult<AssistantActivityTaskResult> result) {
                // The refresh is finished on every response, successful or not, so a pull does not
                // keep spinning after the server answers.
                if (viewBinding.smartRefresh != null) {
                    viewBinding.smartRefresh.finishRefresh();
                }
                if (result.isSuccess()) {
                    showContentLayout();
                    // Null data, or tasks that CommonUtil.unEmpty reports as empty, leaves exactly
                    // one DataEmpty1 item. For example, an empty tasks list gives items =
                    // [DataEmpty1].
                    if (result.getData() == null || !CommonUtil.unEmpty(result.getData().tasks)) {
                        items.clear();
                        items.add(new DataEmpty1());
                    } else {
                        items.clear();
                        items.addAll(result.getData().tasks);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // A failed result replaces the whole page with the server exception layout
                    // rather than clearing the list.
                    showServerExceptionLayout();
                }
            }

            @Override
            protected void onException(String message) {
                ToastHelper.showToast(MyApplication.getContext(),message);
            }
        };

        AssistantActivityParam param = new AssistantActivityParam();
        param.activityId = activityId;
        assistantApi.assistantActivityTasks(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(network);
    }
}
