/*
 * Changes the login password after the user proves control of the bound email address. initData
 * takes the address from UserManager's cached LoginResult and shows it. The send button requests a
 * code with action update_login_password and locks itself for 60 seconds. The complete button,
 * throttled to one click per two seconds, checks the code and both password fields, sends them
 * with the username and email, and closes the screen on success; onDestroy cancels the countdown.
 */
package cn.fenreria.ui.activity.mine.setting;

import android.os.CountDownTimer;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CodeRequestMain;
import cn.fenreria.entity.request.UpdateLoginPswRequest;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IEmailRequest;
import cn.fenreria.http.iApi.IUserRequest;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;

import com.jakewharton.rxbinding2.view.RxView;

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
     * The user API carries the password change, and emailApi below requests the verification code.
     */
    private IUserRequest userApi;
    private IEmailRequest emailApi;

    private CountDownTimer countDownTimer;
    /**
     * Null when no login result is cached; sending a code then only shows a toast.
     */
    private String email;

    @Override
    public void initData() {
        toolbarTitle.setText("登录密码");
        setToolBar(toolbar, true, false, false);

        LoginResult result = UserManager.getInstance().getLoginResult();
        // Without a cached login result, email stays null and the label keeps its layout text.
        if (result != null) {
            this.email = result.getEmail();
            emailTv.setText(CommonUtils.formatEmail(email));
        }

        userApi = HttpUtil.getInstance().createApi(IUserRequest.class);
        emailApi = HttpUtil.getInstance().createApi(IEmailRequest.class);
    }

    @Override
    public void initView() {
        addHttpRequest(
                RxView.clicks(completeBtn)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(o -> onCompleteClick(o))
        );
    }

    private void onCompleteClick(Object o) throws Exception {
        updatePassword();
    }


    @OnClick(R.id.send_verify_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_verify_btn:
                //调用发送验证码接口
                sendUpdatePswCode(email);
                break;
        }
    }

    /**
     * 发送修改登录密码的邮箱验证码
     */
    private void sendUpdatePswCode(String email) {
        //action=update_login_password
        if (!TextUtils.isEmpty(email)) {
            // The countdown starts before the request, so the button stays locked even when the
            // request fails.
            startCountDown(60);
            CodeRequestMain request = new CodeRequestMain("update_login_password");
            addHttpRequest(emailApi.sendEmailCode2Main(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onSendCodeMainResult(result), new HttpError()));
        } else {
            toast("请检查您是否已经绑定邮箱");
        }
    }

    private void onSendCodeMainResult(BaseResult result) throws Exception {
        // A toast needs both non-null data and code 1; network errors go to HttpError instead.
        if (result.getData() != null && result.getCode() == 1) {
            toast(result.getMessage());
        }
    }


    /**
     * 修改登录密码
     */
    public void updatePassword() {
        // With no cached login result the method returns silently, without a toast.
        LoginResult result = UserManager.getInstance().getLoginResult();
        if (result != null) {
            String mUserName = result.getUsername();
            //action=update_login_password
            String verifyCode = emailVerifyEt.getText().toString().trim();
            String psw = pswInputEt.getText().toString().trim();
            String confirmPsw = confirmPswInputEt.getText().toString().trim();
            if (TextUtils.isEmpty(verifyCode)) {
                toast("请先输入邮箱验证码");
                return;
            }
            // Both inputs are trimmed, so "abc123" and "abc123 " count as equal, while "abc"
            // against "abd" stops with the mismatch toast.
            if (TextUtils.isEmpty(psw) || TextUtils.isEmpty(confirmPsw)) {
                toast("请输入密码");
                return;
            }
            if (!psw.equals(confirmPsw)) {
                toast("两次输入的密码不相同");
                return;
            }
            // Both password fields are sent, along with the email read in initData rather than
            // read again now.
            UpdateLoginPswRequest request = new UpdateLoginPswRequest(mUserName, email, "update_login_password", verifyCode, psw, confirmPsw);
            addHttpRequest(userApi.updateLoginPsw(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateResult -> onUpdatePswResult(updateResult), new HttpError()));
        }

    }

    private void onUpdatePswResult(BaseResult result) throws Exception {
        if (result.getData() != null && result.getCode() == 1) {
            toast(result.getMessage());
            finish();
        } else {
            // Any reply other than success shows this fixed message instead of the server's
            // message.
            toast("密码格式或验证码错误");
        }
    }

    public void startCountDown(int second) {
        // 60 seconds becomes 60000 ms; integer division shows 59999 ms as "59s", and the button
        // stays disabled while a whole second remains.
        countDownTimer = new CountDownTimer(second * 1000, 1L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                sendVerifyBtn.setText(time + "s");
                if (time >= 1) {
                    sendVerifyBtn.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                sendVerifyBtn.setText("重新发送");
                sendVerifyBtn.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_psw;
    }
}
