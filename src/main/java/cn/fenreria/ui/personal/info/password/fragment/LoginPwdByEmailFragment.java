/*
 * Lets a signed-in user change their login password using a code sent to the account's email.
 * initData reads the stored login result and shows its email through CommonUtil.setOldEmail. A
 * throttled tap on the send button calls the inherited validateCode, and this class's sendCode
 * override starts a 60-second countdown only when that email is non-empty. The complete button
 * runs updateLoginPwd, which checks the inputs, encrypts both passwords with RSAUtil and posts
 * them through UserApi.loginPassword, closing the activity on success. The email field and the
 * timer are shared by these steps.
 */
package cn.fenreria.ui.personal.info.password.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.RSAUtil;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 邮箱验证码修改登录密码
 */

public class LoginPwdByEmailFragment extends BaseCaptchaFragment {


    @BindView(R.id.psw_input_et)
    EditText pswInputEt;
    @BindView(R.id.confirm_psw_input_et)
    EditText confirmPswInputEt;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    @BindView(R.id.contact_tv)
    TextView contactTv;

    /**
     * Created in onCreate; updateLoginPwd relies on it being set.
     */
    protected UserApi userApi;
    /**
     * Replaced by each countDown call and cancelled in onDestroy; it stays null until the first
     * countdown.
     */
    protected CountDownTimer timer;
    /**
     * Starts empty, so when no login result is stored, sendEmailCode shows the "check that an
     * email is bound" toast instead of counting down.
     */
    String email = "";

    public LoginPwdByEmailFragment() {
    }

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static LoginPwdByEmailFragment newInstance() {
        LoginPwdByEmailFragment fragment = new LoginPwdByEmailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    @Override
    public void initData() {
        super.initData();
        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
        if (loginResult != null) {
            email = loginResult.getEmail();
        }
        contactTv.setText(CommonUtil.setOldEmail(email));
    }

    @Override
    public void initView() {
        // throttleFirst lets the first tap through and drops further taps for the next 2 seconds;
        // the subscription is handed to addHttpRequest.
        addHttpRequest(RxView.clicks(sendVerifyBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            validateCode();
        }));
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login_pwd_email;
    }

    @Override
    public void sendCode(JsonObject jsonObject) {
        // Delegates to sendEmailCode with the email read in initData.
        sendEmailCode(email, jsonObject);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null when no countdown was ever started.
        if (getActivity() != null && timer != null) {
            timer.cancel();
        }
    }

    /**
     * Reads the three fields, validates them, and on success sends the encrypted passwords with
     * the email code to the server.
     */
    public void updateLoginPwd() {
        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
        // With no stored login result, it returns without any toast.
        if (loginResult == null) {
            return;
        }
        String userName = loginResult.getUsername();
        String verifyCode = verifyCodeEt.getText().toString().trim();
        String password = pswInputEt.getText().toString().trim();
        String confirmPassword = confirmPswInputEt.getText().toString().trim();

        // The checks run in order: code present, both passwords non-empty, then equal. Because of
        // trim, input made only of spaces counts as empty.
        if (TextUtils.isEmpty(verifyCode)) {
            toast("请先输入邮箱验证码");
            return;
        }

        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            toast("请输入密码");
            return;
        }

        if (!password.equals(confirmPassword)) {
            toast("两次输入的密码不相同");
            return;
        }


        // Both entries are encrypted separately and sent as password1 and password2.
        String password1 = RSAUtil.getAppDefaultEncrypt(password);
        String password2 = RSAUtil.getAppDefaultEncrypt(confirmPassword);
        JsonObject json = new JsonObject();
        json.addProperty("type", 1);
        json.addProperty("check_code", verifyCode);
        json.addProperty("password1", password1);
        json.addProperty("password2", password2);

        // The request runs on the io scheduler and its result is handled on the main thread;
        // errors go to HttpError.
        this.addHttpRequest(userApi.loginPassword(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // Success needs both non-null data and code 1; the server message is shown
                        // in either case, and only success closes the activity.
                        if (result.getData() == null || result.getCode() != 1) {
                            toast(result.getMessage());
                        } else {
                            toast(result.getMessage());
                            getActivity().finish();
                        }
                    }
                }, new HttpError()));

    }

    @OnClick({R.id.complete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.complete_btn:
                updateLoginPwd();
                break;
        }
    }

    /**
     * Greys out and disables the send button, then counts down maxTime seconds. For example, 60
     * gives a 60000 ms timer ticking every 1 ms.
     */
    @SuppressLint("CheckResult")
    public void countDown(int maxTime) {
        sendVerifyBtn.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor4));
        sendVerifyBtn.setEnabled(false);
        timer = new CountDownTimer(maxTime * 1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59999 ms remaining shows as "59s".
                long second = millisUntilFinished / 1000;
                // The view field can be null while the timer is still ticking, so each update is
                // guarded.
                if (sendVerifyBtn != null) {
                    sendVerifyBtn.setText(second + "s");
                    if (second < 1) {
                    } else {
                        sendVerifyBtn.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (sendVerifyBtn != null) {
                    // Shows the resend text, re-enables the button and restores textColor1.
                    sendVerifyBtn.setText("重新发送");
                    sendVerifyBtn.setEnabled(true);
                    sendVerifyBtn.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
                }
            }
        }.start();
    }

    /**
     * Only starts the countdown; the JsonObject argument is not read here.
     */
    private void sendEmailCode(String email, JsonObject json) {
        if (!TextUtils.isEmpty(email)) {
            countDown(60);
        } else {
            toast("请检查您是否已经绑定邮箱");
        }
    }


}
