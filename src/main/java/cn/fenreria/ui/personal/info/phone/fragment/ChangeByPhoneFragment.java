/*
 * Runs the first step of changing a bound phone: the user proves ownership of the current number
 * with a code, then moves on to ChangeNewPhoneActivity. The send button starts a captcha on the
 * client built in initView, and sendPhoneCode is registered as that client's callback.
 * sendPhoneCode adds the contact and service type, starts a 60-second lockout and requests a code.
 * The complete button submits the code to changePhoneVerify. onDestroy releases the captcha client
 * and the timer.
 */
package cn.fenreria.ui.personal.info.phone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ActivityPhoneChangePhoneBinding;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.GTCaptchaHelper;
import cn.fenreria.ui.personal.info.phone.ChangeNewPhoneActivity;
import cn.fenreria.ui.personal.info.phone.ChangePhoneGuideActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class ChangeByPhoneFragment extends SmartFragment {

    protected UserApi userApi;
    ActivityPhoneChangePhoneBinding viewBinding;
    protected CountDownTimer timer;
    String phone;
    String name;

    /**
     * The bundle keys "phone" and "username" are the ones initView reads back, so they must stay
     * in step. A null or empty phone is treated as not bound.
     */
    public static ChangeByPhoneFragment newInstance(String phone,String username) {
        ChangeByPhoneFragment fragment = new ChangeByPhoneFragment();
        Bundle args = new Bundle();
        args.putString("phone",phone);
        args.putString("username",username);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View toolbar, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(toolbar, inflater, container, savedInstanceState);
        // userApi is created before initView and initEvent because every request path reads it.
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        initView();
        initEvent();
    }

    protected void initView() {
        viewBinding = ActivityPhoneChangePhoneBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        phone = getArguments().getString("phone");
        name = getArguments().getString("username");

        viewBinding.contactTv.setText(CommonUtil.setOldPhone(phone));

        // The client is built on each view creation with sendPhoneCode as its callback; onDestroy
        // hands this same client to destroyClient.
        client = GTCaptchaHelper.getNormalClient(getContext(), this::sendPhoneCode);
    }

    protected void initEvent() {
        viewBinding.solveTv.setOnClickListener(onClickListener);
        viewBinding.completeBtn.setOnClickListener(onClickListener);
        viewBinding.sendVerifyBtn.setOnClickListener(onClickListener);
    }

    GTCaptcha4Client client;

    /**
     * Calls getType rather than a fixed value so a subclass can request the code under another
     * service type. The incoming JsonObject is extended in place.
     */
    protected void sendPhoneCode(JsonObject jsonObject){
        sendCodeIng(phone,getType(),jsonObject);
    }

    /**
     * The method is synchronized, so overlapping callbacks cannot interleave. The countdown starts
     * before the request is sent, so the button stays locked even if the request fails.
     */
    protected synchronized void sendCodeIng(String phone, int type,JsonObject jsonObject){
        if (!TextUtils.isEmpty(phone)) {
            countDown(60);
            jsonObject.addProperty("contact_by", phone);
            jsonObject.addProperty("service_type", type);
            addDisposable(userApi.changePhoneSendCode(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.getData() != null && result.getCode() == 1) {
                            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        }
                    }, new HttpError()));
        } else {
            // %s is filled according to getSendType, which returns PHONE here. A code matching
            // neither enum leaves the template unformatted.
            String msg = "请检查您是否已绑定%s";
            if (getSendType() == SendTypeEnum.EMAIL.code) {
                msg = String.format(msg, "邮箱");
            } else if (getSendType() == SendTypeEnum.PHONE.code) {
                msg = String.format(msg, "手机");
            }
            ToastHelper.showToast(MyApplication.getContext(), msg);
        }
    }

    protected int getSendType() {
        return SendTypeEnum.PHONE.code;
    }

    /**
     * Greys out and disables the send button, then runs a timer for second*1000 ms; countDown(60)
     * gives 60000 ms.
     */
    public void countDown(int second) {
        viewBinding.sendVerifyBtn.setTextColor(getResources().getColor(R.color.cC2C2C2));
        viewBinding.sendVerifyBtn.setEnabled(false);

        timer = new CountDownTimer(second*1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 59999 ms shows "59s", and anything under 1000
                // ms shows "0s".
                long d = millisUntilFinished / 1000;
                if (viewBinding.sendVerifyBtn != null) {
                    viewBinding.sendVerifyBtn.setText(d + "s");
                    // The button is kept disabled on each tick with at least one second left; at
                    // "0s" it waits for onFinish to re-enable it.
                    if (d >= 1) {
                        viewBinding.sendVerifyBtn.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (viewBinding.sendVerifyBtn != null) {
                    // On expiry the button gets the retry label, becomes enabled and takes the
                    // c10A1FF colour, undoing the grey that countDown applied.
                    viewBinding.sendVerifyBtn.setText("重新发送");
                    viewBinding.sendVerifyBtn.setEnabled(true);
                    viewBinding.sendVerifyBtn.setTextColor(getResources().getColor(R.color.c10A1FF));
                }
            }
        };
        timer.start();
    }


    protected int getType(){
        return ServiceTypeEnum.CHANGE.code;
    }

    /**
     * The checks run in order, bound phone first and then a non-empty code. Each one stops with a
     * toast before any tracking or network call.
     */
    protected void verify(){
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast(MyApplication.getContext(), "未绑定手机");
            return;
        }
        if (TextUtils.isEmpty(viewBinding.verifyCodeEt.getText().toString())) {
            ToastHelper.showToast(MyApplication.getContext(), "请输入验证码");
            return;
        }

        YG.btnClickTrack(getContext(), "更换手机号", "下一步(通过手机)");

        ProgressDialogHelper.show(getContext(), "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contact_by", phone);
        // This uses CHANGE's code directly, not getType, so a subclass that overrides getType
        // still verifies as a change.
        jsonObject.addProperty("service_type", ServiceTypeEnum.CHANGE.code);
        jsonObject.addProperty("code", viewBinding.verifyCodeEt.getText().toString());
        addDisposable(userApi.changePhoneVerify(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Code 1 moves the flow to ChangeNewPhoneActivity; otherwise the server
                    // message is toasted. The progress dialog is dismissed after either branch,
                    // and the HttpError callback dismisses it when the request fails.
                    if (result != null && result.getCode() == 1) {
                        goActivity(ChangeNewPhoneActivity.class);
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                    ProgressDialogHelper.dismiss();
                }, new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        ProgressDialogHelper.dismiss();
                    }
                })));
    }

    protected void sendCode(){
        // Without a client the tap does nothing. An exception from starting the captcha becomes a
        // long toast instead of propagating.
        if (client != null) {
            try {
                client.verifyWithCaptcha();
            } catch (Exception e) {
                ToastHelper.showLongToast(MyApplication.getContext(), "发送验证码异常");
            }
        }
    }

    public void onViewClicked(View view) {
        // Views are matched against the bound views, so only the three views registered in
        // initEvent have any effect.
        if (Objects.equals(view, viewBinding.solveTv)){
            Intent intent = new Intent(getContext(), ChangePhoneGuideActivity.class);
            intent.putExtra("phone",phone);
            startActivity(intent);
        }else if (Objects.equals(view, viewBinding.completeBtn)) {
            verify();
        }else if (Objects.equals(view, viewBinding.sendVerifyBtn)) {
            sendCode();
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        GTCaptchaHelper.destroyClient(client);
        // The timer is cancelled only while an activity is still attached; the captcha client is
        // released unconditionally.
        if (getActivity() != null) {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    //使用类型：2解绑 | 3更换手机号
    public enum ServiceTypeEnum {
        UNBIND(2), CHANGE(3);
        public int code;

        ServiceTypeEnum(int code) {
            this.code = code;
        }
    }

    public enum SendTypeEnum {
        /**
         * getSendType returns one of these codes, which sendCodeIng compares to pick its message.
         */
        PHONE(0), EMAIL(1);
        public int code;

        SendTypeEnum(int code) {
            this.code = code;
        }
    }

}
