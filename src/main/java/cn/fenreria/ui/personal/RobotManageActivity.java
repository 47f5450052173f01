/*
 * Shows the user's bound bot accounts in a pull-to-refresh list and runs each per-bot action as a
 * server call: remark edit, token fetch, link/key sync, unbind and reset. Every call shows a
 * progress dialog or loader, subscribes on the io scheduler, and handles the reply on the main
 * thread. A successful reply usually triggers getDataList, which rebuilds dataList from the server
 * reply and appends one String so the add-bot row is always last. A one-second timer counts down
 * each row's time field, which acts as a cooldown for the sync action. The selectItem and
 * isLastSteamBot fields carry state from a user action to the reply that answers it.
 */
package cn.fenreria.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityRobotManageBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamBotInfo;
import cn.fenreria.entity.request.SteamTokenInfo;
import cn.fenreria.entity.request.UpdateBotInfoParam;
import cn.fenreria.entity.result.ResetSteamBotInfo;
import cn.fenreria.entity.result.SteamBotList;
import cn.fenreria.event.FinishEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.AddSteamBotViewBinder;
import cn.fenreria.provider.SteamBotViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.SteamTokenDialog;
import cn.fenreria.ui.dialog.TemplateDialog41;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class RobotManageActivity extends SmartActivity {

    /**
     * Renders dataList with two binders: Rows entries use SteamBotViewBinder, and String entries
     * use AddSteamBotViewBinder.
     */
    private MultiTypeAdapter adapter;
    /**
     * Holds SteamBotList.Rows entries followed by a single "Add" String after each successful
     * load. The click listener, the countdown and isLastSteamBot iterate it by type.
     */
    private final ArrayList<Object> dataList = new ArrayList<Object>();
    private ActivityRobotManageBinding viewBinding;
    private CommonTitleLayoutBinding titleViewBinding;
    /**
     * Data from the last successful bot list reply. It stays null until then, so the add-bot row
     * does nothing before the first load succeeds.
     */
    private SteamBotList steamBotInfo;
    private AssistantApi assistantApi ;

    /**
     * Shared visibility flag that the switch copies into every row. The switch's checked state is
     * kept as its inverse, so the initial true leaves the switch unchecked.
     */
    private boolean isShowInfo = true;

    // 是否是通过账号功能进入
    public static final String KEY_SOURCE = "key_source";
    /**
     * Equals 256. A missing extra reads as 0, which takes the other branch in onCreateScaffold.
     */
    public static final int SOURCE_ACCOUNT_STEAM_INFO = 0X0100;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The click flips the flag, pushes it into every Rows item and redraws the whole list.
            // Starting from true, the first click hides info on all rows and leaves the switch
            // checked.
            if (view == viewBinding.showInfoSwitch) {
                isShowInfo = !isShowInfo;
                for (Object object : dataList) {
                    if (object instanceof SteamBotList.Rows) {
                        SteamBotList.Rows item = ((SteamBotList.Rows) object);
                        item.isShowInfo = isShowInfo;
                    }
                }
                adapter.notifyDataSetChanged();
                viewBinding.showInfoSwitch.setChecked(!isShowInfo);
            }
            // click tracking
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };
    /**
     * One dialog instance is reused for every remark edit, and each open overwrites its content,
     * title, hint and buttons.
     */
    private TemplateDialog41 templateDialog41;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The remark dialog and the API are created before any binder or refresh callback can
        // reference them.
        templateDialog41 = TemplateDialog41.create(getSupportFragmentManager());

        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);

        // Both bindings are inflated before they are handed to the title bar and content
        // container.
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityRobotManageBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        Intent intent = getIntent();
        int source = intent.getIntExtra(KEY_SOURCE, 0);
        // Only the account-info entry uses setSupportToolBar. Every other entry wires the
        // navigation icon straight to onBackPressed, so it goes through the redirect there.
        if (source == SOURCE_ACCOUNT_STEAM_INFO) {
            setSupportToolBar(titleViewBinding.toolbar);
        } else {
            titleViewBinding.toolbar.setNavigationOnClickListener(view -> {
                onBackPressed();
                // click tracking
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }
        titleViewBinding.toolbarTitle.setText("机器人账号管理");

        adapter = new MultiTypeAdapter(dataList);
        // Registered for String.class, so the "Add" entry appended by getDataList is drawn by this
        // binder.
        adapter.register(String.class, new AddSteamBotViewBinder() {
            @Override
            public void onAddSteamBot(String s) {
                super.onAddSteamBot(s);
                if (steamBotInfo != null) {
                    // The toast appears only when botCount is strictly above maxCount. With
                    // botCount 3 and maxCount 3, the bind screen still opens.
                    if (steamBotInfo.botCount > steamBotInfo.maxCount) {
                        ToastHelper.showToast(RobotManageActivity.this, "已超过机器人绑定上限");
                    } else {
                        Intent intent = new Intent(RobotManageActivity.this, BindSteamTokenActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        adapter.register(SteamBotList.Rows.class, new SteamBotViewBinder() {
            @Override
            public void onActionUpdatePsd(SteamBotList.Rows item) {
                super.onActionUpdatePsd(item);
                Intent intent = new Intent(RobotManageActivity.this, UpdateSteamPsdActivity.class);
                Gson gson = new Gson();
                // The tapped row is passed to the next screen as Gson JSON under the "DATA" extra.
                intent.putExtra("DATA", gson.toJson(item));
                startActivity(intent);
            }

            @Override
            public void onActionGetToken(SteamBotList.Rows item) {
                super.onActionGetToken(item);
                getToken(item);
            }

            @Override
            public void onActionAlias(SteamBotList.Rows item) {
                super.onActionAlias(item);
                String remark = item.remark;
                // A null or empty remark becomes "", so the dialog opens with an empty field.
                remark = TextUtils.isEmpty(item.remark) ? "" : remark;
                templateDialog41.setContent(remark);
                templateDialog41.setTitleText("备注输入");
                templateDialog41.setHintText("请输入备注");
                templateDialog41.setLeftButtonItem(new DialogButton("取消"));
                templateDialog41.setRightButtonItem(new DialogButton("确定") {
                    @Override
                    public void onClick(DialogFragment dialogFragment, View view) {
                        String inputText = templateDialog41.getInputText();
                        // An empty input shows a toast and keeps the dialog open. The dialog is
                        // dismissed only after a successful submit.
                        if (TextUtils.isEmpty(inputText)) {
                            ToastHelper.showToast(RobotManageActivity.this, "请输入备注");
                            return;
                        }
                        // The row's remark changes locally before the request is sent. On success
                        // the list is reloaded from the server anyway.
                        item.remark = inputText;
                        submitRemark(item, inputText);
                    }
                });
                templateDialog41.show(getSupportFragmentManager());
            }

            @Override
            public void onActionModifySync(SteamBotList.Rows item, int type) {
                super.onActionModifySync(item, type);
                // Type 0 is the user-confirmed sync with a cooldown. Type 1 syncs at once with no
                // dialog and no cooldown. Other values do nothing.
                if (type == 0) {
                    modifySync(item);
                } else if (type == 1) {
                    modifyRefreshSync(item);
                }
            }

            @Override
            public void onActionUnbind(SteamBotList.Rows item) {
                super.onActionUnbind(item);
                unbindBot(item);
            }

            @Override
            public void onActionReset(SteamBotList.Rows item) {
                super.onActionReset(item);
                onReset(item);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.recyclerView.getContext(), R.drawable.divider_transparent)));

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataList();
            }
        });
        viewBinding.showInfoSwitch.setOnClickListener(onClickListener);
        // requestData shows the loading layout and makes the first fetch. The countdown starts at
        // the same time, independently of that fetch.
        requestData();
        startCountDown();
    }

    @Override
    public void onBackPressed() {
        // Back always opens SendHelperManageActivity with CLEAR_TOP and hides the keyboard before
        // this activity finishes through super.
        Intent intent = new Intent(this, SendHelperManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        CommonUtil.closeSoft(this);
        super.onBackPressed();
    }

    /**
     * Sends the new remark keyed by the bot's steamUid. A success closes the shared dialog and
     * reloads the list. The server message is toasted either way.
     */
    private void submitRemark(SteamBotList.Rows item, String remark) {
        UpdateBotInfoParam param = new UpdateBotInfoParam();
        param.botSteamUid = item.steamUid;
        param.remark = remark;

        ProgressDialogHelper.show(this,"处理中...");
        AppObserver2<BaseResult> observer2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    if (templateDialog41 != null) {
                        templateDialog41.dismiss();
                    }
                    getDataList();
                }
                ToastHelper.showToast(RobotManageActivity.this,result.getMessage());
            }
        };
        assistantApi.assistantRemark(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer2);

    }

    /**
     * Every second, each row's time drops by one and is clamped at 0. A row at 10 after a sync
     * reaches 0 ten ticks later, and then modifySync accepts it again. The subscription is handed
     * to addDisposable and never disposed here.
     */
    private void startCountDown() {
        addDisposable(Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (dataList.size() > 0) {
                            for (Object object : dataList) {
                                if (object instanceof SteamBotList.Rows) {

                                    SteamBotList.Rows item = ((SteamBotList.Rows) object);
                                    item.time -= 1;
                                    if (item.time < 0) {
                                        item.time = 0;
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    /**
     * Replaces the list contents on every successful reply, and clearing happens before the rows
     * are re-added. A failed reply shows the server-error layout. A thrown error shows the
     * network-error layout. Either way the refresh indicator is stopped in doFinally.
     */
    private void getDataList() {
        AppObserver2<BaseResult<SteamBotList>> observer2 = new AppObserver2<BaseResult<SteamBotList>>(this) {
            @Override
            public void onResponse(BaseResult<SteamBotList> result) {
                if (result.isSuccess()) {
                    showContentLayout();
                    dataList.clear();
                    steamBotInfo = result.getData();
                    if (steamBotInfo != null && CommonUtil.unEmpty(steamBotInfo.rows)) {
                        // The reply carries fresh Rows objects, so the pending cooldown of the row
                        // last passed to modifySync is copied onto the matching steamUid.
                        // selectItem is then cleared. Example: after a sync, selectItem.time is
                        // 10, and the reloaded row with the same steamUid starts at 10 instead of
                        // the server value.
                        if (selectItem != null) {
                            for (SteamBotList.Rows item : steamBotInfo.rows) {
                                if (TextUtils.equals(selectItem.steamUid, item.steamUid)) {
                                    item.time = selectItem.time;
                                }
                            }
                            selectItem = null;
                        }
                        // The count label is updated only when there are rows, so an empty reply
                        // leaves the previous text.
                        String text = String.format("机器人数量(%s/%s)", steamBotInfo.botCount, steamBotInfo.maxCount);
                        viewBinding.botNumView.setText(text);
                    }
                    CommonUtil.dealData(dataList, steamBotInfo != null ? steamBotInfo.rows : null, "", viewBinding.smartRefreshLayout, false);
                    // Added after dealData so the add-bot row is always the last item, even when
                    // there are no bots.
                    dataList.add("Add");
                    adapter.notifyDataSetChanged();
                } else {
                    showServerExceptionLayout();
                    ToastHelper.showToast(RobotManageActivity.this, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        assistantApi.getAssistantBots()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Both finish calls run on success, failure and error, so the
                        // pull-to-refresh indicator never stays spinning.
                        viewBinding.smartRefreshLayout.finishRefresh();
                        viewBinding.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer2);
    }

    // steam_token
    private void getToken(SteamBotList.Rows item) {
        AppObserver2<BaseResult<SteamTokenInfo>> observer2 = new AppObserver2<BaseResult<SteamTokenInfo>>(this) {
            @Override
            public void onResponse(BaseResult<SteamTokenInfo> result) {
                if (result.isSuccess()) {
                    // The token string from the reply data is shown in its own dialog. Failures
                    // only toast.
                    new SteamTokenDialog(RobotManageActivity.this, result.getData().token).show();
                } else {
                    ToastHelper.showToast(RobotManageActivity.this, result.getMessage());
                }
            }
        };
        ProgressDialogHelper.show(this,"处理中...");
        assistantApi.getToken(new SteamBotInfo(item.steamUid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer2);
    }

    /**
     * The immediate sync variant. It passes no callback, so no cooldown is set and selectItem is
     * untouched.
     */
    private void modifyRefreshSync(SteamBotList.Rows item) {
        ProgressDialogHelper.show(this,"刷新中");
        botSync(item, null);
    }

    /**
     * The row last passed to modifySync. getDataList reads it once to carry its time into the
     * reloaded list, then nulls it.
     */
    private SteamBotList.Rows selectItem;

    private void modifySync(SteamBotList.Rows item) {
        // Recorded before the cooldown check, so a row still counting down also has its remaining
        // time carried over on the next reload.
        selectItem = item;

        // A nonzero time means the cooldown is still running, and the tap is ignored without any
        // message.
        if (item.time != 0) {
            return;
        }
        SimpleDialog.with(this)
                .setMessage("若修改了交易链接或APIKEY请使用该功能进行同步。")
                .setLeftItem(new ButtonItem("取消"))
                .setRightItem(new ButtonItem("同步") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        ProgressDialogHelper.show(RobotManageActivity.this,"交易链接和APIKEY同步中");
                        botSync(item, new BotSyncResult() {
                            @Override
                            public void sucess() {
                                // Runs before getDataList inside botSync, so the 10 set here is
                                // what the reload copies onto the new row.
                                item.time = 10;
                            }
                        });
                    }
                }).show();
    }

    /**
     * Sends the sync request for one steamUid. On success it calls the optional callback first and
     * then reloads. The server message is toasted on every reply, and the progress dialog opened
     * by the caller is closed in doFinally.
     */
    void botSync(SteamBotList.Rows item, BotSyncResult botSyncResult) {
        AppObserver2<BaseResult<Object>> observer2 = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> result) {
                if (result.isSuccess()) {
                    if (botSyncResult != null) {
                        botSyncResult.sucess();
                    }
                    getDataList();
                }
                ToastHelper.showToast(RobotManageActivity.this, result.getMessage());
            }
        };
        assistantApi.modifySync(new SteamBotInfo(item.steamUid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer2);
    }

    /**
     * Captured when the user confirms an unbind and read later in the unbind reply to decide
     * whether to open OpenSendHelperActivity.
     */
    private boolean isLastSteamBot = false;

    /**
     * Counts only Rows entries, so the trailing "Add" String is ignored. It returns true only when
     * exactly one bot is listed, and false for zero or several.
     */
    private boolean isLastSteamBot() {
        boolean isLastBot = false;
        int count = 0;
        if (CommonUtil.unEmpty(dataList)) {
            for (Object object : dataList) {
                if (object instanceof SteamBotList.Rows) {
                    count++;
                }
            }
        }
        if (count == 1) {
            isLastBot = true;
        }
        return isLastBot;
    }

    private void unbindBot(SteamBotList.Rows item) {
        // The bot name forms the first line, and the two warning lines follow it.
        String msg = item.name + "\n1. 解绑后将无法继续使用自动发货 \n2. 移除令牌后需等待15天交易暂挂";
        SpannableString ss = new SpannableString(msg);
        // The name range is drawn grey and everything after it red. Both ranges are computed from
        // item.name.length(), so they meet exactly at the name's end.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#868686")),
                0, item.name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2200")),
                item.name.length(), msg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SimpleDialog.with(this)
                .setTitle("是否要解绑账号")
                .setMessage(ss)
                .setLeftItem(new ButtonItem("确认解绑") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        isLastSteamBot = isLastSteamBot();
                        if (isLastSteamBot) {
                            openFinalWarnAlert(item);
                        } else {
                            doUnbindBot(item);
                        }
                    }
                })
                .setRightItem(new ButtonItem("取消")).show();
    }

    /**
     * The last-bot warning. Accepting it sends the same unbind request as the non-last path.
     */
    private void openFinalWarnAlert(SteamBotList.Rows item) {
        SimpleDialog.with(this)
                .setMessage("这是你要解绑的最后一个机器人，解绑后你不再享受最低手续费特权！")
                .setMessageColor(ContextCompat.getColor(this, R.color.cD00000))
                .setLeftItem(new ButtonItem("我已了解") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        doUnbindBot(item);
                    }
                })
                .setRightItem(new ButtonItem("取消"))
                .show();

    }

    /**
     * Wraps the row's steamUid in a fresh SteamBotInfo for the request overload below.
     */
    private void doUnbindBot(SteamBotList.Rows item) {
        doUnbindBot(new SteamBotInfo(item.steamUid));
    }

    private void doUnbindBot(SteamBotInfo steamBotInfo) {
        AppObserver2<BaseResult<Object>> observer2 = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> result) {
                // Code 1 is success. It toasts and closes this screen. When the removed bot was
                // the last one, it first opens the auto-delivery activation screen and posts
                // FinishEvent(2).
                switch (result.getCode()) {
                    case 1:
                        ToastHelper.showToast(RobotManageActivity.this, result.getMessage());
                        if (isLastSteamBot) {
                            Intent intent = new Intent(RobotManageActivity.this, OpenSendHelperActivity.class);
                            startActivity(intent);
                            EventBus.getDefault().post(new FinishEvent(2));
                        }
                        finish();
                        break;
                    // This code always redirects to the activation screen and posts FinishEvent(2)
                    // before finishing, whatever isLastSteamBot holds.
                    case IgxeErrorCode.CODE700004:{
                        //需要开通自动发货
                        Intent intent = new Intent(RobotManageActivity.this, OpenSendHelperActivity.class);
                        startActivity(intent);
                        EventBus.getDefault().post(new FinishEvent(2));
                        finish();
                        break;
                    }
                    // Shows the server's message. Choosing to unbind sets ignoreIp to 1 on the
                    // same request object and resends it, which opens a new progress dialog and
                    // comes back through this same switch.
                    case IgxeErrorCode.CODE700011:{
                        String message = result.getMessage();
                        SimpleDialog.with(RobotManageActivity.this)
                                .setMessage(message)
                                .setLeftItem(new ButtonItem("取消"))
                                .setRightItem(new ButtonItem("解绑"){
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        super.onClick(dialog, view);
                                        steamBotInfo.ignoreIp = 1;
                                        doUnbindBot(steamBotInfo);
                                    }
                                }).show();
                        break;
                    }
                    default:
                        ToastHelper.showToast(RobotManageActivity.this, result.getMessage());
                        break;
                }
            }
        };
        ProgressDialogHelper.show(this,"处理中...");
        assistantApi.unbindBot(steamBotInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer2);
    }

    /**
     * Requests a reset for the row's steamUid. Success reloads the list. For CODE700012 the order
     * numbers from the reply data are listed in a dialog. Any other failure is toasted.
     */
    private void onReset(SteamBotList.Rows item) {
        AppObserver2<BaseResult<ResetSteamBotInfo>> observer2 = new AppObserver2<BaseResult<ResetSteamBotInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ResetSteamBotInfo> result) {
                if (result.isSuccess()) {
                    getDataList();
                } else {
                    switch (result.getCode()) {
                        case IgxeErrorCode.CODE700012:{
                            ResetSteamBotInfo data = result.getData();
                            String orders = data.orders;
                            SimpleDialog.with(RobotManageActivity.this)
                                    .setTitle("该Steam账号存在未完成订单")
                                    .setMessage("订单编号:\n" + orders)
                                    .setRightItem(new ButtonItem("知道了"))
                                    .show();
                            break;
                        }
                        default:{
                            ToastHelper.showToast(RobotManageActivity.this, result.getMessage());
                            break;
                        }
                    }
                }
            }
        };
        ProgressDialogHelper.show(this,"处理中...");
        assistantApi.botReset(new SteamBotInfo(item.steamUid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer2);
    }

    /**
     * Callback for botSync. sucess runs only after a successful sync reply and before the list
     * reload. error has an empty default body, so implementers may skip it.
     */
    interface BotSyncResult {
        void sucess();

        default void error() {
        }
    }
}
