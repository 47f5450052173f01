/*
 * Lets a signed-in user change their payment password using a code sent to the account's email.
 * initData closes the activity when no login result is stored; otherwise it keeps the email and
 * shows it through CommonUtil.setOldEmail. The send button calls validate, which hands off to the
 * inherited validateCode, and the sendCode override starts a 60-second countdown only when the
 * email is non-empty. The complete button runs updatePwd, which checks the inputs, encrypts both
 * passwords with RSAUtil and sends an UpdatePayPswRequest through UserApi.updatePayPsw, closing
 * the activity on success.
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
import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.request.UpdatePayPswRequest;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.RSAUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PayPwdByEmailFragment extends BaseCaptchaFragment {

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

    protected UserApi userApi;
    protected CountDownTimer timer;

    /**
     * Stays null if initData returns early; TextUtils.isEmpty in sendCode treats null as empty.
     */
    String email;

    public PayPwdByEmailFragment() {
    }

    public static PayPwdByEmailFragment newInstance() {
        return new PayPwdByEmailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the inherited disposables field a new list before any request is added.
        disposables = new ArrayList<>();
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    @Override
    public void initData() {
        super.initData();
        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
        // Without login data there is no email to use, so the screen shows a toast and closes; the
        // return skips the view setup.
        if (loginResult == null) {
            ToastHelper.showToast(MyApplication.getContext(), "登录数据为空,请退出页面重试");
            getActivity().finish();
            return;
        }

        email = loginResult.getEmail();
        contactTv.setText(CommonUtil.setOldEmail(email));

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
        return R.layout.fragment_pay_pwd_email;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null && timer != null) {
            timer.cancel();
        }
    }

    /**
     * Validates the inputs in order (code, then both passwords non-empty, then equal), then sends
     * the email, code and both encrypted passwords.
     */
    public void updatePwd() {
        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
        if (loginResult == null) {
            return;
        }
        String userName = loginResult.getUsername();
        String verifyCode = verifyCodeEt.getText().toString().trim();
        String password = pswInputEt.getText().toString().trim();
        String confirmPassword = confirmPswInputEt.getText().toString().trim();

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

        String password1 = RSAUtil.getAppDefaultEncrypt(password);
        String password2 = RSAUtil.getAppDefaultEncrypt(confirmPassword);
        // Bundles the stored email, the code, both encrypted passwords and a fixed purpose string
        // into one request.
        UpdatePayPswRequest request=new UpdatePayPswRequest(email,verifyCode,password1,password2,"update_pay_password");

        addHttpRequest(userApi.updatePayPsw(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Both outcomes show the server message; only non-null data with code 1 closes
                    // the activity.
                    if (result.getData() == null || result.getCode() != 1) {
                        toast(result.getMessage());
                    } else {
                        toast(result.getMessage());
                        getActivity().finish();
                    }
                }, new HttpError()));
    }

    /**
     * Both buttons share this handler, and the view id selects the action.
     */
    @OnClick({R.id.send_verify_btn, R.id.complete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_verify_btn:
                validate();
                break;
            case R.id.complete_btn:
                updatePwd();
                break;
        }
    }

    /**
     * 验证码倒计时
     */
    @SuppressLint("CheckResult")
    public void countDown(int maxTime) {
        sendVerifyBtn.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor4));
        sendVerifyBtn.setEnabled(false);
        timer = new CountDownTimer(maxTime * 1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59999 ms remaining displays as "59s"; the
                // countdown runs maxTime * 1000 ms, ticking every 1 ms.
                long second = millisUntilFinished / 1000;
                // Guarded because the timer can outlive the view binding.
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
                    sendVerifyBtn.setText("重新发送");
                    sendVerifyBtn.setEnabled(true);
                    sendVerifyBtn.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
                }
            }
        }.start();
    }

    private void validate() {
        validateCode();
    }

    @Override
    public void sendCode(JsonObject jsonObject) {
        // Starts the 60-second countdown only when an email was read in initData; otherwise it
        // asks the user to check that an email is bound.
        if (!TextUtils.isEmpty(email)) {
            countDown(60);
        } else {
            toast("请检查您是否已经绑定邮箱");
        }
    }
}
