/*
 * Lets a signed-in user change the login password after confirming the account by an emailed code.
 * The email comes from the cached login result and is shown masked. The send button starts a
 * 60-second countdown and requests a code for the purpose "update_login_password". The complete
 * button checks the code and the two password fields, then sends them with the username and email
 * under the same purpose, closing the screen on success.
 */
package cn.fenreria.ui.personal.info;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.request.CodeRequestMain;
import cn.fenreria.entity.request.UpdateLoginPswRequest;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IEmailRequest;
import cn.fenreria.http.iApi.IUserRequest;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginPswActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.email_verify_et)
    EditText emailVerifyEt;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    @BindView(R.id.psw_input_et)
    EditText pswInputEt;
    @BindView(R.id.confirm_psw_input_et)
    EditText confirmPswInputEt;
    @BindView(R.id.complete_btn)
    Button completeBtn;

    /**
     * Kept so that onDestroy can cancel the countdown.
     */
    private CountDownTimer countDownTimer;

    private IUserRequest userApi;
    private IEmailRequest emailApi;
    /**
     * Stays null when no login result is cached, and sendEmailCode then refuses to send.
     */
    private String email;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_psw;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        // Only the first tap in each two-second window reaches submitNewPassword.
        addHttpRequest(com.jakewharton.rxbinding2.view.RxView.clicks(completeBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            submitNewPassword();
        }));

    }

    /**
     * An empty or null email only shows a toast. Otherwise the countdown starts before the request
     * is sent, so the button is locked even if the request fails. The request carries just the
     * purpose string, and the server message is shown only when data is non-null and code is 1.
     */
    private void sendEmailCode(String email) {
        if (!TextUtils.isEmpty(email)) {
            startCountDown(60);
            CodeRequestMain codeRequest = new CodeRequestMain("update_login_password");

            addHttpRequest(emailApi.sendEmailCode2Main(codeRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        if(resp.getData() != null && resp.getCode()==1){
                            toast(resp.getMessage());
                        }
                    }, new HttpError()));

        } else {
            toast("请检查您是否已经绑定邮箱");
        }
    }

    /**
     * Example: a count of 60 gives 60000 ms. A tick with 59400 ms left shows "59s" and disables
     * the button. During the last second the text shows "0s", and the button stays disabled from
     * earlier ticks until onFinish re-enables it and sets the resend label.
     */
    public void startCountDown(int count) {
        countDownTimer = new CountDownTimer(count * 1000, 1) {

            @Override
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                sendVerifyBtn.setText(sec + "s");
                if (sec >= 1) {
                    sendVerifyBtn.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                sendVerifyBtn.setText("重新发送");
                sendVerifyBtn.setEnabled(true);
            }
        }.start();
    }


    @Override
    public void initData() {

        toolbarTitle.setText("登录密码");
        setToolBar(toolbar, true, false, false);

        // With no cached login result, the email field keeps its layout text and email stays null.
        LoginResult data = UserManager.getInstance().getLoginResult();
        if(data != null){
            email = data.getEmail();
            emailTv.setText(ListUtils.maskEmail(email));
        }

        userApi = HttpUtil.getInstance().createApi(IUserRequest.class);
        emailApi = HttpUtil.getInstance().createApi(IEmailRequest.class);
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops the ticks so they no longer touch the button after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.send_verify_btn})
    public void onViewClicked(View view) {
        // The send button is the only view routed here.
        switch (view.getId()) {
            case R.id.send_verify_btn:
                sendEmailCode(email);
                break;
        }
    }

    /**
     * Checks in order: the code, then that both password fields are filled, then that they match;
     * each failure shows its own toast. Inputs are trimmed, so whitespace-only text counts as
     * empty. Without a cached login result, nothing happens and no toast is shown.
     */
    public void submitNewPassword() {
        LoginResult data = UserManager.getInstance().getLoginResult();
        if(data != null){
            String username = data.getUsername();
            String emailCode = emailVerifyEt.getText().toString().trim();
            String psw = pswInputEt.getText().toString().trim();
            String confirmPsw = confirmPswInputEt.getText().toString().trim();
            if(!TextUtils.isEmpty(emailCode)){
                if(!TextUtils.isEmpty(psw) && !TextUtils.isEmpty(confirmPsw)){
                    if(psw.equals(confirmPsw)){
                        // The purpose string matches the one used when requesting the code.
                        UpdateLoginPswRequest request = new UpdateLoginPswRequest(username,email,"update_login_password",emailCode,psw,confirmPsw);
                        addHttpRequest(userApi.updateLoginPsw(request)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(resp -> {
                                    // Success requires non-null data and code 1; it closes the
                                    // screen. Any other response shows the same fixed error toast
                                    // instead of the server message.
                                    if(resp.getData() != null && resp.getCode() == 1){
                                        toast(resp.getMessage());
                                        finish();
                                    } else {
                                        toast("密码格式或验证码错误");
                                    }
                                },new HttpError()));
                    } else {
                        toast("两次输入的密码不相同");
                    }
                } else {
                    toast("请输入密码");
                }
            } else {
                toast("请先输入邮箱验证码");
            }
        }

    }
}
