/*
 * Runs the phone-code sign-in screen. initView reads the account and phone passed in the launching
 * Intent, masks the phone for display, and closes the screen if no phone was given. Tapping the
 * code button posts a send-code request and starts a 60-second countdown on that button. Tapping
 * sign in posts the typed code with the same account and phone; on a success code it stores the
 * returned user data and token and moves to the main screen. Both requests run on the IO
 * scheduler, deliver results on the main thread and are passed to addHttpRequest, and onDestroy
 * cancels the countdown.
 */
package cn.fenreria.ui.activity.login;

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
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IUserRequest;
import cn.fenreria.ui.activity.MainActivity;
import cn.fenreria.ui.activity.WebBrowserActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ValidateUtils;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VerifyActivity extends BaseActivity {
    @BindView(R.id.sign_in_button)
    Button signInButton;
    @BindView(R.id.autoTv_verify_phone)
    TextView verifyPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.btn_get_verify)
    Button btnGetVerify;
    @BindView(R.id.tv_verify_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_verify_register)
    TextView tvRegister;
    @BindView(R.id.verify_phone_tv)
    TextView verifyPhoneTv;

    /**
     * Created in initView and used by both the send-code and login requests, so neither request
     * can run before initView.
     */
    private IUserRequest userRequest;
    /**
     * Read from the "account" extra and sent unchanged in both request bodies.
     */
    private String account;
    /**
     * Read from the "phone" extra and sent unchanged in both requests; if it is empty or missing,
     * the screen closes during initView.
     */
    private String phone;
    /**
     * Holds the latest timer so onDestroy can cancel it; it stays null until the code button is
     * first tapped.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    public void initView() {
        super.initView();
        account = getIntent().getStringExtra("account");
        phone = getIntent().getStringExtra("phone");

        userRequest = HttpUtil.getInstance().createApi(IUserRequest.class);

        // TextUtils.isEmpty treats a missing extra (null) the same as an empty string, so either
        // one shows the toast and closes the screen.
        if (!TextUtils.isEmpty(phone)) {
            String newPhone = CommonUtils.maskPhone(phone);
            verifyPhone.setText(newPhone);
        } else {
            toast("手机号为空");
            finish();
        }
    }

    @OnClick({R.id.sign_in_button, R.id.btn_get_verify, R.id.tv_verify_forget_password, R.id.tv_verify_register, R.id.tv_service_agreement})
    public void onViewClicked(View view) {
        // Only the agreement case fills this bundle; it carries the page address under the
        // "extra_url" key for WebBrowserActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.sign_in_button://登录
                login();
                break;
            case R.id.btn_get_verify://获取验证码
                sendVerifyCode();
                // The countdown starts as soon as the request is queued, not when its response
                // arrives.
                startCountDown(60);//开始倒计时
                break;
            case R.id.tv_verify_forget_password://忘记密码
                goActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_verify_register://快读注册
                goActivity(RegisterActivity.class);
                break;
            case R.id.tv_service_agreement:
                bundle.putString("extra_url", "https://www.shopapp.example/rest/app/home/user/protocol");
                goActivity(WebBrowserActivity.class, bundle);
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // The body names the account and phone to text, sets the fixed prefix 86 and marks the
        // code's purpose as "login_phone"; login sends the same four fields together with the
        // code.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", account);
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("mobile_prefix", "86");
        jsonObject.addProperty("type", "login_phone");

        // Subscribing on the IO scheduler keeps the network call off the main thread, and
        // observing on the main thread lets onSendCodeResult show toasts; network failures go to
        // HttpError, and the returned Disposable is handed to addHttpRequest.
        addHttpRequest(userRequest.sendCode(jsonObject).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onSendCodeResult(result), new HttpError()));
    }

    /**
     * A null result shows nothing; any non-null result shows the server's message, whatever its
     * code.
     */
    private void onSendCodeResult(BaseResult result) throws Exception {
        if (result != null) {
            if (result.getCode() == 1) {
                toast(result.getMessage());
            } else {
                toast(result.getMessage());
            }
        }
    }

    /**
     * 登录
     */
    private void login() {

        // The progress message is shown before the input is read; doFinally on the request
        // dismisses it when the call completes, fails or is disposed.
        showProgressBar("正在登录，请等待...");
        // Stays 0 when the field is empty; otherwise text such as "123456" is parsed to 123456 and
        // sent as check_code.
        int code = 0;
        String verifyCode = CommonUtils.getText(etVerifyCode);
        if (verifyCode.equals("")) {
            toast("您还未输入验证码");
        } else {
            code = Integer.parseInt(verifyCode);
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", account);
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("mobile_prefix", "86");
        jsonObject.addProperty("type", "login_phone");
        jsonObject.addProperty("check_code", code);
        // client_type is the fixed string "2", and m_code is the device's machine code from
        // CommonUtils.
        jsonObject.addProperty("client_type", "2");
        jsonObject.addProperty("m_code", CommonUtils.getMachineCode(this));

        addHttpRequest(
                userRequest.codeLogin(jsonObject)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> dismissProgress())
                        .subscribe(result -> onLoginResult(result), new HttpError())
        );

    }

    /**
     * 处理登录结果
     */
    private void onLoginResult(BaseResult result) throws Exception {
        // Only a code of 1 counts as success. Any other code shows the server message, and a null
        // result or null data leaves the screen as it is.
        if (result != null) {
            if (result.getCode() == 1) {
                // If the success payload is not a LoginResult, this cast throws
                // ClassCastException.
                LoginResult loginResult = (LoginResult) result.getData();

                if (loginResult != null) {
                    // The whole user object is saved first. The email is saved separately only
                    // when it passes isValidEmail, and the Steam id only when it is non-empty. The
                    // token is saved in every case before the screen is left.
                    UserManager.getInstance().saveUser(loginResult);
                    if (ValidateUtils.isValidEmail(loginResult.getEmail())) {//用户邮箱
                        UserManager.getInstance().saveEmail(loginResult.getEmail());
                    }
                    if (!TextUtils.isEmpty(loginResult.getSteam_uid())) {//用户steamId
                        UserManager.getInstance().saveSteamUid(loginResult.getSteam_uid());
                    }
                    UserManager.getInstance().saveToken(loginResult.getToken());//用户token

                    // Runs only after the user data and token are stored.
                    skipActivity(MainActivity.class);//跳转到程序首页
                }
            } else {
                toast(result.getMessage());
            }
        }

    }

    /**
     * 验证码开始计时
     *
     * @param times 时间大小(秒)
     */
    public void startCountDown(int times) {
        // The total is times seconds in milliseconds (60 gives 60000) with a 1 ms interval, so
        // onTick runs far more often than once a second; the visible label changes only when the
        // whole-second value does.
        countDownTimer = new CountDownTimer(times * 1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetVerify.setBackgroundResource(R.drawable.shape_verify_btn_gray_bg);
                // Integer division truncates, so 59999 ms left shows "59s" and the last partial
                // second shows "0s".
                long second = millisUntilFinished / 1000;
                btnGetVerify.setText(second + "s");
                // The button is disabled while at least one full second remains; onFinish
                // re-enables it.
                if (second >= 1) {
                    btnGetVerify.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                // Restores the green background and the resend label so a new code can be
                // requested.
                btnGetVerify.setBackgroundResource(R.drawable.shape_verify_btn_green_bg);
                btnGetVerify.setText("重新发送");
                btnGetVerify.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the keyboard whenever the screen leaves the foreground.
        CommonUtils.hideSoftKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls that would touch the button after the
        // screen is gone; null means the code button was never tapped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
