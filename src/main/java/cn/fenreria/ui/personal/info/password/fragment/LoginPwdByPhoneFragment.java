/*
 * Lets a logged-in user set a new login password after proving they own their phone. The view
 * comes from a view binding and shows the masked phone. The throttled send button starts the
 * base-class captcha, whose callback reaches sendPhoneCode to start a 60-second countdown and
 * request a code tagged update_login_password. The complete button reads the code and both
 * passwords, checks them, encrypts each password and posts them; the activity finishes once the
 * response reports success with data. Every request goes into the shared disposables list, and the
 * timer is cancelled on destroy.
 */
package cn.fenreria.ui.personal.info.password.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.FragmentLoginPwdPhoneBinding;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.RSAUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 发送验证码：
 * sendVerifyBtn
 * contactTv
 * <p>
 * <p>
 * 操作密码：
 * confirmPswInputEt 确认密码
 * pswInputEt 新密码
 * verifyCodeEt 验证码
 * completeBtn 完成
 */
public class LoginPwdByPhoneFragment extends BaseCaptchaFragment {
    FragmentLoginPwdPhoneBinding viewBinding;
    protected UserApi userApi;

    private String phone;  //用户手机号

    public static LoginPwdByPhoneFragment newInstance() {
        return new LoginPwdByPhoneFragment();
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        viewBinding = FragmentLoginPwdPhoneBinding.inflate(inflater);
        setContentLayout(viewBinding);

        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
        // With no login result the page stays blank: no API, no send-button subscription and no
        // complete-button listener are set up.
        if (loginResult == null) {
            return;
        }
        phone = loginResult.getPhone();
        if (phone == null) {
            ToastHelper.showToast(MyApplication.getContext(), "电话为空");
            // A missing phone closes the host activity, since no code could be sent to it.
            getActivity().finish();
        } else {
            userApi = HttpUtil.getInstance().createApi(UserApi.class);
            initView();
            // Only the complete button uses the plain listener; the send button is wired through
            // RxView in initView.
            viewBinding.completeBtn.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void sendCode(JsonObject captchParams) {
        sendPhoneCode(phone, captchParams);
    }

    public void initView() {
        viewBinding.contactTv.setText(CommonUtil.setOldPhone(phone));

        // throttleFirst passes the first tap and drops further taps for 2 seconds, so a quick
        // double tap starts one captcha; the subscription is kept so onDestroy disposes it.
        addHttpRequest(RxView.clicks(viewBinding.sendVerifyBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            validateCode();
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected CountDownTimer timer;

    public void countDown(int total) {
        viewBinding.sendVerifyBtn.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor4));
        viewBinding.sendVerifyBtn.setEnabled(false);
        // Runs total seconds expressed in milliseconds, with a 1 ms tick interval; with total 60
        // the timer lasts 60000 ms.
        timer = new CountDownTimer(total * 1000, 1) {
            @Override
            public void onTick(long l) {
                // Integer division floors the remaining time: 59999 ms shows 59s, and 999 ms shows
                // 0s.
                long second = l / 1000;
                if (viewBinding.sendVerifyBtn != null) {
                    viewBinding.sendVerifyBtn.setText(second + "s");
                    if (second >= 1) viewBinding.sendVerifyBtn.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (viewBinding.sendVerifyBtn != null) {
                    viewBinding.sendVerifyBtn.setText("重新发送");
                    viewBinding.sendVerifyBtn.setEnabled(true);
                    viewBinding.sendVerifyBtn.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
                }

            }
        }.start();
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
            //加入数数深度埋点代码
            try{
                // Any Throwable from the tracking call is swallowed so it cannot break the click.
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            }catch (Throwable e){
            }
        }
    };


    private void sendPhoneCode(String phone, JsonObject captchParams) {
        if (!TextUtils.isEmpty(phone)) {
            // The countdown starts before the request is sent, so the button stays locked for the
            // full 60 seconds even if the request later fails.
            countDown(60);
            // The captcha object itself becomes the request body, with this type field added to
            // it.
            captchParams.addProperty("type", "update_login_password");
            addHttpRequest(userApi.cashSendCode(captchParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                // The response message is shown whether the code is 1 or not; errors in the stream
                // go to HttpError.
                if (result != null && result.getCode() == 1) {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }, new HttpError()));
        } else {
            ToastHelper.showToast(MyApplication.getContext(), "请检查您是否已经绑定手机");
        }
    }

    @Override
    public void addHttpRequest(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // super.onDestroy has already disposed the requests and released the captcha client; the
        // timer is cancelled only while the fragment is still attached to an activity.
        if (getActivity() != null && timer != null) this.timer.cancel();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.complete_btn:
                updateLoginPwd();
                break;
        }
    }

    public void updateLoginPwd() {
        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
        if (loginResult == null) {
            return;
        }
        String check_code = viewBinding.verifyCodeEt.getText().toString().trim();
        String password1 = viewBinding.pswInputEt.getText().toString().trim();
        String password2 = viewBinding.confirmPswInputEt.getText().toString().trim();
        // Checks run in order: code, then both passwords present, then both equal; the first
        // failure shows its message and stops.
        if (TextUtils.isEmpty(check_code)) {
            ToastHelper.showToast(MyApplication.getContext(), "请先输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
            ToastHelper.showToast(MyApplication.getContext(), "请输入密码");
            return;
        }
        if (!password1.equals(password2)) {
            ToastHelper.showToast(MyApplication.getContext(), "密码输入不一致");
            return;
        }
        // Both passwords are encrypted and sent, even though they are equal at this point.
        final String encodeStr1 = RSAUtil.getAppDefaultEncrypt(password1);
        final String encodeStr2 = RSAUtil.getAppDefaultEncrypt(password2);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", 2);
        jsonObject.addProperty("check_code", check_code);
        jsonObject.addProperty("password1", encodeStr1);
        jsonObject.addProperty("password2", encodeStr2);
        addHttpRequest(userApi.loginPassword(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
            // The message is always shown; the page closes only when isSuccess is true and data is
            // non-null.
            if (result.getData() != null && result.isSuccess()) {
                getActivity().finish();
            }
        }, new HttpError()));
    }
}
