/*
 * Runs the login screen: three scenes (local auth, phone code, account login) take turns in one
 * container, up to two saved phone numbers appear as masked shortcuts, and checkRead holds actions
 * back until the agreement row is selected. Login responses come back through dealLoginResult or
 * dealOneLogin. These store the user in the app view model, post refresh events, renew the stored
 * biometric code and close the screen, or they move to the phone scene with the verify fields set.
 * A global-layout listener tracks the visible window height and lifts the agreement row, the
 * saved-phone row and both login buttons above the soft keyboard. EventBus registration in
 * onCreateScaffold is paired with unregistration in onDestroy.
 */
package cn.fenreria.ui.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.TransitionManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.ActivityLoginNewBinding;
import cn.fenreria.databinding.LoginAccountSceneBinding;
import cn.fenreria.databinding.LoginCodeSceneBinding;
import cn.fenreria.databinding.SceneLocalAuthBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.BiometricCodeResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.event.FinishEvent;
import cn.fenreria.event.ProxyIpEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.EntityObserver;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginActivity extends SmartActivity {

    /**
     * Label sent with every tracked outcome in dealLoginResult; it is public, so other classes can
     * set it, and doFastRegister overwrites it before handling its response.
     */
    public String loginMethod = "";
    private ActivityLoginNewBinding viewBinding;

    /**
     * The three scenes are built once in onCreateScaffold on the same flContainer, and each
     * TransitionManager.go call replaces whichever scene is attached.
     */
    private PhoneLoginScene phoneLoginScene;
    private LocalAuthScene localAuthScene;
    private AccountLoginScene accountLoginScene;

    /**
     * Both bindings are kept as fields because the layout listener moves their login buttons and
     * reads their etPhone focus even when their scene is not attached.
     */
    private LoginCodeSceneBinding codeSceneBinding;
    private LoginAccountSceneBinding accountSceneBinding;

    private AppViewModel appViewModel;

    /**
     * True only when at least one saved phone exists; the layout listener shows the saved-phone
     * row above the keyboard only then.
     */
    private boolean hasPhone = false;
    /**
     * The 410007 branch of dealLoginResult fills these three fields, and resetVerifyLogin clears
     * them back to false and empty strings.
     */
    public boolean isVerify = false;
    public String verifyAccount = "";
    public String verifyPhone = "";


    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Registration lets onRegisterSuc receive FinishEvent on the main thread; onDestroy
        // removes it.
        EventBus.getDefault().register(this);

        LoginHelper.register();
        viewBinding = ActivityLoginNewBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        viewBinding.ivClose.setOnClickListener(onClickListener);
        viewBinding.loginReadTv.setOnClickListener(onClickListener);
        viewBinding.tvServiceAgreement.setOnClickListener(onClickListener);
        viewBinding.tvPolicyAgreement.setOnClickListener(onClickListener);

        // Index 0 fills tvPhone1 and index 1 fills tvPhone2; entries beyond two are ignored, and a
        // null or empty array leaves hasPhone false and both labels as inflated.
        String[] loginPhone = UserInfoManager.getInstance().getLoginPhone();
        if (loginPhone != null) {
            if (loginPhone.length > 0) {
                hasPhone = true;
                String phone = loginPhone[0];
                String showPhone = CommonUtil.setOldPhone(phone);
                // The label shows only the masked text, so phoneMap keeps the way back from that
                // text to the full number for the click handler.
                phoneMap.put(showPhone, phone);

                viewBinding.tvPhone1.setText(showPhone);
                viewBinding.vLine.setVisibility(View.GONE);
                // With one saved number the divider is removed, and the second label stays
                // INVISIBLE rather than GONE, so it keeps its space in the layout.
                viewBinding.tvPhone2.setVisibility(View.INVISIBLE);
            }

            if (loginPhone.length > 1) {
                String phone = loginPhone[1];
                String showPhone = CommonUtil.setOldPhone(phone);
                phoneMap.put(showPhone, phone);
                viewBinding.vLine.setVisibility(View.VISIBLE);
                viewBinding.tvPhone2.setVisibility(View.VISIBLE);
                viewBinding.tvPhone2.setText(showPhone);
            }
        }

        viewBinding.tvPhone1.setOnClickListener(onClickListener);
        viewBinding.tvPhone2.setOnClickListener(onClickListener);

        // All three bindings are inflated up front, so scene switches reuse the same views and the
        // layout listener can reach both etPhone fields at any time.
        SceneLocalAuthBinding localAuthBinding = SceneLocalAuthBinding.inflate(getLayoutInflater());
        localAuthScene = new LocalAuthScene(this,viewBinding.flContainer,localAuthBinding);

        codeSceneBinding = LoginCodeSceneBinding.inflate(getLayoutInflater());
        phoneLoginScene = new PhoneLoginScene(this,viewBinding.flContainer,codeSceneBinding);

        accountSceneBinding = LoginAccountSceneBinding.inflate(getLayoutInflater());
        accountLoginScene = new AccountLoginScene(this,viewBinding.flContainer,accountSceneBinding);

        // The account scene opens when the intent asks for it or when no biometric code is stored;
        // only a stored code with no such extra starts on local auth.
        boolean isUseAccountLogin = getIntent().getBooleanExtra("isUseAccountLogin",false);
        String login_biometric = UserInfoManager.getInstance().getBiometricCode();

        if (isUseAccountLogin || TextUtils.isEmpty(login_biometric)) {
            goAccountLoginScene();
        } else {
            goLocalAuthScene();
        }

        // onDestroy removes this listener, so each activity instance keeps exactly one
        // registration.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);

        // The view model is fetched last and is read only in dealLoginResult after a successful
        // login.
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
    }

    /**
     * 显示手机登录界面
     */
    public void goPhoneLoginScene() {
        // The phone and account scenes show the divider and agreement row, which goLocalAuthScene
        // hides; initEvent runs after each transition into this scene.
        viewBinding.lineView.setVisibility(View.VISIBLE);
        viewBinding.llRead.setVisibility(View.VISIBLE);
        TransitionManager.go(phoneLoginScene, null);
        phoneLoginScene.initEvent();
    }

    /**
     * 显示账号登录界面
     */
    public void goAccountLoginScene() {
        viewBinding.lineView.setVisibility(View.VISIBLE);
        viewBinding.llRead.setVisibility(View.VISIBLE);
        TransitionManager.go(accountLoginScene, null);
        // The keyboard is opened after the transition so it targets the account scene that has
        // just been attached.
        accountLoginScene.openSoftKeyboard();
    }

    /**
     * 显示本地认证界面
     */
    public void goLocalAuthScene() {
        viewBinding.lineView.setVisibility(View.INVISIBLE);
        viewBinding.llRead.setVisibility(View.GONE);
        TransitionManager.go(localAuthScene, null);
    }

    /**
     * Clears the verify state that the 410007 branch of dealLoginResult sets.
     */
    public void resetVerifyLogin() {
        isVerify = false;
        verifyAccount = "";
        verifyPhone = "";
    }

    /**
     * 检测协议勾选
     *
     * @param checkRead 勾选后执行操作
     */
    public void checkRead(final CheckRead checkRead) {
        TextView registerReadTv = viewBinding.loginReadTv;
        checkRead(registerReadTv, checkRead);
    }

    /**
     * The selected state of the agreement label is the only consent flag: unselected shows the
     * dialog, and agreeing selects the label and then runs the callback; already selected runs the
     * callback at once. A null callback is allowed in both paths.
     */
    private void checkRead(TextView textView, final CheckRead checkRead) {
        if (!textView.isSelected()) {
            SimpleDialog.with(this)
                    .setTitle("用户协议和隐私政策等指引")
                    .setMessage(SpannableUtil.loginString(this))
                    .setLeftItemText("不同意")
                    .setRightItem(new ButtonItem("同意并继续") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            textView.setSelected(true);
                            if (checkRead != null) {
                                checkRead.read();
                            }
                        }
                    }).show();
        } else {
            if (checkRead != null) {
                checkRead.read();
            }
        }
    }

    @Override
    public void finish() {
        // Closes the soft keyboard first, so it is hidden on every exit path, including the close
        // button and FinishEvent.
        CommonUtil.closeSoft(this);
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuc(FinishEvent event) {
        // Only a non-null FinishEvent whose type is 3 closes the screen; other types are ignored.
        if (event != null && event.getType() == 3) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The layout listener is removed before super.onDestroy; of the three scenes, only the
        // phone scene is given a destroy call here.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        phoneLoginScene.destroy();
    }

    interface CheckRead {
        void read();
    }

    /**
     * One listener serves every clickable view and compares the clicked view by identity; the
     * Bundle is filled only for the two agreement links.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            if (v == viewBinding.ivClose) {
                finish();
            } else if (v == viewBinding.loginReadTv) {
                // Tapping the label toggles the same selected flag that checkRead tests, so
                // consent can also be withdrawn here.
                viewBinding.loginReadTv.setSelected(!viewBinding.loginReadTv.isSelected());
            } else if (v == viewBinding.tvServiceAgreement) {
                bundle.putString("extra_url", AppUrl.USER_PROTOCOL);
                goActivity(WebBrowserActivity.class, bundle);
            } else if (v == viewBinding.tvPolicyAgreement) {
                bundle.putString("extra_url", AppUrl.PRIVACY_POLICY);
                goActivity(WebBrowserActivity.class, bundle);
            } else if (v == viewBinding.tvPhone1) {
                // phoneMap turns the masked label back into the number saved at startup; both
                // scenes get the pair whichever one is showing.
                String phone = viewBinding.tvPhone1.getText().toString();
                accountLoginScene.setPhone(phone, phoneMap.get(phone));
                phoneLoginScene.setPhone(phone, phoneMap.get(phone));
            } else if (v == viewBinding.tvPhone2) {
                // As with the first phone, the scene whose field has focus shows the masked text and
                // keeps the full number for its request.
                String phone = viewBinding.tvPhone2.getText().toString();
                accountLoginScene.setPhone(phone, phoneMap.get(phone));
                phoneLoginScene.setPhone(phone, phoneMap.get(phone));
            }
            // Any Throwable from the tracking call is swallowed, so the click handling above is
            // never undone by it.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Baseline visible height, taken on the first layout pass and never updated afterwards.
     */
    private int mWindowHeight = 0;//当前窗口的高度
    /**
     * Keeps its last value after the keyboard closes; only the keyboard-up branch reads it.
     */
    private int softKeyboardHeight = 0;//软件盘弹起后所占的高度
    /**
     * Screen height in pixels minus 320 dp; a height drop at or above this is not treated as a
     * keyboard.
     */
    private int minHeight = 0;
    /**
     * Encoded height-and-focus state of the last pass that changed margins; -1 makes the first
     * pass always run.
     */
    private int lastLayoutState = -1;

    /**
     * 监听软键盘弹起，调整底部控件位置
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            //获取当前页面窗口的显示范围
            getWindow().getDecorView()
                    .getWindowVisibleDisplayFrame(r);
            // Example: the first pass sees 2000 px and stores it as the baseline; a later pass
            // sees 1200 px, so softKeyboardHeight becomes 800.
            int windowHeight = r.height();
            if (mWindowHeight == 0) {
                mWindowHeight = windowHeight;//Activity弹出输入法之前的高度
                minHeight = getResources().getDisplayMetrics().heightPixels - ScreenUtils.dpToPx(320);
            } else {
                if (mWindowHeight != windowHeight) {
                    softKeyboardHeight = mWindowHeight - windowHeight;
                }
            }
            if (viewBinding == null) {
                return;
            }
            // Setting margins asks for another layout pass: act only when the height or the phone focus changed.
            int state = windowHeight * 2 + (accountSceneBinding.etPhone.hasFocus() || codeSceneBinding.etPhone.hasFocus() ? 1 : 0);
            // Example: a height of 1200 with a phone field focused encodes to 2401 and without
            // focus to 2400, so a change in either the height or the focus alone runs the block
            // again.
            if (state == lastLayoutState) return;
            lastLayoutState = state;
            // The keyboard counts as up when the window shrank and the drop is below minHeight.
            // With minHeight 1380 px, an 800 px drop qualifies, while a 1500 px drop falls through
            // to the resting layout.
            if (mWindowHeight > windowHeight && minHeight != 0 && minHeight > softKeyboardHeight) {
                // With saved phones and a focused phone field, the phone row sits right on the
                // keyboard, and the agreement row and buttons sit 53 dp and 91 dp above it to
                // clear that row.
                if (hasPhone && (accountSceneBinding.etPhone.hasFocus() || codeSceneBinding.etPhone.hasFocus())) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.llPhone.getLayoutParams();
                    layoutParams.bottomMargin = softKeyboardHeight;
                    viewBinding.llPhone.setLayoutParams(layoutParams);
                    viewBinding.llPhone.setVisibility(View.VISIBLE);
                    //显示同意协议
                    ConstraintLayout.LayoutParams read_layoutParams = (ConstraintLayout.LayoutParams) viewBinding.llRead.getLayoutParams();
                    read_layoutParams.bottomMargin = softKeyboardHeight + ScreenUtils.dpToPx(53);
                    viewBinding.llRead.setLayoutParams(read_layoutParams);
                    //显示登录按钮
                    ConstraintLayout.LayoutParams login_layoutParams = (ConstraintLayout.LayoutParams) accountSceneBinding.tvAccountLogin.getLayoutParams();
                    login_layoutParams.bottomMargin = softKeyboardHeight + ScreenUtils.dpToPx(91);
                    accountSceneBinding.tvAccountLogin.setLayoutParams(login_layoutParams);

                    ConstraintLayout.LayoutParams register_layoutParams = (ConstraintLayout.LayoutParams) codeSceneBinding.tvCodeLogin.getLayoutParams();
                    register_layoutParams.bottomMargin = softKeyboardHeight + ScreenUtils.dpToPx(91);
                    codeSceneBinding.tvCodeLogin.setLayoutParams(register_layoutParams);
                } else {
                    //显示同意协议
                    ConstraintLayout.LayoutParams read_layoutParams = (ConstraintLayout.LayoutParams) viewBinding.llRead.getLayoutParams();
                    // With no phone row, the offsets above the keyboard shrink to 13 dp for the
                    // agreement row and 51 dp for both buttons.
                    read_layoutParams.bottomMargin = softKeyboardHeight + ScreenUtils.dpToPx(13);
                    viewBinding.llRead.setLayoutParams(read_layoutParams);
                    viewBinding.llPhone.setVisibility(View.GONE);

                    //显示登录按钮
                    ConstraintLayout.LayoutParams login_layoutParams = (ConstraintLayout.LayoutParams) accountSceneBinding.tvAccountLogin.getLayoutParams();
                    login_layoutParams.bottomMargin = softKeyboardHeight + ScreenUtils.dpToPx(51);
                    accountSceneBinding.tvAccountLogin.setLayoutParams(login_layoutParams);

                    ConstraintLayout.LayoutParams register_layoutParams = (ConstraintLayout.LayoutParams) codeSceneBinding.tvCodeLogin.getLayoutParams();
                    register_layoutParams.bottomMargin = softKeyboardHeight + ScreenUtils.dpToPx(51);
                    codeSceneBinding.tvCodeLogin.setLayoutParams(register_layoutParams);
                }

            } else {
                // Keyboard down or too tall: the phone row is hidden and fixed resting margins of
                // 27 dp and 207 dp are restored.
                viewBinding.llPhone.setVisibility(View.GONE);

                //显示同意协议
                ConstraintLayout.LayoutParams read_layoutParams = (ConstraintLayout.LayoutParams) viewBinding.llRead.getLayoutParams();
                read_layoutParams.bottomMargin = ScreenUtils.dpToPx(27);
                viewBinding.llRead.setLayoutParams(read_layoutParams);

                //显示登录按钮
                ConstraintLayout.LayoutParams login_layoutParams = (ConstraintLayout.LayoutParams) accountSceneBinding.tvAccountLogin.getLayoutParams();
                login_layoutParams.bottomMargin = ScreenUtils.dpToPx(207);
                accountSceneBinding.tvAccountLogin.setLayoutParams(login_layoutParams);

                ConstraintLayout.LayoutParams register_layoutParams = (ConstraintLayout.LayoutParams) codeSceneBinding.tvCodeLogin.getLayoutParams();
                register_layoutParams.bottomMargin = ScreenUtils.dpToPx(207);
                codeSceneBinding.tvCodeLogin.setLayoutParams(register_layoutParams);
            }
        }
    };

    /**
     * The key is the masked text and the value the full number; if two saved numbers mask to the
     * same text, the second one wins.
     */
    private final HashMap<String, String> phoneMap = new HashMap<>();

    /**
     * The context is used for the dialog and toast, and the JSON body is kept for a possible fast
     * registration. A null result is ignored. Success hands off to dealLoginResult, then dismisses
     * the auth activity and closes this screen.
     */
    public void dealOneLogin(final Context context, JsonObject jsonObject, BaseResult<LoginResult> login) {
        if (login == null) {
            return;
        }

        if (login.isSuccess()) {
            dealLoginResult(login);
            LoginHelper.dismissAuthActivity();
            finish();
        } else {
            if (login.getCode() == 410021) {

                // For code 410021, the dialog offers registration with the same request body, or a
                // switch to the phone scene.
                ButtonItem register = new ButtonItem("快速注册") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        // The JSON body from the original request is sent unchanged as the
                        // registration body.
                        doFastRegister(jsonObject);
                    }
                };

                ButtonItem changePhone = new ButtonItem("更换手机号") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        goPhoneLoginScene();
                        LoginHelper.dismissAuthActivity();
                    }
                };
                SimpleDialog.with(context)
                        .setMessage(login.getMessage())
                        .setRightItem(changePhone)
                        .setLeftItem(register)
                        .show();
            } else {
                // Any other failure shows the server message only when it is non-empty, then falls
                // back to the phone scene.
                if (!TextUtils.isEmpty(login.getMessage())) {
                    ToastHelper.showToast(context, login.getMessage());
                }
                goPhoneLoginScene();
                LoginHelper.dismissAuthActivity();
            }
        }
    }

    private void doFastRegister(JsonObject params) {

        // The progress dialog stays up until doFinally, which runs on success and on error alike.
        // The request runs on the io scheduler and its result is handled on the main thread.
        showProgressBar("正在注册");

        HttpUtil.getInstance().createApi(UserApi.class)
                .oneLoginRegisterPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(LoginActivity.this::dismissProgress)
                .subscribe(new AppObserver2<BaseResult<LoginResult>>(this) {
                    @Override
                    public void onResponse(BaseResult<LoginResult> response) {
                        loginMethod = "注册登录";
                        dealLoginResult(response);
                    }
                });
    }

    /**
     * Only code 1 with non-null data completes a login; code 1 with null data does nothing.
     * Tracking labels take the form "[code]message", so code 1 with message "ok" is sent as
     * "[1]ok".
     */
    public void dealLoginResult(BaseResult<LoginResult> result) {
        if (result == null) {
            return;
        }
        LoginResult loginBackResult = result.getData();
        switch (result.getCode()) {
            case 1:
                if (loginBackResult != null) {
                    loginBackResult.setLoginPhone(loginBackResult.getPhone());

                    if (!UserInfoManager.getInstance().getHasReadMessage()) {
                        UserInfoManager.getInstance().setHasReadMessage(true);
                    }

                    // The view model gets a logout before the new login result and user id, in
                    // that order.
                    appViewModel.userLogout();
                    appViewModel.userLoginResult(loginBackResult);
                    appViewModel.userLogin(loginBackResult.getUserId());

                    EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGIN));
                    // 隐藏键盘
                    CommonUtil.closeSoft(this);
                    YG.loginTrack(this, true, String.format("[%s]%s", result.getCode(), result.getMessage()), loginMethod);
                    EventBus.getDefault().post(new ProxyIpEvent());
                    //刷新本地认证与登录
                    refreshBiometricCode();

                    // A value of 1 also opens the invitation-code screen; this activity finishes
                    // in either case.
                    if(loginBackResult.fillInviteCode == 1){
                        startActivity(new Intent(this,InputInvitationCodeActivity.class));
                    }
                    finish();
                }
                break;
            case 410007:
                // Null data or an empty phone leads only to a toast. Otherwise the phone scene
                // opens with the number filled in and the verify fields set.
                String loginPhone = loginBackResult == null ? null : loginBackResult.getPhone();
                if (!TextUtils.isEmpty(loginPhone)) {
                    isVerify = true;
                    verifyAccount = loginBackResult.getUsername();
                    verifyPhone = loginPhone;
                    if(codeSceneBinding!= null){
                        codeSceneBinding.etPhone.setText(verifyPhone);
                    }
                    goPhoneLoginScene();
                    ToastHelper.showToast(this, "检测到你登录地点发生变化，为安全考虑请您验证手机");
                    YG.loginTrack(this, false, String.format("[%s]%s", result.getCode(), "检测到你登录地点发生变化，为安全考虑请您验证手机"), loginMethod);
                } else {
                    ToastHelper.showToast(this, "账号未绑定手机号，请到网页端绑定");
                    YG.loginTrack(this, false, String.format("[%s]%s", result.getCode(), "账号未绑定手机号，请到网页端绑定"), loginMethod);
                }
                break;
            // Every other code shows the server message and is tracked as a failure.
            default:
                ToastHelper.showToast(this, result.getMessage());
                YG.loginTrack(this, false, String.format("[%s]%s", result.getCode(), result.getMessage()), loginMethod);
                break;
        }
    }

    private void showProgressBar(String msg) {
        ProgressDialogHelper.show(this, msg);
    }

    private void dismissProgress() {
        ProgressDialogHelper.dismiss();
    }

    /**
     * Fire-and-forget: no progress dialog is shown, and the stored code changes only when the
     * response reports success.
     */
    private void refreshBiometricCode() {

        EntityObserver<BaseResult<BiometricCodeResult>> observer = new EntityObserver<BaseResult<BiometricCodeResult>>() {
            @Override
            public void onNext(BaseResult<BiometricCodeResult> result) {
                super.onNext(result);

                if (result.isSuccess()) {
                    UserInfoManager.getInstance().setBiometricCode(result.getData().biometricCode);
                }
            }
        };

        HttpUtil.getInstance().createApi(UserApi.class)
                .userBiometricRefresh()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
