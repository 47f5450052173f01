/*
 * Runs the SMS-code login screen as a transition Scene owned by LoginActivity. The phone field may
 * show a masked form of a saved phone, and getPlaintextPhone swaps that masked text back for the
 * real number before any request. Asking for a code goes through a captcha client with getVerify
 * as its callback; getVerify sends the code request, and dealVerifyCode then reveals the code
 * field and starts a 60-second resend timer. loginByCode and login validate input and post to one
 * of two login endpoints, handing the response to LoginActivity.dealLoginResult. destroy stops the
 * timer and releases the captcha client.
 */
package cn.fenreria.ui.account;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Scene;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.constant.MyConstant;
import cn.fenreria.databinding.LoginCodeSceneBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.GTCaptchaHelper;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.EditTextUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PhoneLoginScene extends Scene {
    private final LoginCodeSceneBinding codeSceneBinding;
    private final LoginActivity loginActivity;
    /**
     * Not final, because login recreates it if it is null.
     */
    private UserApi userApi;
    /**
     * plaintextPhone and ciphertextPhone are kept as a pair: the masked value is what the field
     * shows, and the plain value is what gets sent.
     */
    private String plaintextPhone = null;
    private String ciphertextPhone = null;
    /**
     * Set by countDown on each successful code send; destroy cancels the last one.
     */
    private CountDownTimer timer;
    private final GTCaptcha4Client client;

    public PhoneLoginScene(LoginActivity loginActivity, ViewGroup sceneRoot, LoginCodeSceneBinding binding) {
        super(sceneRoot, binding.getRoot());
        this.loginActivity = loginActivity;
        this.codeSceneBinding = binding;
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // The captcha client is given getVerify as its callback.
        client = GTCaptchaHelper.getAutoLoginClient(loginActivity, this::getVerify);

        // A phone under verification is shown first, but the saved login phone below overwrites it
        // when one exists.
        if(!TextUtils.isEmpty(loginActivity.verifyPhone)){
            binding.etPhone.setText(loginActivity.verifyPhone);
        }
        EditTextUtils.addSpaceFilter(binding.etPhone);

        // Hides the hint while the field has focus; the empty catch swallows any failure of
        // setHint.
        binding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                codeSceneBinding.etPhone.setHint(hasFocus ? "" : "手机号");
            }catch (Exception e){
            }
        });
        binding.etCode.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                codeSceneBinding.etCode.setHint(hasFocus ? "" : "请输入验证码");
            }catch (Exception e){
            }
        });
        initEvent();
        // Only the first saved phone is used. Its masked form fills the field with the cursor at
        // the end, so an unchanged field resolves back to phones[0].
        String[] phones = UserInfoManager.getInstance().getLoginPhone();
        if (phones != null && phones.length > 0) {
            plaintextPhone = phones[0];
            ciphertextPhone = CommonUtil.setOldPhone(plaintextPhone);
            codeSceneBinding.etPhone.setText(ciphertextPhone);
            codeSceneBinding.etPhone.setSelection(ciphertextPhone.length());

        }
    }

    public void initEvent() {
        codeSceneBinding.tvType.setOnClickListener(onClickListener);
        codeSceneBinding.tvVerifyCode.setOnClickListener(onClickListener);
        codeSceneBinding.tvTimer.setOnClickListener(onClickListener);
        codeSceneBinding.tvCodeLogin.setOnClickListener(onClickListener);
    }

    /**
     * Applies only while the phone field has focus; otherwise both stored values and the field
     * stay as they were.
     */
    public void setPhone(String ciphertextPhone,String plaintextPhone){
        if(codeSceneBinding.etPhone.hasFocus()){
            this.plaintextPhone = plaintextPhone;
            this.ciphertextPhone = ciphertextPhone;
            codeSceneBinding.etPhone.setText(ciphertextPhone);
            codeSceneBinding.etPhone.setSelection(ciphertextPhone.length());
        }
    }

    /**
     * Example: with ciphertextPhone set from a saved number, a field still showing exactly that
     * masked text returns the saved plaintext, while any edit returns the typed text as is. With
     * no saved phone, ciphertextPhone is null, so any non-null field text is returned unchanged.
     */
    private String getPlaintextPhone(String phone) {
        return TextUtils.equals(phone, ciphertextPhone) ? plaintextPhone : phone;
    }

    /**
     * Debounced, so a quick double tap does not start two captchas or two logins.
     */
    private final View.OnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if(v == codeSceneBinding.tvType){
                loginActivity.resetVerifyLogin();
                loginActivity.goAccountLoginScene();
            }else if(v == codeSceneBinding.tvVerifyCode || v == codeSceneBinding.tvTimer){
                // Both the send button and the timer text start a captcha. The timer is disabled
                // during the countdown, so it only acts after onFinish re-enables it.
                if (TextUtils.isEmpty(codeSceneBinding.etPhone.getText().toString())) {
                    ToastHelper.showToast(loginActivity, "手机号不能为空");
                    return;
                }
                // The captcha runs inside loginActivity.checkRead's callback rather than directly.
                loginActivity.checkRead(new LoginActivity.CheckRead() {
                    @Override
                    public void read() {
                        client.verifyWithCaptcha();
                    }
                });
            }else if(v == codeSceneBinding.tvCodeLogin){
                loginByCode();
            }

        }
    };

    /**
     * Only checks that the phone field is non-empty; the code itself is checked later in login.
     */
    public void loginByCode() {
        String phone = codeSceneBinding.etPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast(loginActivity, "你输入的手机号错误");
            return;
        }
        loginActivity.checkRead(this::login);
    }


    private void login() {
        String checkCodeStr = CommonUtil.getStringByView(codeSceneBinding.etCode);
        int checkCode = 0;
        boolean codeState = true;
        if (checkCodeStr.equals("")) {
            ToastHelper.showToast(loginActivity, "您还未输入验证码");
            codeState = false;
        } else {
            try {
                // Non-numeric input stops here with a toast.
                checkCode = Integer.parseInt(checkCodeStr);
            } catch (Exception e) {
                ToastHelper.showToast(loginActivity, "验证码格式有误");
                codeState = false;
            }
        }
        if (!codeState) {
            return;
        }
        // The progress dialog is shown only after validation passes, and doFinally dismisses it
        // whether the request completes or fails.
        ProgressDialogHelper.show(loginActivity, "正在登录");
        JsonObject jsonObject = new JsonObject();
        // Resolves the masked saved number to its plain form. The request sends the code as the
        // original string rather than the parsed int, so an input of 0123 is sent as 0123, not
        // 123.
        String plaintextPhone = getPlaintextPhone(codeSceneBinding.etPhone.getText().toString());
        jsonObject.addProperty("phone", plaintextPhone);

        jsonObject.addProperty("mobile_prefix", "86");
        jsonObject.addProperty("check_code", checkCodeStr);
        jsonObject.addProperty("client_type", "2");
        jsonObject.addProperty("m_code", CommonUtil.getUniqueId(loginActivity));

        if (userApi == null) {
            userApi = HttpUtil.getInstance().createApi(UserApi.class);
        }

        // Both branches share this observer, which records the login method before handing the
        // result to LoginActivity.
        AppObserver2<BaseResult<LoginResult>> observer = new AppObserver2<BaseResult<LoginResult>>(loginActivity) {
            @Override
            public void onResponse(BaseResult<LoginResult> baseResult) {
                loginActivity.loginMethod = "验证码登录";
                loginActivity.dealLoginResult(baseResult);
            }
        };

        // This branch applies only when the activity is in verify mode and the resolved phone
        // equals verifyPhone exactly. It adds type and username and posts to codeLogin.
        if(loginActivity.isVerify && plaintextPhone.equals(loginActivity.verifyPhone)){
            jsonObject.addProperty("type","login_phone");
            jsonObject.addProperty("username",loginActivity.verifyAccount);
            userApi.codeLogin(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(observer);

        }else {
            // Any other case clears the verify state before posting to autoLogin.
            loginActivity.resetVerifyLogin();
            userApi.autoLogin(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(observer);
        }
    }


    /**
     * Adds the resolved phone and client type to the object the captcha hands over and requests a
     * code. No progress dialog is shown for this request.
     */
    private void getVerify(JsonObject object) {
        String phone = codeSceneBinding.etPhone.getText().toString();
        object.addProperty("phone", getPlaintextPhone(phone));
        object.addProperty("client_type", MyConstant.ANDROID);
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(loginActivity) {
            @Override
            public void onResponse(BaseResult baseResult) {
                dealVerifyCode(baseResult);
            }
        };
        userApi.autoLoginSendCode(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * A null result is ignored. On success, the send button is swapped for the code field and
     * timer and a 60-second countdown starts. Code 410016 opens a dialog with the server message
     * and a single right-side button, and any other failure shows the message as a toast.
     */
    private void dealVerifyCode(BaseResult baseResult) {
        if (baseResult != null) {
            if (baseResult.isSuccess()) {
                codeSceneBinding.tvVerifyCode.setVisibility(View.GONE);
                codeSceneBinding.etCode.setVisibility(View.VISIBLE);
                codeSceneBinding.tvTimer.setVisibility(View.VISIBLE);
                countDown(60);
                ToastHelper.showToast(loginActivity, baseResult.getMessage());
            } else if (baseResult.getCode() == 410016) {
                ButtonItem button = new ButtonItem("继续注册") {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        super.onClick(dialog, v);
                    }
                };

                ButtonItem button1 = new ButtonItem("更换手机号");

                SimpleDialog simpleDialog = SimpleDialog.with(loginActivity);
                simpleDialog.setMessage(baseResult.getMessage())
                        .setRightItem(button1)
                        .show();
            } else {
                ToastHelper.showToast(loginActivity, baseResult.getMessage());
            }
        }

    }


    /**
     * Example: countDown(60) runs for 60000 ms, and a tick at 59500 ms left shows 59s because the
     * division truncates. onFinish then restores the resend label and re-enables the timer view.
     */
    private void countDown(int second) {
        codeSceneBinding.tvTimer.setEnabled(false);
        timer = new CountDownTimer(second * 1000, 1) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                if (codeSceneBinding.tvTimer == null) {
                    return;
                }
                codeSceneBinding.tvTimer.setText(seconds + "s");
            }

            public void onFinish() {
                if (codeSceneBinding.tvTimer == null) {
                    return;
                }
                codeSceneBinding.tvTimer.setText("重新发送");
                codeSceneBinding.tvTimer.setEnabled(true);
            }
        }.start();
    }

    /**
     * Cancels a running countdown so its callbacks stop touching views, then releases the captcha
     * client.
     */
    public void destroy(){
        if (timer != null) {
            timer.cancel();
        }
        GTCaptchaHelper.destroyClient(client);
    }

}
