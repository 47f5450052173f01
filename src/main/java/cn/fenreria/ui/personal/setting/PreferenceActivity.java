/*
 * Runs the preference settings screen: it loads the account's security settings on each resume,
 * shows them as rows and switches, and sends changes back to the server. The auto-receipt switch
 * takes the longest path. A tap or a programmatic setChecked enters its checkbox listener, which
 * validates a Steam session through getCookie or checkDelivery, may fall back to loginSteam and
 * onActivityResult, and ends in autoTakeDelivery, which posts the switch request. These steps
 * share the cached userInfo, the isFirstJoin and pending-login flags and the in-flight update
 * disposable. Theme and Steam accelerator choices are stored through UserInfoManager, and a theme
 * change needs an app restart.
 */
package cn.fenreria.ui.personal.setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.databinding.ActivityAccountPreferenceBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpSocksUtil;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.AllGameActivity;
import cn.fenreria.ui.sale.UpdatePriceSetActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.SteamSessionCheckUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Set;

public class PreferenceActivity extends SmartActivity {
    ActivityAccountPreferenceBinding viewBinding;
    CommonTitleLayoutBinding titleLayoutBinding;

    /**
     * Last account security settings from getUserInfo; stays null until the first successful
     * response, and autoTakeDelivery refuses to send anything while it is null.
     */
    private UserInfoSecurity userInfo;
    private UserApi userApi;
    /**
     * Holds the in-flight auto-receipt switch request so that a newer request can dispose it
     * before starting.
     */
    Disposable update;
    /**
     * Shared progress dialog used by showProgressBar and dismissProgress; loginSteam and onDestroy
     * both dismiss it.
     */
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleLayoutBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityAccountPreferenceBinding.inflate(getLayoutInflater());
        setTitleBar(titleLayoutBinding);
        setSupportToolBar(titleLayoutBinding.toolbar);
        setContentLayout(viewBinding);
        titleLayoutBinding.toolbarTitle.setText("偏好设置");
        progressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        initEvent();
        // The Steam accelerator row is shown only on Android 7.0 (API 24, N) and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            viewBinding.steamQuickLl.setVisibility(View.GONE);
        } else {
            viewBinding.steamQuickLl.setVisibility(View.VISIBLE);
        }
        UserInfoManager.getInstance().getSteamAccelerate();
        // Mirrors the stored accelerator flag into the static field that SteamOkhttpUtil reads, so
        // Steam requests follow the saved choice from the moment the screen opens.
        SteamOkhttpUtil.steamAccelerateState = UserInfoManager.getInstance().getSteamAccelerate();
        // The checkbox listener is already registered by initEvent, so if the stored value is true
        // this call fires steamQuickCheckbox(true) once; initCheck is then set from storage right
        // after.
        viewBinding.steamQuickCheckbox.setChecked(UserInfoManager.getInstance().getSteamAccelerate());
        initCheck = UserInfoManager.getInstance().getSteamAccelerate();
    }

    /**
     * 深色样式控制
     */
    private void appThemeChangeViewStyle(boolean isCheck) {
        // Ticks are drawn only in manual theme mode (TYPE_SET), the only mode in which
        // appThemeLayout is shown. The theme_select drawable goes in the right-hand slot of the
        // chosen option, and the other option's drawables are cleared.
        if (UserInfoManager.getInstance().getDarkThemeType() == MyConstant.DarkThemeTypeEnum.TYPE_SET.getCode()) {
            if (isCheck) {
                viewBinding.lightThemeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                viewBinding.darkThemeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.theme_select, 0);
            } else {
                viewBinding.darkThemeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                viewBinding.lightThemeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.theme_select, 0);
            }
        }
    }

    /**
     * Called from onResume, so the settings are refetched whenever the screen returns to the
     * foreground. A failed result or one without data is ignored and leaves the previous userInfo
     * in place.
     */
    private void getUserInfo() {
        Observable<BaseResult<UserInfoSecurity>> observable = userApi.accountSecurity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        addDisposable(observable.subscribe(new Consumer<BaseResult<UserInfoSecurity>>() {
            @Override
            public void accept(BaseResult<UserInfoSecurity> result) throws Exception {
                UserInfoSecurity data = result.getData();
                if (data == null || !result.isSuccess()) {
                    return;
                }

                userInfo = data;

                // msgPushLl becomes visible only after userInfo has been stored, so the
                // push-message screen always receives loaded settings.
                viewBinding.msgPushLl.setVisibility(View.VISIBLE);
                if (data.personalizedSwitch == 1) {
                    viewBinding.specialServiceTv.setText("开启");
                } else {
                    viewBinding.specialServiceTv.setText("关闭");
                }
                if (data.haggleOpen == 1) {
                    viewBinding.haggleOpenTv.setText("开启");
                } else {
                    viewBinding.haggleOpenTv.setText("关闭");
                }
                if (data.autoReceiptOpen == 1) {
                    // If the box was unchecked, this fires the auto-receipt listener with
                    // isPressed false. On the first such call isFirstJoin is still true, so
                    // without an active accelerator the reminder dialog is skipped.
                    viewBinding.takeDeliveryCheckbox.setChecked(true);

                } else {
                    viewBinding.takeDeliveryCheckbox.setChecked(false);
                    // Clearing isFirstJoin here means the next user attempt to enable auto-receipt
                    // without the accelerator shows the reminder dialog. setChecked(false) on an
                    // already unchecked box fires no listener, which is why the flag is cleared
                    // directly.
                    isFirstJoin = false;
                    stopDelivery();
                }
            }
        }, new HttpError()));
    }

    /**
     * Shared by the four navigation rows; butterknife's DebouncingOnClickListener drops a second
     * click that arrives before its debounce resets, so a double tap opens one screen.
     */
    View.OnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            onViewClicked(v);

        }
    };

    /**
     * Becomes true once the accelerator listener has run or the stored value is loaded.
     * steamQuickCheckbox shows its warning on switching off only when this is set.
     */
    private boolean initCheck = false;
    /**
     * True until the first auto-receipt listener call or until the server reports auto-receipt
     * off. While true, enabling without an accelerator skips the reminder dialog and only hides
     * the spinner.
     */
    private boolean isFirstJoin = true;
    /**
     * Remembers whether the auto-receipt attempt that led to a Steam login came from a tap, so
     * onActivityResult can resume it with the same isFromUserClick value.
     */
    private boolean pendingAutoReceiptByUserClickForLogin = false;

    private void initEvent() {
        viewBinding.defaultGameLl.setOnClickListener(onClickListener);
        viewBinding.msgPushLl.setOnClickListener(onClickListener);
        viewBinding.specialServiceLayout.setOnClickListener(onClickListener);
        viewBinding.haggleOpenLayout.setOnClickListener(onClickListener);
        viewBinding.steamQuickCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // steamQuickCheckbox runs first, so the new flag is already stored before the
                // static HttpSocksUtil.INSTANCE is cleared.
                steamQuickCheckbox(isChecked);
                HttpSocksUtil.INSTANCE = null;
                try {
                    // Tracking errors are swallowed so they never break the handler; every
                    // listener below uses the same pattern.
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable e) {}
            }
        });
        // The initial checkbox state is set before the listener below is registered, so opening
        // the screen does not trigger the restart dialog. Checked means "follow system", unchecked
        // means a manual light or dark choice.
        if (UserInfoManager.getInstance().getDarkThemeType() == MyConstant.DarkThemeTypeEnum.TYPE_SET.getCode()) {
            viewBinding.appThemeLayout.setVisibility(View.VISIBLE);
            appThemeChangeViewStyle(UserInfoManager.getInstance().isDarkTheme());
            viewBinding.darkThemCheckbox.setChecked(false);
        } else {
            viewBinding.appThemeLayout.setVisibility(View.GONE);
            viewBinding.darkThemCheckbox.setChecked(true);
        }

        viewBinding.darkThemCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                YG.btnClickTrack(PreferenceActivity.this, getPageTitle(), "深色模式");
                // Following the system copies the current system night mode into the stored dark
                // flag. Switching to manual mode defaults to light and ticks the light option.
                // Either way the change takes effect only after a restart.
                if (isChecked) {
                    UserInfoManager.getInstance().setDarkThemeType(MyConstant.DarkThemeTypeEnum.TYPE_SYS.getCode());
                    UserInfoManager.getInstance().setDarkTheme(AppThemeUtils.sysNightMode(PreferenceActivity.this));
                    viewBinding.appThemeLayout.setVisibility(View.GONE);
                    resetAppDialog();
                } else {
                    viewBinding.appThemeLayout.setVisibility(View.VISIBLE);
                    appThemeChangeViewStyle(false);
                    UserInfoManager.getInstance().setDarkThemeType(MyConstant.DarkThemeTypeEnum.TYPE_SET.getCode());
                    UserInfoManager.getInstance().setDarkTheme(false);
                    resetAppDialog();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable e) {}
            }
        });


        viewBinding.lightThemeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the theme is currently dark; tapping the option that is already
                // selected does nothing, so no restart dialog appears for a no-op.
                boolean darkTheme = UserInfoManager.getInstance().isDarkTheme();
                if (darkTheme) {
                    UserInfoManager.getInstance().setDarkTheme(!darkTheme);
                    appThemeChangeViewStyle(!darkTheme);
                    resetAppDialog();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

        viewBinding.darkThemeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean darkTheme = UserInfoManager.getInstance().isDarkTheme();
                if (!darkTheme) {
                    UserInfoManager.getInstance().setDarkTheme(!darkTheme);
                    appThemeChangeViewStyle(!darkTheme);
                    resetAppDialog();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

        viewBinding.takeDeliveryCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                YG.btnClickTrack(PreferenceActivity.this, getPageTitle(), "自动收货");
                // isPressed is true only while a touch is delivering the change, which separates
                // user taps from the programmatic setChecked calls made by getUserInfo and the
                // retry paths. The value is passed along so autoTakeDelivery can decide the
                // isAgree parameter.
                boolean isFromUserClick = buttonView.isPressed();
                // Without a bound Steam account the box is forced back off. The nested
                // setChecked(false) re-enters this listener, reaches this branch again, finds the
                // box already off and returns.
                if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                    ToastHelper.showToast(PreferenceActivity.this, "请先绑定steam");
                    viewBinding.takeDeliveryCheckbox.setChecked(false);
                    stopDelivery();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                    } catch (Throwable e) {}
                    return;
                }
                if (isChecked) {

                    // With an accelerator active, a stored session goes straight to validation in
                    // checkDelivery; otherwise getCookie first tries to fetch one from the server.
                    if (CommonUtil.checkAccelerate(PreferenceActivity.this)) {
                        if (UserInfoManager.getInstance().getSessionInfo() != null) {
                            checkDelivery(isFromUserClick);
                        } else {
                            getCookie(isFromUserClick);
                        }
                    } else {
                        // Without an accelerator, the user must confirm a reminder dialog.
                        // Confirming continues the same session path, and cancelling unchecks the
                        // box and sends the off state.
                        if (!isFirstJoin) {
                            RemindDialog remindDialog = new RemindDialog(PreferenceActivity.this);
                            remindDialog.setConfirmListener(new RemindDialogListener() {
                                @Override
                                public void onClickConfirm() {
                                    if (UserInfoManager.getInstance().getSessionInfo() != null) {
                                        checkDelivery(isFromUserClick);
                                    } else {
                                        getCookie(isFromUserClick);
                                    }
                                    remindDialog.dismiss();
                                }

                                @Override
                                public void onClickCancel() {
                                    viewBinding.takeDeliveryCheckbox.setChecked(false);
                                    autoTakeDelivery(false, isFromUserClick);
                                }
                            });
                            remindDialog.initSpeedText(5);
                            remindDialog.show();

                        } else {
                            stopDelivery();
                        }
                    }
                } else {
                    // Unchecking always goes to autoTakeDelivery, which sends nothing if the
                    // cached state is already off.
                    autoTakeDelivery(false, isFromUserClick);
                }
                isFirstJoin = false;
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable e) {}
            }


        });

        // Opens the help page for auto-receipt. If userInfo has not loaded, the browser is
        // launched with no title or URL extras.
        viewBinding.whatTakeDeliveryIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YG.btnClickTrack(PreferenceActivity.this, getPageTitle(), "自动收货-说明");
                Intent intent = new Intent(PreferenceActivity.this, WebBrowserActivity.class);
                if (userInfo != null) {
                    intent.putExtra("pageTitle", "自动收货");
                    intent.putExtra("extra_url", userInfo.autoReceiptHelpUrl);
                }
                startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

    }

    /**
     * Shows a non-cancelable dialog whose only button relaunches the app's launch activity and
     * then kills the current process, so the new theme is applied by a fresh process.
     */
    private void resetAppDialog() {
        ButtonItem confirm = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                android.os.Process.killProcess(android.os.Process.myPid());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
        SimpleDialog.with(this).setMessage("主题模式已变更，需重启APP后生效").setRightItem(confirm).setCancelable(false).show();
    }

    /**
     * 从服务端获取steam cookie并保存会话
     */
    private void getCookie(boolean isFromUserClick) {
        // Asks the server for the stored Steam cookies of the bound steam_uid. Whatever the
        // outcome, doFinally then validates a session if one exists or starts a Steam login.
        JsonObject postData = new JsonObject();
        postData.addProperty("steam_uid", UserInfoManager.getInstance().getSteamUid());
        HttpUtil.getInstance().createApi(ProductApi.class)
                .getCookie(postData)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success or error. If no session was saved, the box is turned
                        // off, the off state is sent, the tap origin is kept in the pending flag,
                        // and the Steam login page opens.
                        if (UserInfoManager.getInstance().getSessionInfo() != null) {
                            checkDelivery(isFromUserClick);
                        } else {
                            if (viewBinding.takeDeliveryCheckbox != null) {
                                viewBinding.takeDeliveryCheckbox.setChecked(false);
                            }
                            autoTakeDelivery(false, isFromUserClick);
                            pendingAutoReceiptByUserClickForLogin = isFromUserClick;
                            loginSteam();
                        }
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        // 保存cookie
                        Map<String, String> cookies = result.getData().getCookies();
                        // Any existing session is removed before the cookies are matched. A
                        // successful response without a key equal to the current steam uid
                        // therefore leaves no session and leads to the login path in doFinally.
                        UserInfoManager.getInstance().removeSessionInfo();
                        if (cookies != null) {
                            Set<String> keys = cookies.keySet();
                            for (String key : keys) {
                                if (UserInfoManager.getInstance().getSteamUid().equals(key)) {
                                    String value = cookies.get(key);
                                    UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(value));
                                    break;
                                }
                            }
                        }
                    }
                }, new HttpError());
    }

    /**
     * Shows the spinner, then validates the captured session on an IO thread inside the filter
     * step. The filter always returns true and the subscriber does nothing, so all outcomes are
     * handled by UI-thread runnables posted from the filter.
     */
    private void checkDelivery(boolean isFromUserClick) {
        startDelivery();
        SessionInfo sessionInfo = UserInfoManager.getInstance().getSessionInfo();
        Disposable delivery = Observable.create(new ObservableOnSubscribe<SessionInfo>() {
            @Override
            public void subscribe(ObservableEmitter<SessionInfo> observableEmitter) throws Exception {
                // Emits the session once and never completes, so doFinally's stopDelivery runs
                // only on error or disposal. On the result paths the spinner is hidden by
                // autoTakeDelivery, which calls stopDelivery first.
                observableEmitter.onNext(sessionInfo);

            }
        }).subscribeOn(Schedulers.io())
                .filter(new Predicate<SessionInfo>() {
                    @Override
                    public boolean test(SessionInfo sessionInfo) throws Exception {
                        // The callback fires when the check needs a fresh Steam login. It hops to
                        // the UI thread, records the tap origin for onActivityResult and opens
                        // loginSteam.
                        IsUpdateSession noticeCountSession = SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
                            @Override
                            public void logonSteam() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingAutoReceiptByUserClickForLogin = isFromUserClick;
                                        loginSteam();
                                    }
                                });
                            }
                        });
                        if (noticeCountSession != null) {
                            // Code 200 means the session is valid: the refreshed session is saved
                            // and the switch is turned on. Any other code shows a toast that
                            // includes the code, and the switch is turned off and the off state
                            // sent.
                            if (noticeCountSession.getCode() == 200) {
                                UserInfoManager.getInstance().saveSessionInfo(noticeCountSession.getSessionInfo());
                                // Each UI update is posted only while the activity is not
                                // finishing, because the check can outlast the screen.
                                if (!isFinishing()) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (viewBinding.takeDeliveryCheckbox != null) {
                                                viewBinding.takeDeliveryCheckbox.setChecked(true);
                                            }
                                            autoTakeDelivery(true, isFromUserClick);
                                        }
                                    });
                                }
                            } else {
                                if (!isFinishing()) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastHelper.showToast(PreferenceActivity.this, "开启自动收货失败，请开启加速器后重试" + noticeCountSession.getCode());
                                            if (viewBinding.takeDeliveryCheckbox != null) {
                                                viewBinding.takeDeliveryCheckbox.setChecked(false);
                                            }
                                            autoTakeDelivery(false, isFromUserClick);


                                        }
                                    });
                                }
                            }
                        } else {
                            if (!isFinishing()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (viewBinding.takeDeliveryCheckbox != null) {
                                            viewBinding.takeDeliveryCheckbox.setChecked(false);
                                        }
                                        autoTakeDelivery(false, isFromUserClick);

                                    }
                                });
                            }
                        }


                        return true;
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        stopDelivery();
                    }
                })
                .subscribe(new Consumer<SessionInfo>() {
                    @Override
                    public void accept(SessionInfo sessionInfo) throws Exception {


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        addDisposable(delivery);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 113 is the request code used by loginSteam. After a successful login the auto-receipt
        // attempt is resumed with the remembered tap origin, and the flag is then reset. Results
        // for code 400 from cookieLoginSteam get only the super handling.
        if (resultCode == Activity.RESULT_OK && requestCode == 113) {
            if (UserInfoManager.getInstance().getSessionInfo() != null) {
                checkDelivery(pendingAutoReceiptByUserClickForLogin);
            } else {
                getCookie(pendingAutoReceiptByUserClickForLogin);
            }
            pendingAutoReceiptByUserClickForLogin = false;
        }
    }

    /**
     * Dismisses any progress dialog, then opens the Steam community login page in
     * BindSteamWebActivity with request code 113, which onActivityResult handles.
     */
    public void loginSteam() {
        dismissProgress();
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "preference");
        bundle.putString("referrer", "偏好设置");
        bundle.putInt("foot_mark", 1);
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 113);
    }

    /**
     * Swaps the auto-receipt checkbox for a rotating loading icon while a session check runs;
     * stopDelivery reverses the swap.
     */
    private void startDelivery() {
        if (viewBinding.takeDeliveryCheckbox != null) {
            viewBinding.takeDeliveryCheckbox.setVisibility(View.GONE);
        }
        if (viewBinding.loadingIv != null) {
            viewBinding.loadingIv.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(PreferenceActivity.this, R.anim.rotate);
            viewBinding.loadingIv.startAnimation(loadAnimation);
        }
    }

    private void stopDelivery() {
        if (viewBinding.loadingIv != null) {
            viewBinding.loadingIv.clearAnimation();
            viewBinding.loadingIv.setVisibility(View.GONE);
        }
        if (viewBinding.takeDeliveryCheckbox != null) {
            viewBinding.takeDeliveryCheckbox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the same login page as loginSteam, but for a specific Steam uid returned by the
     * server, with foot_mark 2 and request code 400.
     */
    private void cookieLoginSteam(String steamUid) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "preference");
        bundle.putString("steam_uid", steamUid);
        bundle.putInt("foot_mark", 2);
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 400);
    }

    /**
     * 切换自动收货开关
     */

    private void autoTakeDelivery(boolean check, boolean isFromUserClick) {
        // Converts the desired state to the server's 0/1 form: true → 1, false → 0.
        int i;
        if (check) {
            i = 1;
        } else {
            i = 0;
        }
        stopDelivery();
        if (userInfo == null) {
            ToastHelper.showLongToast(MyApplication.getContext(), "获取数据异常，请退出页面重试");
            return;
        }
        // Skips the request when the server never reported the state or when it already matches.
        // For example, a failed enable reverts the box to off, which re-enters the listener and
        // calls this with 0 while autoReceiptOpen is still 0, so it returns here.
        if (userInfo.autoReceiptOpen == null) {
            return;
        }
        if (i == userInfo.autoReceiptOpen) {
            return;
        }
        // Only the newest switch request is kept: an unfinished earlier one is disposed so its
        // late result cannot overwrite the checkbox.
        if (update != null && !update.isDisposed()) {
            update.dispose();
        }
        // A tap sends isAgree as null, and a programmatic change, such as after a login or a
        // dialog-free retry, sends 1. The desired state itself is not part of the request.
        Integer isAgree = null;
        if (isFromUserClick) {
            isAgree = null;
        } else {
            isAgree = 1;
        }
        int finalI = i;
        addDisposable(update = userApi.autoReceiptSwitch(isAgree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.isSuccess()) {
                        // The cache is updated before setChecked, so a listener call that this
                        // setChecked causes and that reaches autoTakeDelivery with the same value
                        // returns at the equality check.
                        userInfo.autoReceiptOpen = finalI;
                        viewBinding.takeDeliveryCheckbox.setChecked(check);
                    } else {
                        // Code 410019 opens the cookie-based Steam login for the uid in the
                        // response and reverts the box. Any other failure shows the server message
                        // and reverts the box too, as does a network error through the HttpError
                        // callback.
                        if (result.getCode() == 410019) {
                            try {
                                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                                cookieLoginSteam(result.getData().steamUid);
                                viewBinding.takeDeliveryCheckbox.setChecked(check ? false : true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            toast(result.getMessage());
                            viewBinding.takeDeliveryCheckbox.setChecked(!check);
                        }
                    }
                }, new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        viewBinding.takeDeliveryCheckbox.setChecked(!check);
                    }
                })));
    }

    /**
     * Skips null messages and those whose string form is empty, then shows a short toast of the
     * string form of any object.
     */
    public void toast(Object message) {
        if (message == null || TextUtils.isEmpty(message + "")) return;
        Toast.makeText(this, message + "", Toast.LENGTH_SHORT).show();
    }


    /**
     * Persists the choice and updates SteamOkhttpUtil's static flag. The long warning about
     * affected delivery appears only when switching off after initCheck is set, and every call
     * sets initCheck.
     */
    private void steamQuickCheckbox(boolean isCheck) {
        UserInfoManager.getInstance().setSteamAccelerate(isCheck);
        SteamOkhttpUtil.steamAccelerateState = UserInfoManager.getInstance().getSteamAccelerate();
        if (!isCheck && initCheck) {
            ToastHelper.showLongToast(this, "关闭steam加速器后，将会影响你订单收发货流程以及自动收货功能。建议你开启第三方加速器软件。");
        }
        initCheck = true;


    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
        viewBinding.defaultGameTv.setText(TextUtils.isEmpty(UserInfoManager.getInstance().getDefaultGame()) ? "默认" : UserInfoManager.getInstance().getDefaultGame());
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window is torn down, which avoids Android's
        // leaked-window error.
        dismissProgress();
        super.onDestroy();
    }

    @Override
    public void goActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Routes the four debounced rows by view id. Only the push-message screen receives data, the
     * cached userInfo; the others open without extras.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.default_game_ll:
                YG.btnClickTrack(this, getPageTitle(), "默认游戏");
                goActivity(AllGameActivity.class);
                break;
            case R.id.msg_push_ll:
                Intent intent = new Intent(this, PreferencePushMsgActivity.class);
                intent.putExtra("user_info", userInfo);
                startActivity(intent);
                break;
            case R.id.specialServiceLayout:
                startActivity(new Intent(this, PreferenceSpecialActivity.class));
                break;
            case R.id.haggleOpenLayout:
                startActivity(new Intent(this, UpdatePriceSetActivity.class));
                break;
        }
    }

    /**
     * Shows the dialog with the given text as its message only while the activity is alive and the
     * dialog is not already showing, so repeated calls do not stack dialogs.
     */
    public void showProgressBar(String url) {
        if (!isFinishing() && !isDestroyed()) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.setMessage(url);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public String getPageTitle() {
        return "偏好设置";
    }
}
