/*
 * Runs the screen for binding a first email or replacing the bound one, with human-verification
 * gating each request for an email code. Whether an email is already bound comes from the "email"
 * intent extra and sets hasEmail, which picks the layout, the code type sent and the final
 * request. A send-code button click records which button was pressed in sendBtn and starts the
 * captcha client, whose callback sendCode routes to the old-address or new-address sender. The
 * complete button is throttled and calls changeEmail or addEmail. Each send starts a 60-second
 * countdown that locks the matching button, and onDestroy releases the captcha client and the
 * timer.
 */
package cn.fenreria.ui.personal.info;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityEmailBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddEmailBean;
import cn.fenreria.entity.request.EmailCodeRequestBean;
import cn.fenreria.entity.request.UpdateEmailRequest;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.GTCaptchaHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmailActivity extends SmartActivity { /*修改邮箱——第一步*/
    /**
     * True when the "email" extra was non-empty at start. It selects changeEmail or addEmail on
     * completion and the code type sent for the new address.
     */
    private boolean hasEmail;
    private String newEmail;
    private String email;
    private String oldCode;
    private String newCode;
    private ActivityEmailBinding viewBinding;
    private UserApi userApi;
    /**
     * Holds the view id of the send button that started the current captcha run, or 0 when no run
     * is pending. The captcha callback reads it to know which address to send a code to.
     */
    int sendBtn;

    @Override
    protected void onCreateScaffold(Bundle bundle) {
        super.onCreateScaffold(bundle);
        viewBinding = ActivityEmailBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        initData();
        initView();

        viewBinding.sendVerifyBtn.setOnClickListener(this.onClickListener);
        viewBinding.newSendVerifyBtn.setOnClickListener(this.onClickListener);
    }

    private void initData() {
        viewBinding.toolbar.toolbarTitle.setText("邮箱信息");
        setSupportToolBar(viewBinding.toolbar.toolbar);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // The currently bound address as passed by the caller. An absent or empty extra means
        // first-time binding.
        email = getIntent().getStringExtra("email");

        // With no bound email, the old-address row (its code field and send button included) is
        // hidden, so only the new-address fields are used.
        if (TextUtils.isEmpty(email)) {
            hasEmail = false;
            viewBinding.oldEmailLl.setVisibility(View.GONE);
        } else {
            hasEmail = true;
            viewBinding.oldEmailLl.setVisibility(View.VISIBLE);
            String oldEmail = CommonUtil.setOldEmail(email);
            viewBinding.oldEmailTv.setText(oldEmail);
        }
        // sendCode is handed to the helper as the callback for a finished captcha. The client is
        // created after email and hasEmail are set, because sendCode reads both.
        client = GTCaptchaHelper.getNormalClient(this, this::sendCode);
    }

    /**
     * Captcha client shared by both send buttons. It is created in initData and destroyed in
     * onDestroy.
     */
    GTCaptcha4Client client;

    private void initView() {
        // throttleFirst keeps the first tap and drops further taps for 2 seconds, so one quick
        // double tap sends one request. The subscription is registered through addDisposable.
        addDisposable(RxView.clicks(viewBinding.completeBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (hasEmail) {
                        changeEmail();
                    } else {
                        addEmail();
                    }
                }));
    }

    /*发验证码*/
    private void sendCode(JsonObject json) {
        // Both branches depend on the click listener having set sendBtn before it started the
        // captcha. Any other value sends nothing.
        if (sendBtn == R.id.new_send_verify_btn) {/*有邮箱换或添加邮箱*/
            newSendEmailCode(hasEmail, json);
        } else if (sendBtn == R.id.send_verify_btn) {/*发送原来邮箱验证码*/
            oldSendEmailCode(email, json);
        }
        // Clearing the id makes sure a later captcha callback without a fresh button click sends
        // no code.
        sendBtn = 0;
    }

    /*发送原邮箱验证码*/
    private void oldSendEmailCode(String email, JsonObject json) {
        // Reached only through the old-address button, which already checks email. This check
        // guards direct calls.
        if (TextUtils.isEmpty(email)) {
            ToastHelper.showToast(this, "请检查您是否已经绑定邮箱");
            return;
        }

        //倒计时
        countDown(60, 1);
        // The countdown starts before the request and runs whatever the response, so the button
        // stays locked for 60 s even after a failed send. The captcha JSON is reused as the
        // request body, with the code purpose added.
        json.addProperty("type", "update_email");

        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {

                // Both branches show the server message. Success needs a non-null data field and
                // code 1.
                if (result.getData() != null && result.getCode() == 1) {
                    ToastHelper.showToast(EmailActivity.this, result.getMessage());

                } else {
                    ToastHelper.showToast(EmailActivity.this, result.getMessage());
                }
            }
        };
        userApi.sendEmailCode2Main2(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each branch checks its own address, sets sendBtn and only then starts the captcha,
            // because the captcha callback routes on that id.
            if (v == viewBinding.sendVerifyBtn) {
                if (TextUtils.isEmpty(email)) {
                    ToastHelper.showToast(EmailActivity.this, "请先输入邮箱");
                    // Early returns log the click here, because the shared logging call at the end
                    // is skipped. Each click is therefore logged once on every path.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                        // 埋点失败不影响点击
                    }
                    return;
                }
                sendBtn = R.id.send_verify_btn;
                if (client != null) {
                    client.verifyWithCaptcha();
                }
            } else if (v == viewBinding.newSendVerifyBtn) {
                // The new address is read raw here, so whitespace alone passes this check.
                // newSendEmailCode later trims it and checks it for "@".
                String emailTmp = viewBinding.newEmailEt.getText().toString();
                if (TextUtils.isEmpty(emailTmp)) {
                    ToastHelper.showToast(EmailActivity.this, "请先输入邮箱");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                        // 埋点失败不影响点击
                    }
                    return;
                }
                sendBtn = R.id.new_send_verify_btn;
                if (client != null) {
                    client.verifyWithCaptcha();
                }
            }
            // Click logging runs in a try/catch so a logging failure cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                // 埋点失败不影响点击
            }
        }
    };
    /**
     * Holds the timer from the latest countDown call, and onDestroy cancels it.
     */
    private CountDownTimer timer;

    /*邮箱正则验证*/
    public static boolean checkEmail(String checkEmail) {
        // Returns false on no match and also when matching throws, for example on a null argument,
        // because matcher(null) raises NullPointerException.
        boolean flag = false;
        try {
            // The local part is runs of letters or digits, each optionally followed by one
            // separator character, and it must end in a letter or digit. Then come "@", one or
            // more dot-terminated domain labels (each allowing one hyphenated segment) and a final
            // run of two or more letters. For example, "a.b@x-y.com" matches: "a." and "b" form
            // the local part, "x-y." is a label and "com" ends it. "a@b" fails because it has no
            // dot-terminated label.
            String pattern = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(pattern);
            Matcher matcher = regex.matcher(checkEmail);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /*修改邮箱的请求*/
    private void changeEmail() {
        // The fields are read into member fields so the response callback can use newEmail after
        // the request returns.
        newCode = viewBinding.newEmailVerifyEt.getText().toString().trim();
        newEmail = viewBinding.newEmailEt.getText().toString().trim();
        oldCode = viewBinding.verifyEt.getText().toString().trim();

        // Checks run in order: new code, old code, new address present, new address format, and
        // finally a bound old address. The first failure shows a toast and sends nothing.
        if (TextUtils.isEmpty(newCode)) {
            ToastHelper.showToast(this, "请填写新邮箱验证码");
            return;
        }
        if (TextUtils.isEmpty(oldCode)) {
            ToastHelper.showToast(this, "请填写原邮箱验证码");
            return;
        }
        if (TextUtils.isEmpty(newEmail)) {
            ToastHelper.showToast(this, "请填写新的邮箱号");
            return;
        }

        if (!checkEmail(newEmail)) {
            ToastHelper.showToast(this, "新邮箱格式错误");
            return;
        }

        if (TextUtils.isEmpty(email)) {
            ToastHelper.showToast(this, "请检查您是否已绑定邮箱");
            return;
        }

        // Both codes travel with both addresses under the purpose "update_email", the same purpose
        // the code requests used.
        UpdateEmailRequest request = new UpdateEmailRequest(email, oldCode, newEmail, newCode, "update_email");
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {

                // On success the cached login result gets the new address and is saved again, so
                // other screens that read UserInfoManager see the change, and then the screen
                // closes.
                if (result.getData() != null && result.getCode() == 1) {
                    ToastHelper.showToast(EmailActivity.this, result.getMessage());
                    LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
                    loginResult.setEmail(newEmail);
                    UserInfoManager.getInstance().saveLoginResult(loginResult);
                    
                    viewBinding.oldEmailTv.setText(CommonUtil.setOldEmail(newEmail));
                    finish();
                } else {
                    ToastHelper.showToast(EmailActivity.this, result.getMessage());
                }
            }
        };
        userApi.updateEmail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /*首次绑定邮箱的*/
    private void addEmail() {
        newCode = viewBinding.newEmailVerifyEt.getText().toString().trim();
        // The local newEmail hides the field of the same name. The success callback captures this
        // local value.
        String newEmail = viewBinding.newEmailEt.getText().toString().trim();

        // Only emptiness is checked here, with no format check. The "@" check happened when the
        // code was requested.
        if (TextUtils.isEmpty(newCode) || TextUtils.isEmpty(newEmail)) {
            ToastHelper.showToast(this, "邮箱或邮箱验证码不能为空");
            return;
        }

        // The purpose "add_email" matches the type newSendEmailCode sends when hasEmail is false.
        AddEmailBean addEmailBean = new AddEmailBean(newEmail, newCode, "add_email");
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {

                // Setting hasEmail has an effect only until finish closes the screen. The cached
                // login result keeps the new address.
                if (result.getData() != null && result.getCode() == 1) {
                    ToastHelper.showToast(EmailActivity.this, result.getMessage());
                    hasEmail = true;
                    LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
                    loginResult.setEmail(newEmail);
                    UserInfoManager.getInstance().saveLoginResult(loginResult);

                    viewBinding.oldEmailTv.setText(CommonUtil.setOldEmail(newEmail));
                    finish();
                } else {
                    ToastHelper.showToast(EmailActivity.this, result.getMessage());
                }
            }
        };
        userApi.addEmail(addEmailBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /*新邮箱或新添加邮箱的*/
    private void newSendEmailCode(boolean hasEmail, JsonObject json) {
        String newEmail = viewBinding.newEmailEt.getText().toString().trim();
        // The old-address code is stored here as well, so in update mode the user must enter it
        // before a code for the new address is requested.
        oldCode = viewBinding.verifyEt.getText().toString().trim();
        if (hasEmail && TextUtils.isEmpty(oldCode)) {/*有邮箱换邮箱*/
            ToastHelper.showToast(this, "请先输入原邮箱验证码");
            return;
        }

        // Only an "@" is required here, which is looser than checkEmail. changeEmail applies the
        // full pattern later.
        if (TextUtils.isEmpty(newEmail) || !newEmail.contains("@")) {
            ToastHelper.showToast(this, "请输入正确的邮箱地址");
            return;
        }

        //倒计时
        countDown(60, 2);

        EmailCodeRequestBean requestBean;
        if (hasEmail) {
            requestBean = new EmailCodeRequestBean(newEmail, "update_email");
            // The captcha JSON gets both the purpose and the address, and it is the body actually
            // sent to sendEmailCode2.
            json.addProperty("type", "update_email");
            json.addProperty("mail", newEmail);
        } else {
            requestBean = new EmailCodeRequestBean(newEmail, "add_email");
            json.addProperty("type", "add_email");
            json.addProperty("mail", newEmail);
        }

        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {

                // Both branches show the server message, so the user sees the outcome either way.
                if (result == null || result.getCode() != 1) {
                    ToastHelper.showToast(EmailActivity.this, result.getMessage());
                } else {
                    ToastHelper.showToast(EmailActivity.this, result.getMessage());
                }
            }
        };
        userApi.sendEmailCode2(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // type 1:原邮箱发送按钮 2：新邮箱发送按钮
    // 时间倒计时
    public void countDown(int t, int type) {
        //倒计时
        timer = new CountDownTimer(t * 1000, 1) {
            // The timer ticks every 1 ms. The label shows whole seconds left, for example 59 999
            // ms gives "59s". The button is disabled only while at least 1 s remains, so in the
            // last second it shows "0s" and stays disabled from earlier ticks.
            @Override
            public void onTick(long millisUntilFinished) {

                if (type == 1) {/*原邮箱*/
                    long time = millisUntilFinished / 1000;
                    // The viewBinding null checks keep the timer callbacks from touching views
                    // when no binding exists.
                    if (viewBinding != null) {
                        viewBinding.sendVerifyBtn.setText(time + "s");
                        if (time >= 1) {
                            viewBinding.sendVerifyBtn.setEnabled(false);
                        }
                    }
                } else {/*新邮箱*/
                    long time = millisUntilFinished / 1000;
                    if (viewBinding != null) {
                        viewBinding.newSendVerifyBtn.setText(time + "s");
                        if (time >= 1) {
                            viewBinding.newSendVerifyBtn.setEnabled(false);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // On finish the matching button shows "重新发送" again and is enabled.
                if (type == 1) {
                    if (viewBinding != null) {
                        viewBinding.sendVerifyBtn.setText("重新发送");
                        viewBinding.sendVerifyBtn.setEnabled(true);
                    }

                } else {
                    if (viewBinding.newSendVerifyBtn != null) {
                        viewBinding.newSendVerifyBtn.setText("重新发送");
                        viewBinding.newSendVerifyBtn.setEnabled(true);
                    }
                }
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        /*释放资源*/
        GTCaptchaHelper.destroyClient(client);
        // Cancelling before super.onDestroy stops any further tick or finish callback from
        // updating the views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
