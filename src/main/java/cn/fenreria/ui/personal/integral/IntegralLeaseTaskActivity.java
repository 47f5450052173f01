/*
 * Shows free-lease chance tasks, with the remaining and total used counts above a task list. Users
 * who are not logged in are sent to the login page and the screen closes before anything is
 * requested. Each task row can open a dialog listing its conditions, claim its reward, or route to
 * the page where the task is done. A successful claim is tracked and the list reloads half a
 * second later.
 */
package cn.fenreria.ui.personal.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityIntegralLeaseTaskBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.IntegralLeaseTaskResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.personal.integral.dialog.IntegraLeaseTaskMoreDialog;
import cn.fenreria.ui.personal.integral.provider.IntegralLeaseTaskViewBinder;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 0元租任务
 */
public class IntegralLeaseTaskActivity extends SmartActivity {

    ActivityIntegralLeaseTaskBinding viewBinding;
    LeaseApi leaseApi;
    /**
     * Holds the activity itself so the anonymous binder and observer can pass it to tracking and
     * routing calls.
     */
    Context context;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items = new Items();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityIntegralLeaseTaskBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        setSupportToolBar(viewBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        context = this;

        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder receives the same items list the adapter renders.
        multiTypeAdapter.register(IntegralLeaseTaskResult.Task.class, new IntegralLeaseTaskViewBinder(items) {
            @Override
            public void moreTask(IntegralLeaseTaskResult.Task task) {
                IntegraLeaseTaskMoreDialog.with(IntegralLeaseTaskActivity.this).title(task.name)
                        .updateData(task.conditions).show();
            }

            @Override
            public void getPoint(IntegralLeaseTaskResult.Task task) {
                getPoints(task);
            }

            @Override
            public void goComplete(IntegralLeaseTaskResult.Task task) {
                // An appPage of zero or less means the task has no destination, so nothing is
                // tracked or opened.
                if (task.appPage <= 0) {
                    return;
                }
                if (task.name != null) {
                    // Tracked only when the task has a name, with the label "去完成-" followed by
                    // that name.
                    YG.btnClickTrack(IntegralLeaseTaskActivity.this.context, IntegralLeaseTaskActivity.this.getPageTitle(), "去完成-" + task.name);
                }
                Gson gson = new Gson();
                RouteHelper.RouteBean routeBean = gson.fromJson(gson.toJson(task), RouteHelper.RouteBean.class);
                // A positive svipCategoryId replaces the route's target id with its decimal
                // string; for example, 12 becomes "12".
                if(task.svipCategoryId > 0){
                    routeBean.setTarget_id(""+task.svipCategoryId);
                }
                if (routeBean != null) {
                    RouteHelper.routeAppPage(IntegralLeaseTaskActivity.this.context, routeBean);
                }
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider_rise)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // This runs after the list is set up but before any request, and the return stops a data
        // request from being made without a login.
        if (UserInfoManager.getInstance().isUnLogin()) {
            goActivity(LoginActivity.class);
            finish();
            return;
        }

        requestData();
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).titleBar(viewBinding.toolbar).init();
    }

    /**
     * The claim request carries no task data; the task is used only for the tracking label after a
     * successful claim.
     */
    private void getPoints(IntegralLeaseTaskResult.Task task) {
        AppObserver2<BaseResult> baseResultAppObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    YG.btnClickTrack(context, getPageTitle(), "领取积分-" + task.name);
                    // The Handler is created on the main thread because this observer receives
                    // results there, so the reload also runs on the main thread, 500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestData();
                        }
                    }, 500);
                } else {
                    // Only a failed claim shows the server message; a success is shown only by the
                    // reloaded list.
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }
        };
        leaseApi.freeChanceReceive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResultAppObserver);
    }

    @Override
    public void requestData() {
        AppObserver2<BaseResult<IntegralLeaseTaskResult>> baseResultAppObserver = new AppObserver2<BaseResult<IntegralLeaseTaskResult>>(this) {
            @Override
            public void onResponse(BaseResult<IntegralLeaseTaskResult> result) {
                if (result.isSuccess()) {
                    // A success without data shows the blank layout instead of the content layout.
                    if (result.getData() != null) {
                        showContentLayout();
                        requestDataHandle(result.getData());
                    } else {
                        showBlankLayout();
                    }
                } else {
                    showServerExceptionLayout();
                }
            }

            @Override
            protected void onException(String message) {
                ToastHelper.showToast(MyApplication.getContext(), message);
            }
        };

        leaseApi.freeChanceTask()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResultAppObserver);

    }

    private void requestDataHandle(IntegralLeaseTaskResult result) {
        // The counts are shown as the label text followed by the raw numbers from the response.
        viewBinding.pointsTv.setText("次数剩余 " + result.freeCount);
        viewBinding.totalopointsTv.setText("累计使用 " + result.freeTotal);

        // The list is replaced in full on every load and then redrawn with a single notify call.
        items.clear();
        items.addAll(result.tasks);
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public String getPageTitle() {
        return "0元租任务";
    }
}
