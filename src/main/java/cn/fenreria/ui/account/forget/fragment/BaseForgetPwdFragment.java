/*
 * Base for password-reset fragments that send an SMS code after a captcha check. A tap on send
 * runs the GeeTest client, and its success callback, sendPhoneCode, adds this fragment's service
 * type and contact value and posts the code request. onCreate must run first, because it creates
 * userApi, the disposable list and the captcha client that later calls use. Subclasses supply the
 * type, the contact value and the send and verify steps. onDestroy releases the captcha client,
 * the countdown timer and every tracked subscription.
 */
package cn.fenreria.ui.account.forget.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.GTCaptchaHelper;
import cn.fenreria.util.ToastHelper;

import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseForgetPwdFragment extends BaseFragment{
    /**
     * Bundle keys for extras passed between reset steps; KEY_USER_CODE carries the verify result
     * data to the next screen.
     */
    public static final String KEY_USER_CODE = "user_code";
    public static final String KEY_VER_CODE = "verify_code";

    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    /**
     * Value that subclasses return from getType and that goes out as service_type; it stays 1
     * unless a subclass changes it.
     */
    int serviceType = 1;

    protected UserApi userApi;
    GTCaptcha4Client client;
    /**
     * Holds each subscription passed to addHttpRequest so onDestroy can dispose it; it is created
     * in onCreate, so adding a request earlier throws NullPointerException.
     */
    List<Disposable> disposables;
    /**
     * The most recent countdown only; each countDown call overwrites it, and onDestroy cancels
     * only this one.
     */
    protected CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        disposables = new ArrayList<>();

        // 验证码通过后回调发送短信
        client = GTCaptchaHelper.getNormalClient(getContext(), this::sendPhoneCode);
    }

    protected abstract int getType();

    protected abstract void sendCode();

    protected abstract void verify();

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Greys the button, then counts down allTime seconds and shows the whole seconds left. For
     * example, allTime 60 gives a 60000 ms timer, and 59500 ms left shows "59s". The null checks
     * cover ticks that arrive after the views are unbound.
     */
    public void countDown(int allTime) {
        sendVerifyBtn.setTextColor(getResources().getColor(R.color.cC2C2C2));
        timer = new CountDownTimer(allTime*1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                if (sendVerifyBtn != null) {
                    sendVerifyBtn.setText(sec + "s");
                    // At 0 seconds left the button is not disabled again here; onFinish re-enables
                    // it and restores the retry text and the blue colour.
                    if (sec >= 1) {
                        sendVerifyBtn.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (sendVerifyBtn != null) {
                    sendVerifyBtn.setText("重新发送");
                    sendVerifyBtn.setEnabled(true);
                    sendVerifyBtn.setTextColor(getResources().getColor(R.color.c27AAFF));
                }
            }
        }.start();

    }

    /**
     * Starts the captcha; on success the client calls sendPhoneCode with the captcha result JSON.
     * With a null client nothing happens, and any exception from the client becomes a long toast
     * instead of propagating.
     */
    protected void validateCode() {
        try {
            if(client != null){
                client.verifyWithCaptcha();
            }
        } catch (Exception e) {
            ToastHelper.showLongToast(MyApplication.getContext(), "发送验证码异常");
        }
    }

    /**
     * Adds service_type and contact_by to the captcha JSON and posts it. With an empty contact
     * value, nothing is sent and no countdown starts. The 60-second countdown starts before the
     * request, so it runs even if the request fails. Both server outcomes toast the returned
     * message, and network errors go to HttpError.
     */
    public void sendPhoneCode(JsonObject jsonObject) {
        int type = getType();
        String phone = contactBy();

        if (!TextUtils.isEmpty(phone)) {
            countDown(60);
            jsonObject.addProperty("service_type", type);
            jsonObject.addProperty("contact_by", phone);
            Disposable subscribe = userApi.forgetPwdSendCode2(jsonObject).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.getData() != null && result.getCode() == 1) {
                            toast(result.getMessage());
                        } else {
                            toast(result.getMessage());
                        }
                    }, new HttpError());
            // Tracked so that onDestroy can dispose the request if the fragment goes away first.
            addHttpRequest(subscribe);
        }
    }

    public void addHttpRequest(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        GTCaptchaHelper.destroyClient(client);
        // The timer is cancelled only while the fragment is still attached to an activity.
        if (getActivity() != null && timer != null) {
            timer.cancel();
        }

        // Disposes only subscriptions that are still live; the null and isDisposed checks let
        // completed requests stay in the list.
        if(disposables !=null && disposables.size() >0){
            for (Disposable disposable : disposables) {
                if(disposable !=null && !disposable.isDisposed()){
                    disposable.dispose();
                }
            }
        }
    }

    /**
     * The default is empty, which makes sendPhoneCode skip the request; subclasses return the
     * entered contact.
     */
    protected String contactBy() {
        return "";
    }
}
