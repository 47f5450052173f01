/*
 * Lets a logged-in user set a new payment password, using the same phone-code flow as the
 * login-password page. Setup binds the view, creates the API, shows the masked phone and routes
 * both buttons through one click listener. The send button starts the base-class captcha, whose
 * callback sendCode starts a 60-second countdown and requests a code tagged update_pay_password.
 * The complete button validates the code and passwords, encrypts both passwords and posts an
 * UpdatePayPswRequest, closing the activity when the response has code 1 and data. Requests are
 * kept for disposal, and the timer is cancelled in onDestroy.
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
import cn.fenreria.databinding.FragmentPayPwdPhoneBinding;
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

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 验证手机显示
 * sendVerifyBtn
 * contactTv
 * 修改支付密码
 * pswInputEt
 * confirmPswInputEt
 * verifyCodeEt
 * completeBtn
 */
public class PayPwdByPhoneFragment extends BaseCaptchaFragment {
    protected UserApi userApi;
    FragmentPayPwdPhoneBinding viewBinding;
    private String phone;  //用户的手机号

    public static PayPwdByPhoneFragment newInstance() {
        return new PayPwdByPhoneFragment();
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        viewBinding = FragmentPayPwdPhoneBinding.inflate(inflater);
        setContentLayout(viewBinding);
        // Replaces the list made in onCreate; every request of this page is added after this
        // point, so all of them are still disposed.
        disposables = new ArrayList<>();
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // initData may finish the activity when no login result is stored; the listeners below are
        // still set.
        initData();

        viewBinding.sendVerifyBtn.setOnClickListener(onClickListener);
        viewBinding.completeBtn.setOnClickListener(onClickListener);
    }

    public void initData() {
        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
        if (loginResult == null) {
            ToastHelper.showToast(MyApplication.getContext(), "登录数据为空,请退出页面重试");
            getActivity().finish();
            return;
        }
        phone = loginResult.getPhone();
        // A null phone is not rejected here; sendCode checks it later and refuses to send.
        viewBinding.contactTv.setText(CommonUtil.setOldPhone(phone));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected CountDownTimer timer;

    public void countDown(int total) {
        viewBinding.sendVerifyBtn.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor4));
        viewBinding.sendVerifyBtn.setEnabled(false);
        // With total 60 this runs 60000 ms with a 1 ms tick interval.
        timer = new CountDownTimer(total * 1000, 1) {
            @Override
            public void onTick(long l) {
                // Remaining time is floored to whole seconds: 30500 ms shows 30s.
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
                    // The button is re-enabled only when the countdown ends, not when the request
                    // returns.
                    viewBinding.sendVerifyBtn.setEnabled(true);
                    viewBinding.sendVerifyBtn.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
                }
            }
        }.start();
    }

    /**
     * 发送验证码，网络请求
     */
    @Override
    public void sendCode(JsonObject captchParams) {
        // An empty or null phone shows a bind-phone hint and sends nothing, and no countdown
        // starts.
        if (!TextUtils.isEmpty(phone)) {
            // Locks the button before the request goes out, so the 60 seconds run even if sending
            // fails.
            countDown(60);
            captchParams.addProperty("type", "update_pay_password");
            // The captcha parameters plus the added type form the whole request body; the response
            // message is shown in both branches.
            addHttpRequest(userApi.cashSendCode(captchParams)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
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

    // 发送验证码流程
    private void validate() {
        validateCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The requests and captcha client were already released by super.onDestroy; the timer is
        // cancelled only while the fragment is still attached.
        if (getActivity() != null && timer != null) {
            timer.cancel();
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
            //加入数数深度埋点代码
            try{
                // Any Throwable from tracking is swallowed so it never affects the click.
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            }catch (Throwable e){
            }
        }
    };


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.complete_btn:
                updatePwd();
                break;
            // The send button here uses the plain listener, so unlike the login page its taps are
            // not throttled.
            case R.id.send_verify_btn:
                validate();
                break;
        }
    }

    public void updatePwd() {
        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
        if (loginResult == null) {
            return;
        }

        String verifyCode = viewBinding.verifyCodeEt.getText().toString().trim();
        String psw = viewBinding.pswInputEt.getText().toString().trim();
        String confirmPsw = viewBinding.confirmPswInputEt.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastHelper.showToast(MyApplication.getContext(), "请先输入验证码");
            return;
        }

        // Both passwords empty gives the mismatch message; with just one empty, such as "abc" and
        // "", the equality check below fails and shows the same message.
        if (TextUtils.isEmpty(psw) && TextUtils.isEmpty(confirmPsw)) {
            ToastHelper.showToast(MyApplication.getContext(), "密码输入不一致");
            return;
        }

        if (!psw.equals(confirmPsw)) {
            ToastHelper.showToast(MyApplication.getContext(), "密码输入不一致");
            return;
        }

        if (!TextUtils.isEmpty(verifyCode)) {
            if (TextUtils.isEmpty(psw) || TextUtils.isEmpty(confirmPsw)) {
                ToastHelper.showToast(MyApplication.getContext(), "请输入密码");
                return;
            }

            if (psw.equals(confirmPsw)) {
                // Each password is encrypted separately by RSAUtil before being placed in the
                // request.
                final String encodePsw = RSAUtil.getAppDefaultEncrypt(psw);
                final String encodeConfirmPsw = RSAUtil.getAppDefaultEncrypt(confirmPsw);
                UpdatePayPswRequest params = new UpdatePayPswRequest(phone, verifyCode, encodePsw, encodeConfirmPsw, "update_pay_password");
                addHttpRequest(userApi.updatePayPsw(params)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Success needs code 1 and non-null data; only then does the activity
                            // finish, otherwise the response message is just shown.
                            if (result.getData() != null && result.getCode() == 1) {
                                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                                getActivity().finish();
                            } else {
                                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                            }
                        }, new HttpError()));
            } else {
                ToastHelper.showToast(MyApplication.getContext(), "两次输入的密码不相同");
            }
        } else {
            ToastHelper.showToast(MyApplication.getContext(), "请先输入手机验证码");
        }

    }
}
