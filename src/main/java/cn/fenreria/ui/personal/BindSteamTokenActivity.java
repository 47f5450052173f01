/*
 * Runs a multi-step flow that binds a Steam account to a bot. It loads the accounts already bound,
 * logs in with the typed credentials, and reacts to server result codes by showing a captcha,
 * check-code or phone input. It then submits an SMS code for the authenticator handover and shows
 * the hold end date. The current Step and one shared SteamBotParam are changed across clicks and
 * network callbacks, and updateStepLayout must run after each step change to keep the markers and
 * panels in sync. Every request subscribes on the io scheduler and is observed on the main thread,
 * so all field and view updates happen on the UI thread.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityBindSteamTokenBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.TickTimes;
import cn.fenreria.entity.request.OpenAssistantParam;
import cn.fenreria.entity.request.SteamBotParam;
import cn.fenreria.entity.request.TransferTokenParam;
import cn.fenreria.entity.result.BindSteamAccountList;
import cn.fenreria.entity.result.SteamLoginInfo;
import cn.fenreria.entity.result.TransferTokenInfo;
import cn.fenreria.event.FinishEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver3;
import cn.fenreria.ui.dialog.BindSteamBotSelectDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.RSAUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定Steam
 */
public class BindSteamTokenActivity extends SmartActivity {

    /**
     * Stages of the binding flow. updateStepLayout only has cases for TWO, THREE and FOUR, so
     * passing ONE just rewrites the step labels and changes no marker or panel.
     */
    enum Step {
        ONE,
        TWO,
        THREE,
        FOUR,
    }

    private AssistantApi assistantApi;

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityBindSteamTokenBinding viewBinding;

    /**
     * The screen opens on step two, since the agreement step is shown as already done.
     */
    private Step step = Step.TWO;
    /**
     * One request object reused by login, phone binding and the polling call, so values set by an
     * earlier submit stay in it for later submits unless they are overwritten or cleared.
     */
    private final SteamBotParam steamBotParam = new SteamBotParam();
    /**
     * Only one countdown may run at a time; startCountDown cancels the previous timer before it
     * replaces this reference.
     */
    private CountDownTimer timer;
    /**
     * Width of the account label measured the first time updateTextViewWidth runs. Zero means it
     * has not been captured yet.
     */
    private int referWidth = 0;
    /**
     * Set after a login reply asks for a captcha; from then on doLogin refuses to send an empty
     * captcha field.
     */
    private boolean isNeedCaptcha = false;
    private boolean isNeedCheckCode = false;
    /**
     * Decides what the submit button does: while true, doSubmit sends the phone number instead of
     * logging in again.
     */
    private boolean isNeedBindPhone = false;

