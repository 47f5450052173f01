/*
 * Lets the user set a new payment password after confirming by emailed code, using the purpose
 * "update_pay_password". The flow matches the login-password screen, with two differences. The
 * email is fetched from the server through requestUserInfo instead of read from the login cache.
 * The update request carries the email, code and both passwords but no username.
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
import cn.fenreria.entity.request.UpdatePayPswRequest;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IEmailRequest;
import cn.fenreria.http.iApi.IUserRequest;
import cn.fenreria.util.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PayPswActivity extends BaseActivity {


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
    @BindView(R.id.verify_et)
    EditText verifyEt;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    @BindView(R.id.pay_input_et)
    EditText payInputEt;
    @BindView(R.id.confirm_pay_input_et)
    EditText confirmPayInputEt;
    @BindView(R.id.complete_btn)
    Button completeBtn;

    /**
     * Held so that onDestroy can stop the countdown.
     */
    private CountDownTimer countDownTimer;

    private IUserRequest userApi;
    private IEmailRequest emailApi;
    /**
     * Stays null until loadUserEmail succeeds, so a send tap before then only shows the bind-email
     * toast.
     */
    private String email;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_psw;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        // Submissions are limited to the first tap in each two-second window.
        addHttpRequest(com.jakewharton.rxbinding2.view.RxView.clicks(completeBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            submitNewPassword();
        }));

    }

    /**
     * A missing email shows a toast. Otherwise the 60-second lock starts first, then the code
     * request for the payment-password purpose is sent. The server message is shown only for
     * non-null data with code 1.
     */
    private void sendEmailCode(String email) {
        if (!TextUtils.isEmpty(email)) {
            startCountDown(60);
            CodeRequestMain codeRequest = new CodeRequestMain("update_pay_password");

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
     * Example: a count of 60 gives 60000 ms. With 42300 ms left the button reads "42s" and is
     * disabled. Below one second it reads "0s" and stays disabled until onFinish restores the
     * resend label and enables it.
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

        toolbarTitle.setText("支付密码");
        setToolBar(toolbar, true, false, false);

        userApi = HttpUtil.getInstance().createApi(IUserRequest.class);
        emailApi = HttpUtil.getInstance().createApi(IEmailRequest.class);

        // Must run after userApi is created on the line above, because it calls userApi.
        loadUserEmail();
    }

    /**
     * Fills email and the masked label only when data is non-null and the response reports
     * success. Otherwise both stay unchanged.
     */
    private void loadUserEmail() {
        addHttpRequest(userApi.requestUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    UserInfoResult data = resp.getData();
                    if (data != null && resp.isSuccess()) {
                        email = data.getEmail();
                        emailTv.setText(ListUtils.maskEmail(email));
                    }
                }, new HttpError()));
    }


    @Override
    protected void onDestroy() {
        // Stops a running countdown so it no longer updates the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.send_verify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_verify_btn:
                sendEmailCode(email);
                break;
        }
    }

    /**
     * Checks the code first, then that both password fields are filled, then that they match, each
     * with its own toast. Trimmed input means whitespace-only text counts as missing.
     */
    public void submitNewPassword() {
        String emailCode = verifyEt.getText().toString().trim();
        String payPsw = payInputEt.getText().toString().trim();
        String confirmPayPsw = confirmPayInputEt.getText().toString().trim();
        if(!TextUtils.isEmpty(emailCode)){
            if(!TextUtils.isEmpty(payPsw) && !TextUtils.isEmpty(confirmPayPsw)){
                if(payPsw.equals(confirmPayPsw)){
                    // The purpose string matches the one sent with the code request.
                    UpdatePayPswRequest request = new UpdatePayPswRequest(email,emailCode,payPsw,confirmPayPsw,"update_pay_password");
                    addHttpRequest(userApi.updatePayPsw(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(resp -> {
                                // Non-null data with code 1 closes the screen. Any other response
                                // gets the same fixed error toast.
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
