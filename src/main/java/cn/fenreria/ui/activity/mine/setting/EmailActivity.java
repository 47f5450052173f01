/*
 * Lets the user bind an email address when none is on record, or replace the current one, with
 * email verification codes checked by the server. initData reads the "email" intent extra and sets
 * hasOldEmail. That flag decides which request the complete button sends (updateEmail or addEmail)
 * and which action name the new-address code request carries. Each send button starts a 60-second
 * countdown on its own button and requests a code, while the complete button is throttled to one
 * click per two seconds. On success the cached LoginResult in UserManager takes the new address
 * and the screen closes; onDestroy cancels the running countdown.
 */
package cn.fenreria.ui.activity.mine.setting;

import android.content.Intent;
import android.os.CountDownTimer;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddEmailBean;
import cn.fenreria.entity.request.CodeRequestMain;
import cn.fenreria.entity.request.EmailCodeRequestBean;
import cn.fenreria.entity.request.UpdateEmailRequest;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IEmailRequest;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class EmailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.old_email_tv)
    TextView oldEmailTv;
    @BindView(R.id.verify_et)
    EditText verifyEt;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    @BindView(R.id.old_email_ll)
    LinearLayout oldEmailLl;
    @BindView(R.id.new_email_et)
    EditText newEmailEt;
    @BindView(R.id.new_email_verify_et)
    EditText newEmailVerifyEt;
    @BindView(R.id.new_send_verify_btn)
    Button newSendVerifyBtn;
    @BindView(R.id.complete_btn)
    Button completeBtn;

    /**
     * Only the timer from the latest startCountDown call is kept here, and that is the one
     * onDestroy cancels.
     */
    private CountDownTimer countDownTimer;
    private String oldVerifyCode;//原邮箱验证码
    private String newVerifyCode;//新邮箱验证码
    private String oldEmail;
    private String newEmail;
    /**
     * True when the intent carried a non-empty email; it picks the update flow over the add flow
     * and is set true after a successful add.
     */
    private boolean hasOldEmail;

    /**
     * Created in initData; every request method uses it, so none of them may run before initData.
     */
    private IEmailRequest emailApi;

    @Override
    public void initData() {
        toolbarTitle.setText("邮箱信息");
        setToolBar(toolbar, true, false, false);
        emailApi = HttpUtil.getInstance().createApi(IEmailRequest.class);

        Intent intent = getIntent();
        // A null extra and an empty one both mean no address is bound, and the old-address row is
        // then hidden.
        oldEmail = intent.getStringExtra("email");
        if (TextUtils.isEmpty(oldEmail)) {
            hasOldEmail = false;
            oldEmailLl.setVisibility(View.GONE);
        } else {
            hasOldEmail = true;
            oldEmailLl.setVisibility(View.VISIBLE);
            // The raw address stays in oldEmail for later checks; only the text from
            // CommonUtils.formatEmail is displayed.
            String s = CommonUtils.formatEmail(oldEmail);
            oldEmailTv.setText(s);
        }

    }

    @Override
    public void initView() {
        // throttleFirst passes the first click and drops the rest for the next two seconds, so a
        // double tap sends one request.
        addHttpRequest(
                RxView.clicks(completeBtn)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(o -> onCompleteClick(o))
        );
    }

    private void onCompleteClick(Object o) throws Exception {
        if (hasOldEmail) {
            updateEmail();
        } else {
            addEmail();
        }
    }

    @OnClick({R.id.send_verify_btn, R.id.new_send_verify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_verify_btn://发送原邮箱验证码
                // The old-address code request carries only the action name; oldEmail is passed
                // just for the emptiness check.
                sendUpdateEmailCode(oldEmail);
                break;

            case R.id.new_send_verify_btn://发送邮箱验证码
                // Passing hasOldEmail makes the new-address request demand the old code first and
                // choose update_email over add_email.
                sendEmailCode(hasOldEmail);
                break;
        }
    }

    private void sendUpdateEmailCode(String oldEmail) {
        if (!TextUtils.isEmpty(oldEmail)) {
            // The countdown starts before the request is sent, so the button stays locked even if
            // the request then fails.
            startCountDown(60, 1);
            CodeRequestMain request = new CodeRequestMain("update_email");
            addHttpRequest(emailApi.sendEmailCode2Main(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onSendCodeMainResult(result), new HttpError()));
        } else {
            toast("请检查您是否已经绑定邮箱");
        }
    }

    private void onSendCodeMainResult(BaseResult result) throws Exception {
        // A toast needs both non-null data and code 1; any other reply shows nothing here, and
        // transport errors go to HttpError.
        if (result.getData() != null && result.getCode() == 1) {
            toast(result.getMessage());
        }
    }

    /**
     * 更新邮箱
     */
    private void updateEmail() {
        // All three inputs are read into fields before validation; checks run new code, old code,
        // new address, and the first empty one stops with its own toast.
        newVerifyCode = newEmailVerifyEt.getText().toString().trim();
        newEmail = newEmailEt.getText().toString().trim();
        oldVerifyCode = verifyEt.getText().toString().trim();

        if (TextUtils.isEmpty(newVerifyCode)) {
            toast("请填写新邮箱验证码");
            return;
        }
        if (TextUtils.isEmpty(oldVerifyCode)) {
            toast("请填写原邮箱验证码");
            return;
        }
        if (TextUtils.isEmpty(newEmail)) {
            toast("请填写新的邮箱号");
            return;
        }

        // updateEmail is reached only when hasOldEmail is true, which initData sets only for a
        // non-empty oldEmail, so this guard passes on that path.
        if (!TextUtils.isEmpty(oldEmail)) {
            //action=update_email
            UpdateEmailRequest bean = new UpdateEmailRequest(oldEmail, oldVerifyCode, newEmail, newVerifyCode, "update_email");
            addHttpRequest(emailApi.updateEmail(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onUpdateEmailResult(result), new HttpError()));
        } else {
            toast("请检查您是否已绑定邮箱");
        }
    }

    /**
     * 更新邮箱返回结果
     */
    private void onUpdateEmailResult(BaseResult result) throws Exception {
        // On success the cached login result takes newEmail, the value read when this request was
        // built, and the label is updated just before finish closes the screen.
        if (result.getData() != null && result.getCode() == 1) {
            toast(result.getMessage());
            LoginResult loginResult = UserManager.getInstance().getLoginResult();
            loginResult.setEmail(newEmail);
            UserManager.getInstance().setLoginResult(loginResult);
            oldEmailTv.setText(CommonUtils.formatEmail(newEmail));
            finish();
        } else {
            toast(result.getMessage());
        }
    }

    /**
     * 绑定邮箱
     */
    private void addEmail() {
        // email is a local captured by the lambda, so the result handler stores exactly the
        // address that was sent even if the field changes meanwhile.
        String email = newEmailEt.getText().toString().trim();
        newVerifyCode = newEmailVerifyEt.getText().toString().trim();

        // Only emptiness is checked here, with one combined toast for either field.
        if (TextUtils.isEmpty(newVerifyCode) || TextUtils.isEmpty(email)) {
            toast("邮箱或邮箱验证码不能为空");
            return;
        }

        // action=add_email
        AddEmailBean bean = new AddEmailBean(email, newVerifyCode, "add_email");
        addHttpRequest(emailApi.addEmail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onAddEmailResult(email, result), new HttpError()));
    }

    /**
     * 绑定邮箱返回结果
     */
    private void onAddEmailResult(String email, BaseResult result) throws Exception {
        if (result.getData() != null && result.getCode() == 1) {
            toast(result.getMessage());
            // hasOldEmail flips so the screen treats the address as bound, though finish follows
            // at once.
            hasOldEmail = true;
            LoginResult loginResult = UserManager.getInstance().getLoginResult();
            loginResult.setEmail(email);
            UserManager.getInstance().setLoginResult(loginResult);
            oldEmailTv.setText(CommonUtils.formatEmail(email));
            finish();
        } else {
            toast(result.getMessage());
        }
    }

    /**
     * 发送邮箱验证码
     *
     * @param hasOldEmail 是否需要验证原邮箱验证码
     */
    private void sendEmailCode(boolean hasOldEmail) {
        //调用接口获取邮箱验证码
        String email = newEmailEt.getText().toString().trim();
        // oldVerifyCode is refreshed here so the old-code check uses what is typed now.
        oldVerifyCode = verifyEt.getText().toString().trim();

        // The parameter shadows the field but receives the same value from onViewClicked.
        if (hasOldEmail && TextUtils.isEmpty(oldVerifyCode)) {//需要验证原邮箱
            toast("请先输入原邮箱验证码");
            return;
        }

        // Only the presence of '@' is checked: for example "abc" is rejected and "a@b" passes.
        if (TextUtils.isEmpty(email) || !email.contains("@")) {
            toast("请输入正确的邮箱地址");
            return;
        }

        // Any view value other than 1 drives the new-address button, and 2 is used here.
        startCountDown(60, 2);

        EmailCodeRequestBean bean = null;
        if (hasOldEmail) {
            //action=update_email
            bean = new EmailCodeRequestBean(email, "update_email");
        } else {
            // action=add_email
            bean = new EmailCodeRequestBean(email, "add_email");
        }
        addHttpRequest(emailApi.sendEmailCode(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSendCodeResult(result), new HttpError()));

    }

    private void onSendCodeResult(BaseResult result) throws Exception {
        // This checks result rather than its data, so a code-1 reply with null data still shows
        // its message.
        if (result != null && result.getCode() == 1) {
            toast(result.getMessage());

        }
    }

    /**
     * 开始倒计时
     *
     * @param second 倒计时间
     * @param view   1：原邮箱  其他：新邮箱
     */
    public void startCountDown(int second, int view) {
        // Total time is second * 1000 ms, 60000 for 60, with ticks requested every 1 ms; integer
        // division shows whole seconds, so 59999 ms displays "59s".
        countDownTimer = new CountDownTimer(second * 1000, 1L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (view == 1) {
                    long time = millisUntilFinished / 1000;
                    // The binding sets view fields to null on unbind, so a late tick must not
                    // touch them.
                    if (sendVerifyBtn != null) {
                        sendVerifyBtn.setText(time + "s");
                        // The button is disabled on each tick with at least one whole second left;
                        // in the last sub-second it stays disabled until onFinish re-enables it.
                        if (time >= 1) {
                            sendVerifyBtn.setEnabled(false);
                        }
                    }
                } else {
                    long time = millisUntilFinished / 1000;
                    if (newSendVerifyBtn != null) {
                        newSendVerifyBtn.setText(time + "s");
                        if (time >= 1) {
                            newSendVerifyBtn.setEnabled(false);
                        }
                    }
                }

            }

            @Override
            public void onFinish() {
                // Restores the same button the ticks used, showing the resend label and enabling
                // it again.
                if (view == 1) {
                    if (sendVerifyBtn != null) {
                        sendVerifyBtn.setText("重新发送");
                        sendVerifyBtn.setEnabled(true);
                    }
                } else {
                    if (newSendVerifyBtn != null) {
                        newSendVerifyBtn.setText("重新发送");
                        newSendVerifyBtn.setEnabled(true);
                    }

                }
            }
        };

        countDownTimer.start();
    }


    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever requested; cancelling stops callbacks for a screen
        // that is closing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email;
    }
}
