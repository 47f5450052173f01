/*
 * Shows the send-helper management screen for one selected Steam bot, with its avatar, name, ID
 * and a dynamic token that refreshes itself, plus links to related screens. On creation it wires
 * click handlers, a left-swipe close gesture and a child NonIgOfferFragment. It then fills the bot
 * header from the static SendHelperManageActivity.info cache, or fetches bot info through
 * AssistantApi when that cache is empty. Choosing a bot (the first row on load, or a pick in
 * SteamBotSelectDialog) sets steamRow and steamId, requests that bot's token and passes the ID to
 * the child fragment. Each token request ends by starting a 30-second countdown whose finish
 * requests the token again, so fetch and timer keep alternating.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ActivitySendHelperManageBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamBotInfo;
import cn.fenreria.entity.request.SteamTokenInfo;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultA;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultB;
import cn.fenreria.entity.result.OfferSettingResult;
import cn.fenreria.entity.result.SteamRow;
import cn.fenreria.event.FinishEvent;
import cn.fenreria.event.RefreshManagerEvent;
import cn.fenreria.event.SendHelperOverlayCloseEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.dialog.SteamBotSelectDialog;
import cn.fenreria.ui.personal.integral.IntegralAssistantTaskActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendHelperManageFragment extends SmartFragment {
    private ActivitySendHelperManageBinding viewBinding;
    private AssistantApi assistantApi;
    private SteamBotSelectDialog steamBotSelectDialog;
    private NonIgOfferFragment nonIgOfferFragment;


    /**
     * Currently selected bot row; null until bot info with rows arrives or the dialog reports a
     * pick, and head taps are ignored while it is null.
     */
    private SteamRow steamRow;
    /**
     * Steam UID of the selected bot, used for every token fetch including the manual refresh.
     */
    private String steamId;
    /**
     * Holds at most one live token countdown; autoRefreshToken cancels the old one before
     * replacing it.
     */
    private CountDownTimer countDownTimer;

    private AppViewModel appViewModel;

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        // Created before any request below, because loadOfferPwd and the bot-info fetch both use
        // it.
        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);
        viewBinding = ActivitySendHelperManageBinding.inflate(inflater, container, false);
        this.setContentLayout(viewBinding);

        setSupportToolBar(viewBinding.toolbar);

        // When hosted by SendHelperManageActivity it finishes that activity; under any other host
        // it posts SendHelperOverlayCloseEvent instead of finishing an activity it does not own.
        viewBinding.toolbar.setNavigationOnClickListener(view -> {
            if(getActivity() instanceof SendHelperManageActivity){
                getActivity().finish();
            }
            else{
                EventBus.getDefault().post(new SendHelperOverlayCloseEvent());
            }
        });

        viewBinding.robotManageView.setOnClickListener(onClickListener);
        viewBinding.buyIpView.setOnClickListener(onClickListener);
        viewBinding.managerIpView.setOnClickListener(onClickListener);
        viewBinding.headView.setOnClickListener(onClickListener);
        viewBinding.infoLayout.setOnClickListener(onClickListener);
        viewBinding.dropMenuView.setOnClickListener(onClickListener);
        viewBinding.notIgTraderOfferView.setOnClickListener(onClickListener);
        viewBinding.refreshView.setOnClickListener(onClickListener);
        viewBinding.copyCodeView.setOnClickListener(onClickListener);
        viewBinding.codeLayout.setOnClickListener(onClickListener);
        viewBinding.sendHelperLayout.setOnClickListener(onClickListener);
        viewBinding.welfareLayout.setOnClickListener(onClickListener);
        viewBinding.pwdServiceView.setOnClickListener(onClickListener);

        // The child fragment must be in place before updateBotInfo or the dialog listener call
        // setSteamId on it.
        nonIgOfferFragment = CommonUtil.findFragment(getChildFragmentManager(), NonIgOfferFragment.class);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.contentLayout, nonIgOfferFragment);
        transaction.commit();


        View root = viewBinding.getRoot();
        root.setOnTouchListener(new View.OnTouchListener() {
            float downX, downY;
            boolean tracking = false;
            final int touchSlop = ViewConfiguration.get(root.getContext()).getScaledTouchSlop();
            // On a density-2.0 screen this gives 200 px.
            final int trigger = (int)(100 * root.getResources().getDisplayMetrics().density); // 距离阈值，这里是100dp

            @Override public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        tracking = true;
                        // Down is consumed so the rest of the gesture reaches the root; child views
                        // that handle a touch still receive it first.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        if (!tracking) return false;
                        float dx = event.getX() - downX;
                        float dy = event.getY() - downY;
                        // 横向位移大于纵向且横向超过阈值 -> 左滑
                        if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > touchSlop && dx < -trigger) {
                            if(getActivity() instanceof SendHelperManageActivity){
                                getActivity().finish();
                            }
                            else{
                                EventBus.getDefault().post(new SendHelperOverlayCloseEvent());
                            }
                            // Clearing tracking stops later MOVE events of the same gesture from
                            // closing the screen a second time.
                            tracking = false;
                            return true; // 消耗事件，避免触发子 View 点击
                        }
                        // Moves below the threshold are not consumed and keep the gesture open for
                        // a later move that may cross it.
                        return false;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The gesture ends here, so a later DOWN must start tracking again.
                        tracking = false;
                        return false;
                }
                return false;
            }
        });

        // A dialog selection repeats the header update done in updateBotInfo, but takes the row
        // the user picked rather than the first row.
        steamBotSelectDialog = CommonUtil.findFragment(getChildFragmentManager(), SteamBotSelectDialog.class);
        steamBotSelectDialog.setOnActionListener(new DropdownListDialog.OnActionListener<SteamRow>() {
            @Override
            public void onSelect(SteamRow item) {
                steamRow = item;
                steamId = item.steamUid;
                ImageUtil.loadImage(viewBinding.headView, item.avatar, R.drawable.mine_head2);
                CommonUtil.setTextInvisible(viewBinding.nameView, item.botName);
                CommonUtil.setTextInvisible(viewBinding.steamIdView, "Steam ID:" + item.steamUid);
                // 新bot的邀请数没有显示
                viewBinding.offerCountView.setVisibility(View.INVISIBLE);

                // 提取新bot的动态口令
                getToken(steamId);
                // 更新新bot的代发数据
                nonIgOfferFragment.setSteamId(steamId);
            }
        });

        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);


        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);

        // Password-service visibility can come from two sources, the shared app-level LiveData and
        // the server fetch started by loadOfferPwd, and both go through loadOfferPwdState.
        appViewModel.nonIgOfferPwdLiveData.observe(this, (status) -> loadOfferPwdState(status));
        loadOfferPwd();


        // Bot info cached in the static field by an earlier load is reused without a network call.
        if (SendHelperManageActivity.info != null) {
            showContentLayout();
            updateBotInfo(SendHelperManageActivity.info);
        } else {
            requestData();
        }
    }

    /**
     * An enabled service (true) hides the password-service entry; false shows it so the user can
     * set it up.
     */
    void loadOfferPwdState(boolean status) {
        if (status) {
            viewBinding.pwdServiceView.setVisibility(View.GONE);
        } else {
            viewBinding.pwdServiceView.setVisibility(View.VISIBLE);
        }
    }

    void loadOfferPwd() {
        // Only a successful response with data changes visibility, and errors are ignored, so a
        // failed fetch leaves the entry as it was.
        AppObserver2<BaseResult<OfferSettingResult>> offerSetObserver = new AppObserver2<BaseResult<OfferSettingResult>>(this) {
            @Override
            public void onResponse(BaseResult<OfferSettingResult> result) {
                if (result.isSuccess() && result.getData() != null) {
                    OfferSettingResult data = result.getData();
                    // status 为 1 表示已开启
                    loadOfferPwdState(data.status == 1);
                }
            }


            @Override
            public void onError(Throwable e) {
            }
        };

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because the observer touches views.
        assistantApi.getOfferSettings()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(offerSetObserver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setImmersionBar();
    }

    @Override
    public void setImmersionBar() {
        // Skipped while detached, since ImmersionBar.with(this) works from the fragment's host
        // activity.
        if (isAdded()) {
            ImmersionBar.with(this)
                    .statusBarView(viewBinding.statusBarView)
                    .statusBarDarkFont(false)
                    .autoDarkModeEnable(false)
                    .init();
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getContext() == null) {
                return;
            }
            if (v == viewBinding.robotManageView) {
                // The close event is posted 500 ms after RobotManageActivity is launched, on the
                // main looper, and it is posted whichever activity hosts the fragment.
                new Handler(Looper.getMainLooper())
                        .postDelayed(() -> EventBus.getDefault().post(new SendHelperOverlayCloseEvent()), 500);
                Intent intent = new Intent(getContext(), RobotManageActivity.class);
                startActivity(intent);
            } else if (v == viewBinding.headView) {
                // 进入steam账号详情
                if (steamRow != null) {
                    Intent intent = new Intent(getContext(), AccountSteamActivity.class);
                    // The extra is keyed "SEMAM_ID" exactly as written.
                    intent.putExtra("SEMAM_ID", steamRow.steamUid);
                    startActivity(intent);
                }
            } else if (v == viewBinding.dropMenuView || v == viewBinding.infoLayout) {
                // The dialog lists the rows given to setMenuList in updateBotInfo.
                steamBotSelectDialog.show(getChildFragmentManager());
            } else if (v == viewBinding.notIgTraderOfferView) {
                // 代发订单
                Intent intent = new Intent(getContext(), NotIgTradeOfferActivity.class);
                startActivity(intent);
            } else if (v == viewBinding.buyIpView) {
                // 购买赠送
                Intent intent = new Intent(getContext(), OpenSendHelperActivity.class);
                intent.putExtra("IS_RENEW", true);
                startActivity(intent);
            } else if (v == viewBinding.managerIpView) {
                // IP管理
                if (SendHelperManageActivity.info == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), IpManagerActivity.class);
                startActivity(intent);
            } else if (v == viewBinding.refreshView) {
                // A manual refresh goes through getToken, and its doFinally restarts the 30-second
                // countdown from the beginning.
                getToken(steamId);
            } else if (v == viewBinding.copyCodeView || v == viewBinding.codeLayout) {
                // Copies whatever codeView shows at that moment, which can be the "·····"
                // placeholder during a fetch or empty text after a failed one.
                CommonUtil.setCopyText(getContext(), viewBinding.codeView.getText().toString());
                ToastHelper.showToast(getContext(), "令牌已复制");
            } else if (v == viewBinding.sendHelperLayout) {
                Intent intent = new Intent(getContext(), NonIgOfferManageActivity.class);
                startActivity(intent);
            } else if (v == viewBinding.welfareLayout) {
                Intent intent = new Intent(getContext(), IntegralAssistantTaskActivity.class);
                startActivity(intent);
            } else if (Objects.equals(v, viewBinding.pwdServiceView)) {
                // 非igxe云托管设置
                Intent intent = new Intent(getContext(), NonIgOfferPasswordActivity.class);
                startActivity(intent);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(FinishEvent event) {
        // Only FinishEvent type 2 closes the activity, and the event is ignored when the fragment
        // is detached.
        if (event.getType() != 2 || getActivity() == null) {
            return;
        }
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(RefreshManagerEvent event) {
        // Refetching rewrites the static cache and, when rows are present, resets the selection to
        // the first row.
        getBotInfo();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer here stops onFinish from requesting a token after the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        cancelTimer();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Used when no cached bot info exists, and called from onCreateScaffoldView.
        getBotInfo();
    }

    private void getBotInfo() {
        AppObserver2<BaseResult<AssistantNonIgxeOfferResultA>> observer = new AppObserver2<BaseResult<AssistantNonIgxeOfferResultA>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }

            @Override
            public void onResponse(BaseResult<AssistantNonIgxeOfferResultA> result) {
                // On success the result is cached in SendHelperManageActivity.info for later
                // instances and for the IP-manage gate; on failure the server-exception layout and
                // the server message are shown.
                if (result.isSuccess()) {
                    showContentLayout();
                    SendHelperManageActivity.info = result.getData();
                    updateBotInfo(SendHelperManageActivity.info);
                } else {
                    showServerExceptionLayout();
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }
        };

        assistantApi.botInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void updateBotInfo(AssistantNonIgxeOfferResultA result) {
        if (result == null) {
            return;
        }

        // Button visibility comes from status codes as mapped in updateButton.
        updateButton(viewBinding.buyIpView, result.buyBtn);
        updateButton(viewBinding.managerIpView, result.mgrBtn);
        if (CommonUtil.unEmpty(result.rows)) {
            // The first row becomes the selection, and isSelect marks it as chosen in the dialog's
            // list.
            steamRow = result.rows.get(0);
            steamId = steamRow.steamUid;
            steamRow.isSelect = true;
            ImageUtil.loadImage(viewBinding.headView, steamRow.avatar, R.drawable.mine_head2);
            CommonUtil.setTextInvisible(viewBinding.nameView, steamRow.botName);
            CommonUtil.setTextInvisible(viewBinding.steamIdView, "Steam ID:" + steamId);
            // 提取动态口令
            getToken(steamId);

            steamBotSelectDialog.setMenuList(result.rows);
            nonIgOfferFragment.setSteamId(steamId);
        } else {
            // 没有steam ID 隐藏下拉框
            viewBinding.dropMenuView.setVisibility(View.INVISIBLE);
        }
    }

    //得到动态口令
    private void getToken(String steamUid) {
        // A detached fragment neither fetches nor touches views.
        if (getContext() == null) {
            return;
        }
        // The placeholder stays visible until the response replaces it.
        viewBinding.codeView.setText("·····");

        AppObserver2<BaseResult<SteamTokenInfo>> tokenUpdateObserver = new AppObserver2<BaseResult<SteamTokenInfo>>(this) {
            @Override
            public void onResponse(BaseResult<SteamTokenInfo> resultBaseResult) {
                if (resultBaseResult.isSuccess()) {
                    // The token is read from the data only on success.
                    CommonUtil.setText(viewBinding.codeView, resultBaseResult.getData().token);
                } else {
                    viewBinding.codeView.setText("");
                    ToastHelper.showToast(getContext(), resultBaseResult.getMessage());
                }
            }
        };

        assistantApi.getToken(new SteamBotInfo(steamUid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressDialogHelper.dismiss();
                        autoRefreshToken(steamUid);
                    }
                })
                .subscribe(tokenUpdateObserver);
    }


    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void autoRefreshToken(String steamUid) {
        // Cancelling first means repeated refreshes never stack several timers that would each
        // fetch on finish.
        cancelTimer();

        // 30 s total with a tick every 500 ms. The label shows whole seconds by integer division,
        // so 29600 ms left shows "29s" and 800 ms left shows "0s".
        countDownTimer = new CountDownTimer(1000 * 30, 500) {
            @Override
            public void onTick(long l) {
                viewBinding.autoRefreshView.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Calls getToken, whose doFinally starts the next countdown, so the token
                // refreshes about every 30 s plus the request time.
                getToken(steamUid);
            }
        };
        countDownTimer.start();
    }


    /**
     * Public entry point that applies offer statistics for the current bot; it returns early when
     * the result is null or the fragment is detached.
     */
    public void updateBotOfferInfo(AssistantNonIgxeOfferResultB result) {
        if (result == null || getContext() == null) {
            return;
        }

        // When offerCount is 0 the count view is made INVISIBLE, keeping its space, after
        // setTextGone has set it.
        CommonUtil.setTextGone(viewBinding.offerCountView, "" + result.offerCount);
        if (result.offerCount == 0) {
            viewBinding.offerCountView.setVisibility(View.INVISIBLE);
        }
        // For example, completeCount 3 and maxCount 10 give "(3/10)".
        viewBinding.noIgOfferCountView.setText("(" + result.completeCount + "/" + result.maxCount + ")");

        CommonUtil.setText(viewBinding.getWelfareView, result.botTaskTitle);
        // Status 1 uses the themed textColor4 attribute and status 2 uses the fixed c49C812 color
        // resource; any other status keeps the view's current color.
        if (result.botTaskStatus == 1) {
            viewBinding.getWelfareView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor4));
        } else if (result.botTaskStatus == 2) {
            viewBinding.getWelfareView.setTextColor(ContextCompat.getColor(getContext(), R.color.c49C812));
        }
    }

    /**
     * Status 1 or 2 makes the button visible; any other value, including 0, makes it INVISIBLE,
     * which keeps its layout space.
     */
    private void updateButton(View view, int status) {
        if (status == 1) {
            view.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
