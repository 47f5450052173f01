/*
 * Lets the signed-in user close their account, in a fixed order of steps. The user must tick the
 * agreement view and confirm a warning dialog. The server close check then either allows closing
 * or returns a business code that opens a matching dialog. Next an SMS code dialog appears, whose
 * get-code action runs a captcha before the code is sent. The typed code is submitted to close the
 * account. Only after that succeeds does the screen end the server session, clear all local login
 * state and return to MainActivity.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.ActivityAccountLogoutBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LogoutCloseCheckParam;
import cn.fenreria.entity.request.UserCloseParam;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.event.PageEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.GTCaptchaHelper;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.cdk.CdkSellerSettingActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6VCode;
import cn.fenreria.ui.personal.wallet.CashActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class AccountLogoutActivity extends SmartActivity {
    private ActivityAccountLogoutBinding viewBinding;
    /**
     * Created once in onCreateScaffold, and every request method below uses it, so none of them
     * may run before that setup.
     */
    private UserApi userApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleLayoutBinding titleLayout = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        setSupportToolBar(titleLayout.toolbar);
        titleLayout.toolbarTitle.setText("账号注销");
        setTitleBar(titleLayout);

        viewBinding = ActivityAccountLogoutBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);


        viewBinding.readAgreementView.setOnClickListener(onClickListener);
        viewBinding.confirmView.setOnClickListener(onClickListener);
        // After the user passes the captcha, the client hands its result JSON to sendCode; the
        // client is released again in onDestroy.
        client = GTCaptchaHelper.getNormalClient(this, this::sendCode);
    }

    GTCaptcha4Client client;

    /**
     * Starts the captcha challenge. A null client is skipped silently, and any exception becomes a
     * long toast instead of a crash.
     */
    protected void validateCode() {
        try {
            if (client != null) {
                client.verifyWithCaptcha();
            }
        } catch (Exception e) {
            ToastHelper.showLongToast(MyApplication.getContext(), "发送验证码异常");
        }
    }


    /**
     * Adds the account-closing type to the captcha payload so the shared send-code endpoint sends
     * an SMS for this purpose, then requests it.
     */
    private void sendCode(JsonObject jsonObject) {
        jsonObject.addProperty("type", "account_close");
        Disposable disposable = userApi.cashSendCode(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // On success, runs a 60-second countdown on the code dialog's right-hand
                        // text view; the countdown is skipped if that view is absent.
                        if (vCodeDialog.getRightTv() != null)
                            CommonUtil.startTime(vCodeDialog.getRightTv(), 60L);
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        return;
                    }
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }, new HttpError());
        addDisposable(disposable);
    }

    /**
     * Asks the server whether this account may be closed. Success goes straight to SMS
     * verification, each of the three CheckCodeEnum codes opens its own dialog, and any other
     * failure only shows the server message.
     */
    private void checkLogout() {
        ProgressDialogHelper.show(this, "注销检查中...");

        AppObserver2 observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    logout();
                    return;
                }
                // For example, result code 410018 matches BALANCE and opens a dialog whose button
                // leads to CashActivity.
                if (result.getCode() == CheckCodeEnum.BALANCE.getCode()) {
                    closeCheckDialog(result.getMessage(), CheckCodeEnum.BALANCE.getCode(), CashActivity.class);
                    return;
                }
                if (result.getCode() == CheckCodeEnum.CDK.getCode()) {

                    closeCheckDialog(result.getMessage(), CheckCodeEnum.CDK.getCode(), CdkSellerSettingActivity.class);
                    return;
                }
                // IP is the only blocking code the user may override: its dialog lets them go on
                // to SMS verification.
                if (result.getCode() == CheckCodeEnum.IP.getCode()) {

                    closeCheckDialog(result.getMessage(), CheckCodeEnum.IP.getCode(), null);
                    return;
                }
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
            }
        };


        LogoutCloseCheckParam checkParam = new LogoutCloseCheckParam();
        userApi.userCloseCheck(checkParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ProgressDialogHelper.dismiss())
                .subscribe(observer);
    }

    /**
     * BALANCE and CDK get a single button that opens clazz when it is non-null. IP gets a cancel
     * button and a button that calls logout(). Any other code shows no dialog.
     */
    private void closeCheckDialog(String message, int code, Class<?> clazz) {
        if (code == CheckCodeEnum.BALANCE.getCode() || code == CheckCodeEnum.CDK.getCode()) {
            SimpleDialog.with(this)
                    .setTitle("")
                    .setMessage(message)
                    .setRightItem(new ButtonItem("前往提现", v -> {
                        if (clazz != null) {
                            goActivity(clazz);
                        }
                    }))
                    .show();
        }

        if (code == CheckCodeEnum.IP.getCode()) {
            SimpleDialog.with(this)
                    .setTitle("")
                    .setMessage(message)
                    .setLeftItem(new ButtonItem("取消", v -> {

                    }))
                    .setRightItem(new ButtonItem("注销", v -> {
                        logout();
                    }))
                    .show();
        }

    }

    /**
     * Submits the close request with the SMS code the user typed as checkCode. Only on success
     * does it go on to server sign-out and local clearing; otherwise it shows a toast and the user
     * stays signed in.
     */
    private void logouted(String checkCode) {
        ProgressDialogHelper.show(this, "注销中...");
        AppObserver2 observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    callLogout();
                    return;
                }
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
            }
        };


        UserCloseParam closeParam = new UserCloseParam();
        closeParam.checkCode = checkCode;
        userApi.userClose(closeParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ProgressDialogHelper.dismiss())
                .subscribe(observer);
    }

    /**
     * Removes the saved user preferences and the cached userInfo. It then posts a LOGOUT refresh
     * and a PERSONAL page event so listening screens update, and only then starts MainActivity.
     */
    private void clearLocalLogin() {
        YG.clearAlias(this);
        UserInfoManager.getInstance().clearUserPreferences();
        CommonUtil.userInfo = null;
        EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGOUT));
        EventBus.getDefault().post(new PageEvent(PageType.PERSONAL));

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    private void callLogout() {
        {
            // 无论服务端登出是否成功，本地都清除登录状态
            AppObserver2 observer = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult result) {
                    clearLocalLogin();
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs first so the base observer still handles the error, and
                    // the local login state is cleared after it.
                    super.onError(e);
                    clearLocalLogin();
                }
            };

            // No doFinally is chained here because no progress dialog is shown for this request.
            userApi.logOut()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha client created in onCreateScaffold.
        GTCaptchaHelper.destroyClient(client);
    }

    /**
     * Builds and shows the SMS code dialog. The string passed to the listener's inputPassword is
     * used as the SMS code for logouted.
     */
    private void logout() {
        IpaymentListenter iPayment = new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                // The dialog is dismissed before the close request starts; input is ignored if the
                // dialog field is null.
                if (vCodeDialog != null) {
                    vCodeDialog.dismiss();
                    logouted(password);
                }
            }
        };

        vCodeDialog = new TemplateDialog6VCode(AccountLogoutActivity.this, "请输入短信验证码", "为保证账号安全，请输入手机安全验证码", "获取验证码", iPayment) {
            @Override
            public void jumpLink() {
                // Runs when the user asks for a code. If a login record exists but has an empty
                // phone number, the user is told to set one first. A missing record, or an
                // exception while reading it, still goes on to the captcha.
                try {
                    LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
                    if (null != loginResult && TextUtils.isEmpty(loginResult.getPhone())) {
                        ToastHelper.showToast(MyApplication.getContext(), "请先设置手机号");
                        return;
                    }
                } catch (Exception e) {

                }

                validateCode();
            }
        };
        vCodeDialog.show();
    }

    /**
     * Set each time logout() runs; sendCode reads its right-hand view for the countdown.
     */
    TemplateDialog6VCode vCodeDialog;


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The agreement view's selected state serves as the checkbox value and flips on each
            // tap.
            if (v == viewBinding.readAgreementView) {
                boolean selected = viewBinding.readAgreementView.isSelected();
                viewBinding.readAgreementView.setSelected(!selected);
            }

            if (v == viewBinding.confirmView) {
                // The agreement must be selected before anything happens; after that, a second
                // confirmation appears. Only its continue button cancels the dialog and runs
                // checkLogout.
                if (!viewBinding.readAgreementView.isSelected()) {
                    ToastHelper.showToast(AccountLogoutActivity.this, "请先阅读并同意上述内容");
                    return;
                }

                SimpleDialog.with(v.getContext())
                        .setLeftItemText("暂不注销")
                        .setRightItem(new ButtonItem("继续注销", (dialog, which) -> {
                            dialog.cancel();
                            checkLogout();
                        }))
                        .setTitle("温馨提示：")
                        .setMessage("申请注销期间，7日内不可重新注册，多次注销后，将禁止您重新注册IGXE账号。")
                        .show();

            }
        }
    };

    // 注销检查接口返回的业务码
    public enum CheckCodeEnum {
        /**
         * Business codes returned by the close check, compared with result.getCode() in
         * checkLogout and closeCheckDialog.
         */
        BALANCE(410018),
        CDK(410300),
        IP(410301),
        ;

        private int code;

        CheckCodeEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        /**
         * Enum constants are single shared instances, so a change here applies to every comparison
         * in this class.
         */
        public void setCode(int code) {
            this.code = code;
        }
    }

}
