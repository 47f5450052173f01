/*
 * Runs the points-task screen. Every resume fetches one task payload, then fills the header
 * figures, a horizontal sign-in strip and a vertical task list from it. Sign-in cells call the
 * sign-in request. Task rows report through listener, which either claims points or routes the
 * user to the task. After a successful sign-in or claim, the data is fetched again after a short
 * delay, so the screen is always rebuilt from the server rather than patched locally. The header
 * buttons open the rules dialog, the record screen or a web page.
 */
package cn.fenreria.ui.personal.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.databinding.FragmentIntegralTaskBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PointReceiveBean;
import cn.fenreria.entity.result.IntegralTaskResult;
import cn.fenreria.entity.result.PointsReceiveResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.integral.dialog.IntegraTaskGetDialog;
import cn.fenreria.ui.personal.integral.provider.IntegralTaskItemViewBinder;
import cn.fenreria.ui.personal.integral.provider.IntegralTaskViewBinder;
import cn.fenreria.ui.personal.integral.provider.SignLineViewBinder;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class IntegralTaskFragment extends SmartFragment {

    /**
     * The one list shared by the adapter and IntegralTaskViewBinder. requestDataHandle clears and
     * refills it in place, so both keep the same reference.
     */
    private final Items items = new Items();
    private Context context;
    private MultiTypeAdapter adapter;

    private FragmentIntegralTaskBinding viewBinding;
    private SvipApi svipApi;
    SignLineViewBinder signLineViewBinder;
    /**
     * Created once and reused for every successful sign-in.
     */
    IntegraTaskGetDialog integraTaskGetDialog;

    UserApi userApi;

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        viewBinding = FragmentIntegralTaskBinding.inflate(inflater);
        setContentLayout(viewBinding);
        context = this.getContext();
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        // This must run before the first requestData, because setSignLine calls methods on
        // signLineViewBinder, which is only assigned here.
        initSignLine();

        adapter = new MultiTypeAdapter(items);
        adapter.register(IntegralTaskResult.IntegralTaskBean.class, new IntegralTaskViewBinder(listener,items));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerView.setAdapter(adapter);
        integraTaskGetDialog = new IntegraTaskGetDialog(context);

        viewBinding.taskRecordTv.setOnClickListener(onClickListener);
        viewBinding.svipLinkIv.setOnClickListener(onClickListener);
        viewBinding.ruleTv.setOnClickListener(onClickListener);
    }

    /**
     * Handles all three header buttons by view id. Any other id falls through the switch but is
     * still passed to the click probe.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Context context = getContext();
            switch (v.getId()) {
                case R.id.ruleTv:
                    taskRule();
                    break;
                case R.id.task_record_tv:
                    YG.btnClickTrack(context, getPageTitle(), "积分明细");
                    Intent toIntegralTaskRecordFragment = new Intent(context, IntegralTaskRecordActivity.class);
                    startActivity(toIntegralTaskRecordFragment);
                    break;
                case R.id.svip_link_iv:
                    Intent intent = new Intent(context, WebBrowserActivity.class);
                    intent.putExtra("pageTitle", "积分抽奖");
                    intent.putExtra("extra_url", AppUrl.SVIP_ACTIVITY);
                    startActivity(intent);
                    break;
            }
            // The probe call is wrapped so that nothing it throws can escape the click handler.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Both branches show the same text in the same dialog. They differ only in the Html.fromHtml
     * overload: API 24 and later use the flags version, while older releases use the
     * single-argument one. The empty p tags give a paragraph break between the numbered rules.
     */
    private void taskRule() {
        String message;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            message = "1、ACME积分:用户可通过每日签到、鱼塘活动、完成交易、积分抽奖等活动来获取ACME积分，积分可用于在积分商城兑换各类权益或参与抽奖活动。<p></p>" +
                    "2、积分领取时效:各任务未领取积分累计达到一定限额后，将不再继续累计;直到用户领取后再重新累计!<p></p>" +
                    "3、请勿违规刷积分(包括但不限于虚假交易恶意刷单)，如发现用户存在违规行为，我们有权取消用户获得积分的资格，并做相应惩罚。<p></p>" +
                    "4、积分具有有效期，请及时使用，详情在积分明细中查看";

            Spanned text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT);
            ButtonItem itemRight = new ButtonItem("好的");

            SimpleDialog simpleDialog = SimpleDialog.with(context).setTitle("领取积分规则说明").setMessage(text).setRightItem(itemRight);
            simpleDialog.show();
        }else {
            message = "1、ACME积分:用户可通过每日签到、鱼塘活动、完成交易、积分抽奖等活动来获取ACME积分，积分可用于在积分商城兑换各类权益或参与抽奖活动。<p></p>" +
                    "2、积分领取时效:各任务未领取积分累计达到一定限额后，将不再继续累计;直到用户领取后再重新累计!<p></p>" +
                    "3、请勿违规刷积分(包括但不限于虚假交易恶意刷单)，如发现用户存在违规行为，我们有权取消用户获得积分的资格，并做相应惩罚。<p></p>" +
                    "4、积分具有有效期，请及时使用，详情在积分明细中查看";

            Spanned text = Html.fromHtml(message);
            ButtonItem itemRight = new ButtonItem("好的");

            SimpleDialog simpleDialog = SimpleDialog.with(context).setTitle("领取积分规则说明").setMessage(text).setRightItem(itemRight);
            simpleDialog.show();
        }
    }


    private void initSignLine() {
        viewBinding.signLineRecyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // SignLineViewBinder serves as the strip's adapter. This subclass forwards each cell's
        // sign click to sign with that cell's bean.
        signLineViewBinder = new SignLineViewBinder(context) {
            @Override
            public void onSignClick(IntegralTaskResult.IntegralTaskSignList bean) {
                sign(bean);
            }
        };
        viewBinding.signLineRecyclerview.setAdapter(signLineViewBinder);
    }

    /**
     * Replaces the strip's data and redraws every cell.
     */
    private void setSignLine(List<IntegralTaskResult.IntegralTaskSignList> dataList) {
        signLineViewBinder.setDataList(dataList);
        signLineViewBinder.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the record or web screens, so points
        // changed elsewhere show up here.
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //签到
    private void sign(IntegralTaskResult.IntegralTaskSignList bean) {
        // On success with non-null data, shows the result dialog and schedules a refresh. On
        // success with null data, or on failure, shows the server message as a toast.
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        // Dismissing before show keeps a second sign-in from stacking on an open
                        // dialog. setData runs after show, and the points text comes from the
                        // clicked bean, not from the response.
                        if (integraTaskGetDialog.isShowing()) {
                            integraTaskGetDialog.dismiss();
                        }
                        integraTaskGetDialog.show();
                        integraTaskGetDialog.setData("签到成功", bean.points + "积分");
                        // Refreshes after 100 ms, so the strip and totals show the new sign-in
                        // state behind the dialog.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestData();
                            }
                        }, 100);
                    } else {
                        ToastHelper.showToast(context, response.getMessage());
                    }
                } else {
                    ToastHelper.showToast(context, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        // The request runs on the IO scheduler, and the observer is called back on the main
        // thread, where touching views is allowed.
        svipApi.signIn().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    @Override
    public void requestData() {
        super.requestData();
        AppObserver2<BaseResult<IntegralTaskResult>> observer = new AppObserver2<BaseResult<IntegralTaskResult>>(this) {
            @Override
            public void onResponse(BaseResult<IntegralTaskResult> response) {
                // Three outcomes: a failed response shows the server error layout, a successful
                // one with no data shows the blank layout, and otherwise the content is shown and
                // filled.
                if (!response.isSuccess()) {
                    showServerExceptionLayout();
                    return;
                }

                if (response.getData() == null) {
                    showBlankLayout();
                } else {
                    showContentLayout();
                    requestDataHandle(response.getData());
                }
            }
        };

        svipApi.tasks().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void requestDataHandle(IntegralTaskResult response) {
        // Appending an empty string turns each value into a String. For an int field this avoids
        // setText(int), which would treat the number as a resource id.
        viewBinding.todayPointsTv.setText(response.todayPoints+"");
        viewBinding.pointsTv.setText(response.points+"");
        viewBinding.keepDaysTv.setText(response.keepDays+"天");

        // mine_head22 is the placeholder shown when the avatar cannot be loaded.
        ImageUtil.loadImage(viewBinding.avatarIv,response.avatar,R.drawable.mine_head22);

        // Only the exact value 1 shows the crown; any other value hides it.
        if (response.isVip == 1){
            viewBinding.vipCrownView.setVisibility(View.VISIBLE);
        }else {
            viewBinding.vipCrownView.setVisibility(View.GONE);
        }

        // The sign strip comes from rows and the task list from tasks. The list is replaced
        // outright, so tasks that the server drops disappear.
        setSignLine(response.rows);
        items.clear();
        items.addAll(response.tasks);
        notifyData();
    }

    /**
     * Called by the task row binder. v is the clicked view, which also serves as the start point
     * of the points animation.
     */
    public interface OnPreCompleteListener{
        void onPreComplete(View v, IntegralTaskResult.IntegralTaskList bean);
    }

    /**
     * Once rows exist, the adapter is detached and reattached so every row is created and bound
     * again instead of reusing recycled holders. On the first load a plain notify is enough.
     */
    private void notifyData(){
        if (viewBinding.recyclerView.getChildCount() > 0){
            //已有子视图时先移除并重新设置adapter再刷新
            viewBinding.recyclerView.removeAllViews();
            viewBinding.recyclerView.setAdapter(null);
            viewBinding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Null beans are ignored. The STATUS_0 code claims points, the STATUS_1 code goes to complete
     * the task, and any other status does nothing.
     */
    IntegralTaskFragment.OnPreCompleteListener listener = new IntegralTaskFragment.OnPreCompleteListener() {
        @Override
        public void onPreComplete(View v, IntegralTaskResult.IntegralTaskList bean) {
            if (bean == null){
                return;
            }
            if (bean.status == IntegralTaskItemViewBinder.TaskStatusEnum.STATUS_0.getCode()){
                getPoint(bean,v);
            }
            if (bean.status == IntegralTaskItemViewBinder.TaskStatusEnum.STATUS_1.getCode()){
                goComplete(bean);
            }
        }
    };

    /**
     * Animates only when the clicked view is a TextView; otherwise no animation plays. A new label
     * is built and moved inside animLayout from v toward pointsTv.
     */
    private void showScoreAnim(View v,String score){
        if (v instanceof TextView){
            TextView tv = (TextView) v;
            TextView textView = new TextView(context);
            textView.setText(score);
            textView.setTextColor(getResources().getColor(R.color.cE9F7E2));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_8));
            textView.setBackgroundResource(R.drawable.task_ani_bg);
            textView.setGravity(Gravity.CENTER);

            AnimUtil.showViewBezierAnim(viewBinding.animLayout ,textView,v,viewBinding.pointsTv);
        }
    }

    /**
     * Sends the task id to the claim endpoint. On success the label reads "+" and the returned
     * points, so a response of 10 shows "+10". The click is then tracked with the task name, and a
     * refresh is scheduled.
     */
    private void getPoint(IntegralTaskResult.IntegralTaskList bean,View v){
        AppObserver2<BaseResult<PointsReceiveResult>> observer = new AppObserver2<BaseResult<PointsReceiveResult>>(this) {


            @Override
            public void onResponse(BaseResult<PointsReceiveResult> response) {
                if (response.isSuccess()){
                    showScoreAnim(v,"+"+response.getData().points);

                    YG.btnClickTrack(context, getPageTitle(), "领取积分-"+bean.name);
                    // This wait is 1100 ms, much longer than sign-in's 100 ms. The label animates
                    // while the old list is still on screen, before the refresh rebuilds it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //延时刷新数据
                            requestData();
                        }
                    },1100);
                }else {
                    ToastHelper.showToast(context, response.getMessage());
                }
            }
        };

        PointReceiveBean pointReceiveBean = new PointReceiveBean();
        pointReceiveBean.taskId = bean.id;
        svipApi.pointReceive(pointReceiveBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void goComplete(IntegralTaskResult.IntegralTaskList bean) {
        // A negative appPage means the task cannot be opened, so the method returns before any
        // tracking or routing.
        if (bean.appPage < 0){
            return;
        }

        if (bean.name != null) {
            YG.btnClickTrack(context, getPageTitle(), "去完成-"+bean.name);
        }
        Gson gson = new Gson();
        // Serializes the task bean to JSON and parses it back as a RouteBean. Fields whose JSON
        // names match carry over; the rest keep their defaults.
        RouteHelper.RouteBean routeBean =  gson.fromJson(gson.toJson(bean),RouteHelper.RouteBean.class);
        if (routeBean!= null){
            // When the route page is 0, prompt is shown as a toast. Otherwise prompt becomes the
            // route URL and RouteHelper performs the navigation.
            if (routeBean.getApp_page() == 0){
                ToastHelper.showToast(context, bean.prompt);
            }else {
                routeBean.setUrl(bean.prompt);
                RouteHelper.routeAppPage(context,routeBean);
            }
        }
    }

    @Override
    public String getPageTitle() {
        return "积分任务";
    }
}
