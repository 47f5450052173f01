/*
 * Shows the free-lease task page: a header with free-chance counts, avatar and VIP crown, and a
 * list of tasks that can be claimed or completed. onCreateScaffoldView sets up the binding, API,
 * adapter and list, then calls requestData. requestData loads the tasks, picks the content, blank
 * or server-error layout, and fills the header and list. Claiming a chance calls the receive
 * endpoint and reloads the page 500 ms after success. The items list is shared by the adapter and
 * the view binder, so it is refilled in place instead of being replaced.
 */
package cn.fenreria.ui.personal.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentIntegralLeaseTaskBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.IntegralLeaseTaskResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.personal.integral.provider.IntegralLeaseTaskViewBinder;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 0元租任务页面
 */
public class IntegralLeaseTaskFragment extends SmartFragment {
    /**
     * Created in onCreateScaffoldView; requestDataHandle reads it, so that method must run before
     * any response arrives.
     */
    private FragmentIntegralLeaseTaskBinding viewBinding;
    private MultiTypeAdapter adapter;
    /**
     * The same Items instance goes to both the adapter and the binder, so both see each refill.
     */
    private Items items = new Items();
    LeaseApi leaseApi;
    Context context;

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater layoutInflater, ViewGroup rootView, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, layoutInflater, rootView, savedInstanceState);
        viewBinding = FragmentIntegralLeaseTaskBinding.inflate(layoutInflater);
        setContentLayout(viewBinding);

        // Must be set before requestData is called below, because both request methods use it.
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        adapter = new MultiTypeAdapter(items);
        // Captured once and reused for tracking and routing in the callbacks.
        context = getContext();

        adapter.register(IntegralLeaseTaskResult.Task.class, new IntegralLeaseTaskViewBinder(items) {
            @Override
            public void getPoint(IntegralLeaseTaskResult.Task task) {
                getPoints(task);
            }

            @Override
            public void goComplete(IntegralLeaseTaskResult.Task task) {
                // A task with appPage of zero or less has no page to open, so it is neither
                // tracked nor routed.
                if (task.appPage <= 0) {
                    return;
                }

                if (task.name != null) {
                    YG.btnClickTrack(IntegralLeaseTaskFragment.this.context, IntegralLeaseTaskFragment.this.getPageTitle(), "去完成-" + task.name);
                }

                // The task is turned into a RouteBean by writing it to JSON and reading it back.
                // Fields whose JSON names match are copied; the rest keep RouteBean defaults.
                Gson gson = new Gson();
                String json = gson.toJson(task);
                RouteHelper.RouteBean routeBean = gson.fromJson(json, RouteHelper.RouteBean.class);
                if(routeBean != null){
                    RouteHelper.routeAppPage(IntegralLeaseTaskFragment.this.context,routeBean);
                }
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        // The layout manager and adapter are set first, so the first response has a list to fill.
        requestData();
    }

    //领取免费租机会
    private void getPoints(IntegralLeaseTaskResult.Task task) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                // On failure the server message is shown as a toast and the page is not reloaded.
                if (!baseResult.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                    return;
                }

                YG.btnClickTrack(context, getPageTitle(), "领取积分-" + task.name);
                // Handler() uses the current thread's looper. Because of observeOn, that is the
                // main thread, so the reload runs there after 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //延迟一定时间后请求刷新
                        requestData();
                    }
                }, 500);

            }
        };
        leaseApi.freeChanceReceive().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    protected void requestData() {
        AppObserver2<BaseResult<IntegralLeaseTaskResult>> observer = new AppObserver2<BaseResult<IntegralLeaseTaskResult>>(this) {
            @Override
            public void onResponse(BaseResult<IntegralLeaseTaskResult> baseResult) {
                // Success with data shows content; success without data shows the blank layout;
                // anything else shows the server-error layout.
                if (baseResult.isSuccess()) {
                    if (baseResult.getData() != null) {
                        showContentLayout();
                        requestDataHandle(baseResult.getData());
                    } else {
                        showBlankLayout();
                    }
                } else {
                    showServerExceptionLayout();
                }
            }

            @Override
            protected void onException(String s) {
                // A request exception only shows a toast; the current layout stays as it is.
                ToastHelper.showToast(MyApplication.getContext(),s);
            }
        };
        leaseApi.freeChanceTask().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private void requestDataHandle(IntegralLeaseTaskResult data) {
        // Concatenating with an empty string passes text, so setText does not treat the number as
        // a resource id.
        viewBinding.freeCountTv.setText(data.freeCount + "");
        viewBinding.freeTotalTv.setText(data.freeTotal + "");

        ImageUtil.loadImage(viewBinding.avatarIv, data.avatar ,R.drawable.mine_head22);

        // Only a value of 1 shows the crown; any other value hides it.
        if (data.isVip == 1) {
            viewBinding.vipCrownView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.vipCrownView.setVisibility(View.GONE);
        }

        items.clear();
        items.addAll(data.tasks);
        // A full notify is used because the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getPageTitle() {
        // Also passed as the page name in the click-tracking calls.
        return "0元租任务";
    }
}
