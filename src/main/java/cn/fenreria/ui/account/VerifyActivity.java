/*
 * Logs a user in with an SMS code sent to the phone passed in the intent. initView reads the
 * account and phone extras and closes the screen when the phone is empty. The get-code button
 * calls sendCode and starts a 60-second countdown that locks the button, and the sign-in button
 * posts the entered code through codeLogin. A successful login saves the LoginResult, switches to
 * MainActivity and posts a LOGIN RefreshEvent; the other links open registration, password
 * recovery or the user agreement.
 */
package cn.fenreria.ui.account;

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
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.forget.ForgetPasswordV2Activity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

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

    private String phone;
    private String account;

    /**
     * Holds the latest countdown so onDestroy can cancel it.
     */
    private CountDownTimer timer;

    private UserApi userRequest;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verify;
    }

    @Override
    public void initPre() {
        super.initPre();
        setImmersive();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).init();
        // Extras are read here rather than in initData, and userRequest is also created here, so
        // it is null until initView runs.
        account = getIntent().getStringExtra("account");
        phone = getIntent().getStringExtra("phone");

        userRequest = HttpUtil.getInstance().createApi(UserApi.class);
        // An empty or missing phone ends the activity, since both requests send it.
        if (!TextUtils.isEmpty(phone)) {
            String ph = CommonUtil.setOldPhone(phone);
            verifyPhone.setText(ph);
        }else{
            toast("手机号为空");
            finish();
        }
    }

    @OnClick({R.id.sign_in_button, R.id.btn_get_verify, R.id.tv_verify_forget_password, R.id.tv_verify_register, R.id.tv_service_agreement})
    public void onViewClicked(View view) {
        // Only the service agreement case puts anything in this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.sign_in_button: // 登录
                codeLogin();
                break;
            case R.id.btn_get_verify: //获得验证码
                getVerify();
                // The countdown starts at once, without waiting for the sendCode response.
                countDown(60);
                break;
            case R.id.tv_verify_register: //注册
                goActivity(RegisterActivity.class);
                break;
            case R.id.tv_verify_forget_password: //忘记密码
                goActivity(ForgetPasswordV2Activity.class);
                break;
            case R.id.tv_service_agreement:
                bundle.putString("extra_url", AppUrl.USER_PROTOCOL);
                goActivity(WebBrowserActivity.class, bundle);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerify() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", account);
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("mobile_prefix", "86");
        // codeLogin sends the same username, phone, prefix and type again, together with the
        // entered code.
        jsonObject.addProperty("type", "login_phone");
        addHttpRequest(userRequest.sendCode(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The server message is shown whether or not the result code is 1.
                    if (result != null) {
                        if (result.getCode() == 1) {
                            toast(result.getMessage());
                        } else {
                            toast(result.getMessage());
                        }
                    }
                }, new HttpError()));
    }

    /**
     * 短信登录
     */
    private void codeLogin() {
        // The progress bar appears before validation; the parse-failure path dismisses it itself
        // because no request will run to reach doFinally.
        showProgressBar("正在登录，请等待...");
        String code = CommonUtil.getStringByView(etVerifyCode);
        int check_code = 0;
        if (code.equals("")) {
            toast("您还未输入验证码");
        } else {
            try {
                // Parsing only checks that the code is an integer, and the string form is what
                // gets sent. For example "12a4" is rejected, and so is a code too long for int
                // such as "99999999999".
                check_code = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                dismissProgress();
                toast("验证码格式有误");
                return;
            }
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", account);
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("mobile_prefix", "86");
        jsonObject.addProperty("type", "login_phone");
        jsonObject.addProperty("check_code", code);
        jsonObject.addProperty("client_type", "2");
        jsonObject.addProperty("m_code", CommonUtil.getUniqueId(this));

        // doFinally dismisses the progress bar after both success and error.
        addHttpRequest(userRequest.codeLogin(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(result -> {
                    if (result != null) {
                        if (result.getCode() == 1) {
                            LoginResult data = result.getData();
                            // A success code with no data leaves the user on this screen.
                            if (data == null) return;
                            UserInfoManager.getInstance().saveLoginResult(data);
                            // Login data is already saved by the time the LOGIN event reaches
                            // subscribers.
                            skipActivity(MainActivity.class);
                            EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGIN));
                        } else {
                            toast(result.getMessage());
                        }
                    }
                }, new HttpError()));
    }

    //倒计时
    public void countDown(int totalTime) {
        // totalTime is in seconds and is converted to milliseconds, so 60 gives 60000 ms.
        timer = new CountDownTimer(totalTime * 1000, 1) {

            @Override
            public void onTick(long millisUntilFinished) {
                btnGetVerify.setBackgroundResource(R.drawable.rc15_8a8a8afl_bg);
                // Integer division truncates: 59999 ms left shows "59s", and the final second
                // shows "0s".
                long finished = millisUntilFinished / 1000;
                btnGetVerify.setText(finished + "s");
                // Below one second remaining, the enabled state is left as earlier ticks set it
                // until onFinish re-enables the button.
                if (finished >= 1) {
                    btnGetVerify.setEnabled(false);
                }

            }

            @Override
            public void onFinish() {
                // Restores the button's style, label and enabled state so a new code can be
                // requested.
                btnGetVerify.setBackgroundResource(R.drawable.rc15_0b84d3fl_bg);
                btnGetVerify.setText("重新发送");
                btnGetVerify.setEnabled(true);
            }
        }.start();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        CommonUtil.closeSoft(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no later onTick or onFinish touches btnGetVerify
        // after destruction.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
