/*
 * Shows the points task center: a sign-in strip, the point balance and streak, and a list of tasks
 * whose buttons either claim points or open the task's target page. Loading starts in
 * onCreateScaffold, where requestData fetches the task summary through svipApi.tasks().
 * requestDataHandle then spreads the result over the header views, the sign-line adapter and the
 * shared items list. Signing in and claiming points each call their own endpoint, and on success
 * call requestData again after a 100 ms delay, so the whole page is rebuilt from fresh server
 * data. The last loaded result is kept so click handlers can read values such as the lottery URL.
 */
package cn.fenreria.ui.personal.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.databinding.ActivityIntegralTaskV2Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.SignInInfoResult;
import cn.fenreria.entity.request.PointReceiveBean;
import cn.fenreria.entity.result.IntegralTaskResult;
import cn.fenreria.entity.result.PointsReceiveResult;
import cn.fenreria.event.BuyContestGoodsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.ScoreMarketActivity;
import cn.fenreria.ui.personal.integral.dialog.IntegraTaskAmountDialog;
import cn.fenreria.ui.personal.integral.dialog.IntegraTaskGetDialogAll;
import cn.fenreria.ui.personal.integral.provider.IntegralTaskItemViewBinder;
import cn.fenreria.ui.personal.integral.provider.IntegralTaskViewBinder;
import cn.fenreria.ui.personal.integral.provider.SignLineViewBinder;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class IntegralTaskActivity extends SmartActivity {
    /**
     * Values meant for the KEY_POS intent extra; onCreateScaffold reads that extra and falls back
     * to 0, the same value as POS_VALUE_GEN.
     */
    public static final int POS_VALUE_GEN = 0;
    public static final int POS_VALUE_LEASE = 1;
    public static final String KEY_POS = "key_position";

    ActivityIntegralTaskV2Binding viewBinding;

    SignLineViewBinder signLineViewBinder;

    /**
     * The same list instance is handed to the adapter and to IntegralTaskViewBinder, so
     * requestDataHandle refills it in place rather than replacing it.
     */
    private final Items items = new Items();
    private MultiTypeAdapter adapter;

    /**
     * Null until the first successful load; the lottery click checks it before reading the URL.
     */
    IntegralTaskResult integralTaskResult;
    UserApi userApi;
    private SvipApi svipApi;

    int position;


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        viewBinding = ActivityIntegralTaskV2Binding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Defaults to 0 when the starter intent carries no KEY_POS extra.
        position = getIntent().getIntExtra(KEY_POS,0);


        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        initSignLine();

        adapter = new MultiTypeAdapter(items);
        // The binder gets the activity's listener, so task button taps come back to onPreComplete
        // here.
        adapter.register(IntegralTaskResult.IntegralTaskBean.class, new IntegralTaskViewBinder(listener, items));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10)));
        viewBinding.recyclerView.setAdapter(adapter);


        viewBinding.ruleTv.setOnClickListener(onClickListener);
        viewBinding.leaseLayout.setOnClickListener(onClickListener);
        viewBinding.assistantLayout.setOnClickListener(onClickListener);
        viewBinding.scoreMarketLayout.setOnClickListener(onClickListener);
        viewBinding.svipLotteryLayout.setOnClickListener(onClickListener);
        viewBinding.pointsLayout.setOnClickListener(onClickListener);

        // Pull-to-refresh reuses the normal load; requestData's callback ends the refresh
        // animation.
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            requestData();
        });

        // The task list is loaded in one request, so load-more is turned off.
        viewBinding.smartRefresh.setEnableLoadMore(false);
        // The loading layout stays up until requestData's callback swaps in content, blank or
        // server-error views.
        showLoadingLayout();
        requestData();
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).titleBar(viewBinding.toolbar).init();
    }

    private void taskRule() {
        Spanned spanned;
        // From API 24 the flag-taking fromHtml is used; older devices only have the one-argument
        // form. Both parse the same text, with the empty paragraph tags splitting the rules into
        // numbered paragraphs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml("1、Acme积分:用户可通过每日签到、鱼塘活动、完成交易、积分抽奖等活动来获取Acme积分，积分可用于在积分商城兑换各类权益或参与抽奖活动。<p></p>2、积分领取时效:各任务未领取积分累计达到一定限额后，将不再继续累计;直到用户领取后再重新累计!<p></p>3、请勿违规刷积分(包括但不限于虚假交易恶意刷单)，如发现用户存在违规行为，我们有权取消用户获得积分的资格，并做相应惩罚。<p></p>4、积分具有有效期，请及时使用，详情在积分明细中查看", Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml("1、Acme积分:用户可通过每日签到、鱼塘活动、完成交易、积分抽奖等活动来获取Acme积分，积分可用于在积分商城兑换各类权益或参与抽奖活动。<p></p>2、积分领取时效:各任务未领取积分累计达到一定限额后，将不再继续累计;直到用户领取后再重新累计!<p></p>3、请勿违规刷积分(包括但不限于虚假交易恶意刷单)，如发现用户存在违规行为，我们有权取消用户获得积分的资格，并做相应惩罚。<p></p>4、积分具有有效期，请及时使用，详情在积分明细中查看");
        }
        // The rules dialog has one right-hand button and no left button.
        ButtonItem item=new ButtonItem("好的");
        SimpleDialog.with(this).setTitle("领取积分规则说明")
                .setMessage(spanned)
                .setRightItem(item)
                .show();
    }

    private void initSignLine() {
        viewBinding.signLineRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // The anonymous subclass routes a tap on a sign-in cell to this activity's sign().
        signLineViewBinder = new SignLineViewBinder(this) {
            @Override
            public void onSignClick(IntegralTaskResult.IntegralTaskSignList signList) {
                sign(signList);
            }
        };
        viewBinding.signLineRecyclerview.setAdapter(signLineViewBinder);
    }

    private void setSignLine(List<IntegralTaskResult.IntegralTaskSignList> list) {
        // A new horizontal layout manager is set on every refresh before the adapter's list is
        // replaced and fully redrawn.
        viewBinding.signLineRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        signLineViewBinder.setDataList(list);
        signLineViewBinder.notifyDataSetChanged();
    }

    private void sign(IntegralTaskResult.IntegralTaskSignList signList) {
        // On success with data, the sign-in result dialog is shown and the page reloads; success
        // with no data does nothing; a failed response only shows the server message.
        AppObserver2 observer = new AppObserver2<BaseResult<SignInInfoResult>>(this) {
            @Override
            public void onResponse(BaseResult<SignInInfoResult> response) {
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        IntegraTaskGetDialogAll dialog = new IntegraTaskGetDialogAll(IntegralTaskActivity.this, response.getData());
                        dialog.show();
                        // The reload is posted 100 ms later rather than run inline, so it starts
                        // after this callback and the dialog's show() have returned.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestData();
                            }
                        }, 100);
                    }
                } else {
                    ToastHelper.showToast(context,response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // The sign-in request carries no data from the tapped cell; the server decides what is
        // signed.
        svipApi.signIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    @Override
    public void requestData() {
        super.requestData();
        // Success with data shows content; success with null data shows the blank layout; a
        // non-success response shows the server-exception layout.
        AppObserver2 observer = new AppObserver2<BaseResult<IntegralTaskResult>>(this) {
            @Override
            public void onResponse(BaseResult<IntegralTaskResult> response) {
                // The refresh is finished before the response is inspected, so the spinner stops
                // whatever the outcome.
                if (viewBinding.smartRefresh != null) {
                    viewBinding.smartRefresh.finishRefresh();
                }
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        showContentLayout();
                        requestDataHandle(response.getData());
                    } else {
                        showBlankLayout();
                    }
                } else {
                    showServerExceptionLayout();
                }
            }
        };
        svipApi.tasks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void requestDataHandle(IntegralTaskResult result) {
        // Kept for later clicks, for example the lottery entry reads pointsLotteryUrl from it.
        integralTaskResult = result;
        viewBinding.pointsTv.setText("积分剩余 " + result.points);
        // Concatenating with an empty string makes a CharSequence, so a numeric value is shown as
        // text rather than passed to setText(int) as a resource id.
        viewBinding.keepDaysTv.setText(result.keepDays + "");
        viewBinding.autoSendHintTv.setText(result.botTaskTitle);
        // Status 2 replaces the plain title with the same text wrapped in a colored font tag; any
        // other status keeps the plain text.
        if (result.botTaskStatus == 2) {
            viewBinding.autoSendHintTv.setText(Html.fromHtml(String.format("<font color='#3FC300'>%s</font>", result.botTaskTitle)));
        }
        viewBinding.zeroLeaseHintTv.setText(result.leaseTaskTitle);
        if (result.leaseTaskStatus == 2) {
            viewBinding.zeroLeaseHintTv.setText(Html.fromHtml(String.format("<font color='#3FC300'>%s</font>", result.leaseTaskTitle)));
        }

        setSignLine(result.rows);

        // Clearing and refilling the shared list makes each reload replace the tasks instead of
        // appending to them.
        items.clear();
        items.addAll(result.tasks);
        notifyData();
    }

    private void notifyData() {
        // When rows are already on screen, the adapter is detached and reattached so every row
        // gets a new view holder instead of rebinding old ones. On the first load there are no
        // children, so a plain notify is enough.
        if (viewBinding.recyclerView.getChildCount()>0) {
            viewBinding.recyclerView.removeAllViews();
            viewBinding.recyclerView.setAdapter(null);
            viewBinding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public String getPageTitle() {
        return "任务中心";
    }


    private void getPoint(IntegralTaskResult.IntegralTaskList bean, View view) {
        // The branch follows which reward fields are non-empty. With both points and amount, the
        // balance animation plays and the cash dialog opens, and both are tracked. With only one,
        // only its effect runs. With neither, or with null data, the server message is toasted.
        AppObserver2 observer = new AppObserver2<BaseResult<PointsReceiveResult>>(this) {
            @Override
            public void onResponse(BaseResult<PointsReceiveResult> response) {
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        ToastHelper.showToast(context,response.getMessage());
                    } else if (!TextUtils.isEmpty(response.getData().points)
                            && !TextUtils.isEmpty(response.getData().amount)) {
                        showScoreAnim(view, "+" + response.getData().points);
                        YG.btnClickTrack(context, getPageTitle(), "领取积分-" + bean.name);
                        IntegraTaskAmountDialog dialog = new IntegraTaskAmountDialog(IntegralTaskActivity.this);
                        dialog.setData(response.getData().amount);
                        dialog.show();
                        YG.btnClickTrack(context, getPageTitle(), "领取红包-" + bean.name);
                    } else if (!TextUtils.isEmpty(response.getData().points)) {
                        showScoreAnim(view, "+" + response.getData().points);
                        YG.btnClickTrack(context, getPageTitle(), "领取积分-" + bean.name);
                    } else if (!TextUtils.isEmpty(response.getData().amount)) {
                        IntegraTaskAmountDialog dialog = new IntegraTaskAmountDialog(IntegralTaskActivity.this);
                        dialog.setData(response.getData().amount);
                        dialog.show();
                        YG.btnClickTrack(context, getPageTitle(), "领取红包-" + bean.name);
                    } else {
                        ToastHelper.showToast(context,response.getMessage());
                    }
                    // Any success response, including one with no data, reloads the page 100 ms
                    // later to show the claimed task's new state; a failed response only toasts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestData();
                        }
                    }, 100);
                } else {
                    ToastHelper.showToast(context,response.getMessage());
                }
            }
        };

        PointReceiveBean requestBean = new PointReceiveBean();
        // Only the task id is sent; the server works out the reward.
        requestBean.taskId = bean.id;
        svipApi.pointReceive(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    private void showScoreAnim(View view, String str) {
        // The animation only runs when the tapped view is a TextView; other views get no floating
        // label.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            TextView text = new TextView(this);
            text.setText(str);
            text.setTextColor(getResources().getColor(R.color.cE9F7E2));
            // getDimension returns pixels, so the size is set in pixel units and is not scaled
            // again.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_8));
            text.setBackgroundResource(R.drawable.task_ani_bg);
            text.setGravity(Gravity.CENTER);
            // The label is added to animLayout and travels along a Bezier path from the tapped
            // button to the points balance text.
            AnimUtil.showViewBezierAnim(viewBinding.animLayout, text, view, viewBinding.pointsTv);
        }
    }

    /**
     * 任务完成
     */
    private void goComplete(IntegralTaskResult.IntegralTaskList bean) {
        // A negative appPage stops here before anything is tracked or routed.
        if (bean.appPage < 0) {
            return;
        }
        if (bean.name != null) {
            YG.btnClickTrack(IntegralTaskActivity.this, getPageTitle(), "去完成-" + bean.name);
        }
        Gson gson = new Gson();
        // Serializing the task and parsing the JSON as a RouteBean copies over fields whose JSON
        // names match, without mapping them by hand.
        RouteHelper.RouteBean item = gson.fromJson(gson.toJson(bean), RouteHelper.RouteBean.class);
        if (item != null) {
            // A route page of 0 means there is nothing to open, so the prompt text is shown as a
            // toast. Otherwise the prompt is passed on as the route URL.
            if (item.getApp_page() == 0) {
                ToastHelper.showToast(IntegralTaskActivity.this,bean.prompt);
                return;
            } else {
                item.setUrl(bean.prompt);
                RouteHelper.routeAppPage(this, item);
            }
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The base context is used to build intents and as the tracking context.
            Context context = getBaseContext();
            switch (view.getId()) {
                case R.id.ruleTv:
                    taskRule();
                    break;
                case R.id.task_record_tv:
                    YG.btnClickTrack(context, getPageTitle(), "积分明细");
                    Intent intent = new Intent(context, IntegralTaskRecordActivity.class);
                    startActivity(intent);
                    break;
                case R.id.leaseLayout:
                    goActivity(IntegralLeaseTaskActivity.class);
                    break;
                case R.id.assistantLayout:
                    goActivity(IntegralAssistantTaskActivity.class);
                    break;
                case R.id.scoreMarketLayout:
                    goActivity(ScoreMarketActivity.class);
                    break;
                case R.id.pointsLayout:
                    goActivity(IntegralTaskRecordActivity.class);
                    break;
                case R.id.svipLotteryLayout:
                    // The lottery needs the URL from a loaded result, so a tap before the first
                    // successful load does nothing.
                    if (integralTaskResult == null){
                        break;
                    }
                    intent = new Intent(context, WebBrowserActivity.class);
                    intent.putExtra("pageTitle", "积分抽奖");
                    intent.putExtra("extra_url", integralTaskResult.pointsLotteryUrl);
                    startActivity(intent);
                    break;
                case R.id.svip_link_iv:
                    intent = new Intent(context, WebBrowserActivity.class);
                    intent.putExtra("pageTitle", "积分抽奖");
                    // This entry opens a fixed URL constant instead of the loaded lottery URL,
                    // under the same page title.
                    intent.putExtra("extra_url", AppUrl.SVIP_ACTIVITY);
                    startActivity(intent);
                    break;
            }

        }
    };

    /**
     * Told when a task's button is tapped, before the task is done.
     */
    public interface OnPreCompleteListener {
        void onPreComplete(View v, IntegralTaskResult.IntegralTaskList bean);
    }

    /**
     * A task tap is dispatched by status: the STATUS_0 code claims the reward and the STATUS_1
     * code goes to complete the task. Any other status, or a null task, is ignored.
     */
    IntegralTaskFragment.OnPreCompleteListener listener=new IntegralTaskFragment.OnPreCompleteListener(){
        @Override
        public void onPreComplete(View view, IntegralTaskResult.IntegralTaskList listBean) {
            if (listBean == null) {
                return;
            }
            if (listBean.status == IntegralTaskItemViewBinder.TaskStatusEnum.STATUS_0.getCode()) {
                getPoint(listBean, view);
            }
            if (listBean.status == IntegralTaskItemViewBinder.TaskStatusEnum.STATUS_1.getCode()) {
                goComplete(listBean);
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a BuyContestGoodsResult with code 0 on the default EventBus when this screen is
        // destroyed, so subscribers elsewhere are notified it closed.
        BuyContestGoodsResult result = new BuyContestGoodsResult(0);
        EventBus.getDefault().post(result);
    }
}