    /**
     * Last list returned by getSteamAccountList. It is passed to the selection dialog, and its
     * rows' isSelected flags are changed in place.
     */
    private BindSteamAccountList bindSteamAccountList;
    /**
     * Bot account uid passed in by the caller. If it is non-empty and matches a row of the loaded
     * list, that row is preselected.
     */
    private String steamId;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // The superclass call must come before inflating, so the title bar and content can be
        // attached to the scaffold it sets up.
        super.onCreateScaffold(savedInstanceState);

        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);

        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityBindSteamTokenBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        titleViewBinding.toolbarTitle.setText("账号绑定");

        // Every clickable control shares one listener, which branches on the clicked view.
        viewBinding.submitView.setOnClickListener(onClickListener);
        viewBinding.submitTransferView.setOnClickListener(onClickListener);
        viewBinding.toLastStepView.setOnClickListener(onClickListener);
        viewBinding.refreshTransferCodeView.setOnClickListener(onClickListener);
        viewBinding.refreshCaptchaView.setOnClickListener(onClickListener);
        viewBinding.goManageView.setOnClickListener(onClickListener);
        viewBinding.selectSteamAccountView.setOnClickListener(onClickListener);

        // The steamId must be read before getSteamAccountList runs, because the list callback uses
        // it to preselect an account.
        steamId = getIntent().getStringExtra("SEMAM_ID");
        updateStepLayout(step);
        getSteamAccountList();
    }

    @Override
    public void onBackPressed() {
        // On the success panel, leaving by back posts the same FinishEvent(1) as the manage button
        // does, so listeners on the bus get the same signal either way.
        if (viewBinding != null && viewBinding.stepContentLayout4.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().post(new FinishEvent(1));
        }

        super.onBackPressed();
    }

    /**
     * Sets all four step labels, then marks the steps before the current one as done and the
     * current and later ones as pending, and shows only the current step's content panel. For
     * example, with THREE, steps one and two get the on icon, steps three and four get the off
     * icon, and only content panel three is visible.
     */
    private void updateStepLayout(Step step) {
        viewBinding.stepLayout1.stepView.setText("1");
        viewBinding.stepLayout1.titleView.setText("阅读发货助手协议");
        viewBinding.stepLayout2.stepView.setText("2");
        viewBinding.stepLayout2.titleView.setText("绑定机器人-登录Steam账号");
        viewBinding.stepLayout3.stepView.setText("3");
        viewBinding.stepLayout3.titleView.setText("移交手机验证器（令牌）");
        viewBinding.stepLayout4.stepView.setText("4");
        viewBinding.stepLayout4.titleView.setText("开通成功，等待交易暂挂结束");

        switch (step) {
            case TWO:
                viewBinding.stepLayout1.stateView.setImageResource(R.drawable.step_state_on);
                viewBinding.stepLayout2.stateView.setImageResource(R.drawable.step_state_off);
                viewBinding.stepLayout3.stateView.setImageResource(R.drawable.step_state_off);
                viewBinding.stepLayout4.stateView.setImageResource(R.drawable.step_state_off);

                viewBinding.stepContentLayout2.setVisibility(View.VISIBLE);
                viewBinding.stepContentLayout3.setVisibility(View.GONE);
                viewBinding.stepContentLayout4.setVisibility(View.GONE);
                break;
            case THREE:
                viewBinding.stepLayout1.stateView.setImageResource(R.drawable.step_state_on);
                viewBinding.stepLayout2.stateView.setImageResource(R.drawable.step_state_on);
                viewBinding.stepLayout3.stateView.setImageResource(R.drawable.step_state_off);
                viewBinding.stepLayout4.stateView.setImageResource(R.drawable.step_state_off);

                viewBinding.stepContentLayout2.setVisibility(View.GONE);
                viewBinding.stepContentLayout3.setVisibility(View.VISIBLE);
                viewBinding.stepContentLayout4.setVisibility(View.GONE);
                // Echoes the account submitted at login on the transfer panel, using a CommonUtil
                // helper that takes the text.
                CommonUtil.setTextInvisible(viewBinding.step3SteamAccountView, steamBotParam.steamAccount);

                // Entering step three starts the 120-second lock on the resend-code button.
                startCountDown(120);
                break;
            case FOUR:
                viewBinding.stepLayout1.stateView.setImageResource(R.drawable.step_state_on);
                viewBinding.stepLayout2.stateView.setImageResource(R.drawable.step_state_on);
                viewBinding.stepLayout3.stateView.setImageResource(R.drawable.step_state_on);
                viewBinding.stepLayout4.stateView.setImageResource(R.drawable.step_state_off);

                viewBinding.stepContentLayout2.setVisibility(View.GONE);
                viewBinding.stepContentLayout3.setVisibility(View.GONE);
                viewBinding.stepContentLayout4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Clears the selection mark on every row so that at most one row is marked after a new choice;
     * a null list or empty rows are skipped.
     */
    void resetSelectSteam() {
        if (bindSteamAccountList != null && CollectionUtil.unEmpty(bindSteamAccountList.rows)) {
            for (BindSteamAccountList.Rows row : bindSteamAccountList.rows) {
                row.isSelected = false;
            }
        }
    }

    /**
     * Records the chosen bot account in the request and in the selector text. A null item means a
     * new account: the uid is cleared, the selector reads "新增账号" and the account field is emptied.
     */
    void selectedSteamAccount(BindSteamAccountList.Rows item) {
        resetSelectSteam();

        if (item == null) {
            steamBotParam.botSteamUid = null;
            viewBinding.selectSteamAccountView.setText("新增账号");
            viewBinding.steamAccountView.setText("");
            return;
        }

        steamBotParam.botSteamUid = item.steamUid;
        viewBinding.selectSteamAccountView.setText(item.name);
        item.isSelected = true;
    }

    /**
     * Calls openAssistant with isConsent 0 and keeps the returned account list, showing a progress
     * dialog that doFinally dismisses on success, error or disposal.
     */
    private void getSteamAccountList() {
        AppObserver3<BaseResult<BindSteamAccountList>> observable = new AppObserver3<BaseResult<BindSteamAccountList>>(this) {
            @Override
            public boolean onResponse(BaseResult<BindSteamAccountList> result) {
                if (result.isSuccess()) {
                    bindSteamAccountList = result.getData();

                    // Preselection runs only when an id was passed in and the list has rows; the
                    // first row whose steamUid equals steamId is selected and the loop stops
                    // there.
                    if (StringUtils.unEmpty(steamId) && bindSteamAccountList != null && CollectionUtil.unEmpty(bindSteamAccountList.rows)) {
                        for (BindSteamAccountList.Rows row : bindSteamAccountList.rows) {
                            if (steamId != null && steamId.equals(row.steamUid)) {
                                row.isSelected = true;
                                selectedSteamAccount(row);
                                break;
                            }
                        }
                    }
                }
                return false;
            }
        };

        ProgressDialogHelper.show(this, "处理中...");
        OpenAssistantParam param = new OpenAssistantParam();
        param.isConsent = 0;
        assistantApi.openAssistant(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observable);
    }

    /**
     * Submit routes to phone binding once a login reply has asked for a phone number; otherwise it
     * logs in again with the current fields.
     */
    private void doSubmit() {
        if (!isNeedBindPhone) {
            doLogin();
        } else {
            bindPhone();
        }
    }

    /**
     * Once the server has asked for a check code or a phone number, the account and password
     * fields are locked and greyed, so later submits resend the same credentials.
     */
    private void disabledEditView() {
        viewBinding.steamAccountView.setEnabled(false);
        viewBinding.steamAccountView.setTextColor(ContextCompat.getColor(viewBinding.steamAccountView.getContext(), R.color.c868686));
        viewBinding.steamPasswordView.setEnabled(false);
        viewBinding.steamPasswordView.setTextColor(ContextCompat.getColor(viewBinding.steamAccountView.getContext(), R.color.c868686));
    }

    /**
     * Checks in order the account, then the password, then the captcha when isNeedCaptcha is set;
     * the first empty one shows a toast and stops before any request is made.
     */
    private void doLogin() {
        String steamAccount = viewBinding.steamAccountView.getText().toString();
        if (TextUtils.isEmpty(steamAccount)) {
            ToastHelper.showToast(this, "请填写Steam账号");
            return;
        }
        String steamPassword = viewBinding.steamPasswordView.getText().toString();
        if (TextUtils.isEmpty(steamPassword)) {
            ToastHelper.showToast(this, "请填写Steam密码");
            return;
        }

        steamBotParam.steamAccount = steamAccount;
        // The password is stored in the request only after RSAUtil encrypts it; the plain text is
        // not put into steamBotParam.
        steamBotParam.password = RSAUtil.getSteamDefaultEncrypt(steamPassword);
        String checkCode = viewBinding.checkCodeView.getText().toString();
        // An empty check-code or captcha field does not clear the value already in steamBotParam,
        // so an earlier code is sent again until a new one is typed or the back step clears it.
        if (!TextUtils.isEmpty(checkCode)) {
            steamBotParam.checkCode = checkCode;
        }
        String captchaCode = viewBinding.captchaCodeView.getText().toString();
        if (isNeedCaptcha && TextUtils.isEmpty(captchaCode)) {
            ToastHelper.showToast(this, "请填写验证码");
            return;
        }
        if (!TextUtils.isEmpty(captchaCode)) {
            steamBotParam.captchaCode = captchaCode;
        }

        CommonUtil.closeSoft(this);
        ProgressDialogHelper.show(this, "处理中...");
        AppObserver<BaseResult<SteamLoginInfo>> observable = new AppObserver<BaseResult<SteamLoginInfo>>(this, this) {
            @Override
            public void onResponse(BaseResult<SteamLoginInfo> result) {
                // Branches on the raw result code instead of isSuccess. Each branch shows the
                // inputs the server asked for, and each one calls updateTextViewWidth so the
                // labels line up after the layout changes.
                switch (result.getCode()) {
                    // This code means a captcha is required: the image comes from the reply data,
                    // the captcha row is shown alone, and later submits must fill it in.
                    case IgxeErrorCode.CODE700005:
                        viewBinding.submitView.setText("确定");
                        viewBinding.captchaCodeView.setText("");
                        refreshCaptchaCodeImageView(result.getData().captchaImg);
                        isNeedCaptcha = true;
                        viewBinding.captchaCodeLayout.setVisibility(View.VISIBLE);
                        viewBinding.checkCodeLayout.setVisibility(View.GONE);
                        viewBinding.bindPhoneLayout.setVisibility(View.GONE);
                        updateTextViewWidth();
                        break;
                    // These three codes share the check-code UI. Only 700010 and 700019 show the
                    // server message, and 700019 also starts polling for the bind result while the
                    // check-code row is shown.
                    case IgxeErrorCode.CODE700006:
                    case IgxeErrorCode.CODE700010:
                    case IgxeErrorCode.CODE700019:
                        if (result.getCode() == IgxeErrorCode.CODE700010) {
                            ToastHelper.showToast(BindSteamTokenActivity.this, result.getMessage());
                        } else if (result.getCode() == IgxeErrorCode.CODE700019) {
                            ToastHelper.showToast(BindSteamTokenActivity.this, result.getMessage());
                            handle700019(result.getData());
                        }
                        viewBinding.submitView.setText("登录");
                        viewBinding.checkCodeView.setText("");
                        isNeedCheckCode = true;
                        viewBinding.checkCodeLayout.setVisibility(View.VISIBLE);
                        viewBinding.captchaCodeLayout.setVisibility(View.GONE);
                        viewBinding.bindPhoneLayout.setVisibility(View.GONE);
                        disabledEditView();
                        updateTextViewWidth();
                        break;
                    // This code switches to phone binding, so the next submit calls bindPhone.
                    case IgxeErrorCode.CODE700007:
                        handle700007(result.getData());
                        updateTextViewWidth();
                        break;
                    // Shows a dialog with the account name taken from the reply data; neither
                    // button changes the step.
                    case IgxeErrorCode.CODE700008:
                        SimpleDialog.with(BindSteamTokenActivity.this)
                                .setTitle("第一次开通请按要求绑定主账号:")
                                .setMessage(result.getData().name)
                                .setLeftItem(new ButtonItem("取消"))
                                .setRightItem(new ButtonItem("好的"))
                                .show();
                        updateTextViewWidth();
                        break;
                    // A result code of 1 is treated as login success and moves to step three,
                    // which also starts the resend countdown.
                    case 1:
                        step = Step.THREE;
                        updateStepLayout(step);
                        updateTextViewWidth();
                        break;
                    default:
                        ToastHelper.showToast(BindSteamTokenActivity.this, result.getMessage());
                        updateTextViewWidth();
                        break;
                }
            }
        };

        assistantApi.steamBotLogin(steamBotParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observable);
    }

    /**
     * Puts the screen in phone-binding mode: only the phone row is visible, the credentials are
     * locked, and isNeedBindPhone sends the next submit to bindPhone.
     */
    private void handle700007(SteamLoginInfo data) {
        viewBinding.submitView.setText("确定");
        isNeedBindPhone = true;
        viewBinding.bindPhoneLayout.setVisibility(View.VISIBLE);
        viewBinding.checkCodeLayout.setVisibility(View.GONE);
        viewBinding.captchaCodeLayout.setVisibility(View.GONE);

        disabledEditView();
    }

    private void handle700019(SteamLoginInfo data) {
        // The poll request body is the reply data with the submitted account copied in.
        data.steamAccount = steamBotParam.steamAccount;
        AppObserver3<BaseResult<Object>> observer = new AppObserver3<BaseResult<Object>>(this) {
            @Override
            public boolean onResponse(BaseResult<Object> result) {
                // On success the flow moves to step three; on 700007 it switches to phone binding.
                // Any other code leaves the screen as it is.
                if (result.isSuccess()) {
                    step = Step.THREE;
                    updateStepLayout(step);
                } else if (result.getCode() == IgxeErrorCode.CODE700007) {
                    handle700007(data);
                }
                return true;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        //新建轮询请求
        ProgressDialogHelper.show(this, "查询中");
        // Polls the bind result once a second, starting at once, for at most 20 ticks, numbered 0
        // to 19. concatMap sends the requests one after another. A failed request becomes a tick
        // with no result, so the stream does not end on a network error.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(20)
                .concatMap(timer -> assistantApi.botBindLoginResult(data)
                        .map(t -> {
                            TickTimes<BaseResult<Object>> tickTimes = new TickTimes<>();
                            tickTimes.times = timer;
                            tickTimes.object = t;
                            return tickTimes;
                        })
                        .onErrorReturn(t -> {
                            TickTimes<BaseResult<Object>> tickTimes = new TickTimes<>();
                            tickTimes.times = timer;
                            tickTimes.object = null;
                            return tickTimes;
                        })
                        .subscribeOn(Schedulers.io()))
                .takeUntil(tickTimes -> {
                    BaseResult<Object> baseResult = tickTimes.object;
                    //如果返回的是成功代码，停止轮询
                    return baseResult != null && baseResult.isSuccess();
                })
                .filter(tickTimes -> {
                    BaseResult<Object> baseResult = tickTimes.object;
                    //如果返回的是成功代码或轮询请求数等于20，执行下一步
                    return ((baseResult != null && baseResult.isSuccess())
                            || tickTimes.times >= 19);
                })
                .map(tickTimes -> {
                    return tickTimes.object;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * Decodes the Base64 captcha image and shows it, clearing the typed captcha. An empty string
     * or a decoding exception shows the default captcha drawable instead.
     */
    private void refreshCaptchaCodeImageView(String captchaImg) {
        if (!TextUtils.isEmpty(captchaImg)) {
            try {
                byte[] decodeByte = Base64.decode(captchaImg, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.length);
                viewBinding.captchaCodeImageView.setImageBitmap(bitmap);
                viewBinding.captchaCodeView.setText("");
            } catch (Exception e) {
                viewBinding.captchaCodeImageView.setImageResource(R.drawable.default_captcha);
            }
        } else {
            viewBinding.captchaCodeImageView.setImageResource(R.drawable.default_captcha);
        }
    }

    /**
     * Asks the server for a new transfer code. It shows no progress dialog, restarts the
     * 120-second countdown only on success, and shows the server message whatever the outcome.
     */
    private void refreshTransferCode() {
        AppObserver<BaseResult<SteamLoginInfo>> observable = new AppObserver<BaseResult<SteamLoginInfo>>(this, this) {
            @Override
            public void onResponse(BaseResult<SteamLoginInfo> result) {
                if (result.isSuccess()) {
                    startCountDown(120);
                }
                ToastHelper.showToast(BindSteamTokenActivity.this, result.getMessage());
            }
        };
        assistantApi.refreshCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observable);
    }

    /**
     * Fetches a new captcha image and shows it; on failure the server message is shown and the
     * current image stays.
     */
    private void refreshCaptchaCodeImage() {
        AppObserver<BaseResult<SteamLoginInfo>> observable = new AppObserver<BaseResult<SteamLoginInfo>>(this, this) {
            @Override
            public void onResponse(BaseResult<SteamLoginInfo> result) {
                if (result.isSuccess()) {
                    refreshCaptchaCodeImageView(result.getData().captchaImg);
                } else {
                    ToastHelper.showToast(BindSteamTokenActivity.this, result.getMessage());
                }
            }
        };
        assistantApi.refreshCaptcha()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observable);
    }

    /**
     * Sends the phone number together with the request already filled in by login. On success it
     * leaves phone mode and moves to step three.
     */
    private void bindPhone() {
        String phone = viewBinding.phoneView.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast(this, "电话号码不能为空");
            return;
        }
        steamBotParam.phone = phone;

        CommonUtil.closeSoft(this);
        ProgressDialogHelper.show(this, "处理中...");
        AppObserver<BaseResult<SteamLoginInfo>> observable = new AppObserver<BaseResult<SteamLoginInfo>>(this, this) {
            @Override
            public void onResponse(BaseResult<SteamLoginInfo> result) {
                if (result.isSuccess()) {
                    isNeedBindPhone = false;
                    viewBinding.submitView.setText("确定");
                    viewBinding.bindPhoneLayout.setVisibility(View.GONE);

                    step = Step.THREE;
                    updateStepLayout(step);
                } else {
                    ToastHelper.showToast(BindSteamTokenActivity.this, result.getMessage());
                }
            }
        };
        assistantApi.bindPhone(steamBotParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observable);
    }

    /**
     * Submits the SMS code from step three. On success it fills in the hold end date from
     * suspendEndTime before switching the panels to step four.
     */
    private void transferToken() {
        String checkCode = viewBinding.smsCodeView.getText().toString();
        if (TextUtils.isEmpty(checkCode)) {
            ToastHelper.showToast(this, "短信验证码不能为空");
            return;
        }

        CommonUtil.closeSoft(this);
        ProgressDialogHelper.show(this, "处理中...");
        AppObserver<BaseResult<TransferTokenInfo>> observable = new AppObserver<BaseResult<TransferTokenInfo>>(this, this) {
            @Override
            public void onResponse(BaseResult<TransferTokenInfo> result) {
                if (result.isSuccess()) {
                    step = Step.FOUR;
                    viewBinding.pendingDateView.setText("机器人暂挂结束日期：" + result.getData().suspendEndTime);
                    updateStepLayout(step);
                } else {
                    ToastHelper.showToast(BindSteamTokenActivity.this, result.getMessage());
                }
            }
        };
        TransferTokenParam param = new TransferTokenParam();
        param.checkCode = checkCode;
        assistantApi.transferToken(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observable);
    }

    /**
     * Keeps the account and password labels as wide as the widest visible extra label. referWidth
     * is captured from the account label on the first call. For each visible extra row, a one-shot
     * layout listener waits until that row's label has been measured and applies the larger width.
     * For example, with referWidth 80 and a check-code label of 96, both labels become 96.
     */
    private void updateTextViewWidth() {
        // referWidth is read only once, before any widening, so later calls compare against the
        // account label's original width and not a width set here.
        if (referWidth == 0) {
            referWidth = viewBinding.steamAccountFlagView.getMeasuredWidth();
        }
        if (viewBinding.checkCodeLayout.getVisibility() == View.VISIBLE) {
            viewBinding.checkCodeFlagView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    width = Math.max(referWidth, viewBinding.checkCodeFlagView.getMeasuredWidth());
                    updateAllFlagWidth(width);
                    viewBinding.checkCodeFlagView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        if (viewBinding.bindPhoneLayout.getVisibility() == View.VISIBLE) {
            viewBinding.phoneFlagView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    width = Math.max(referWidth, viewBinding.phoneFlagView.getMeasuredWidth());
                    updateAllFlagWidth(width);
                    viewBinding.checkCodeFlagView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        if (viewBinding.captchaCodeLayout.getVisibility() == View.VISIBLE) {
            viewBinding.captchaCodeFlagView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    width = Math.max(referWidth, viewBinding.captchaCodeFlagView.getMeasuredWidth());
                    updateAllFlagWidth(width);
                    viewBinding.checkCodeFlagView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Written by the layout listeners in updateTextViewWidth just before the value is applied.
     */
    private int width = 0;

    /**
     * Only the account and password labels are resized; the extra label that was measured keeps
     * its own width.
     */
    private void updateAllFlagWidth(int width) {
        setTextViewWidth(viewBinding.steamAccountFlagView, width);
        setTextViewWidth(viewBinding.steamPasswordFlagView, width);
    }

    private void setTextViewWidth(TextView textView, int width) {
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = width;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Disables the resend button and shows the remaining seconds on it until the timer finishes
     * and turns it back on. With a 1 ms interval, onTick runs as often as the main looper allows,
     * and each tick shows the integer seconds left, for example 119 when 119,500 ms remain.
     */
    private void startCountDown(int time) {
        viewBinding.refreshTransferCodeView.setEnabled(false);

        if (timer != null) {
            timer.cancel();
        }
        // The time is multiplied in long arithmetic, so the millisecond total cannot overflow int.
        timer = new CountDownTimer(time * 1000L, 1) {
            @Override
            public void onTick(long millis) {
                viewBinding.refreshTransferCodeView.setText(String.format("重新获取验证码（%ss）", millis / 1000));
            }

            @Override
            public void onFinish() {
                viewBinding.refreshTransferCodeView.setText("重新获取验证码");
                viewBinding.refreshTransferCodeView.setEnabled(true);
            }
        }.start();
    }

    /**
     * One handler for all the buttons; the branch is picked by comparing the view with each bound
     * view.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == viewBinding.submitView) {
            doSubmit();
        } else if (v == viewBinding.submitTransferView) {
            transferToken();
        } else if (v == viewBinding.toLastStepView) {
            step = Step.TWO;
            isNeedBindPhone = false;
            isNeedCaptcha = false;
            isNeedCheckCode = false;
            steamBotParam.checkCode = null;
            viewBinding.captchaCodeLayout.setVisibility(View.GONE);
            viewBinding.checkCodeLayout.setVisibility(View.GONE);
            viewBinding.bindPhoneLayout.setVisibility(View.GONE);
            viewBinding.checkCodeView.setText("");
            viewBinding.captchaCodeView.setText("");
            viewBinding.phoneView.setText("");
            updateStepLayout(step);
            if (timer != null) {
                timer.cancel();
            }
            // After cancel, onFinish does not run, so the resend button text and enabled state are
            // restored here.
            viewBinding.refreshTransferCodeView.setText("重新获取验证码");
            viewBinding.refreshTransferCodeView.setEnabled(true);
        } else if (v == viewBinding.refreshTransferCodeView) {
            refreshTransferCode();
        } else if (v == viewBinding.refreshCaptchaView) {
            refreshCaptchaCodeImage();
        } else if (v == viewBinding.goManageView) {
            EventBus.getDefault().post(new FinishEvent(1));
            BindSteamTokenActivity activity = BindSteamTokenActivity.this;
            Intent intent = new Intent(activity, RobotManageActivity.class);
            startActivity(intent);
            finish();
        } else if (v == viewBinding.selectSteamAccountView) {
            // The dialog gets the current account list and reports the picked row back through
            // selectedSteamAccount, which accepts null for a new account.
            BindSteamBotSelectDialog bindSteamBotSelectDialog = CommonUtil.findFragment(getSupportFragmentManager(), BindSteamBotSelectDialog.class);
            bindSteamBotSelectDialog.setOnSteamBotClickListener(bindSteamAccountList, new OnSelectClickListener<BindSteamAccountList.Rows>() {
                @Override
                public void onSelect(int position, BindSteamAccountList.Rows item) {
                    selectedSteamAccount(item);
                }
            });
            bindSteamBotSelectDialog.show(getSupportFragmentManager());
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
    };
}
