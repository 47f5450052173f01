/*
 * Base for the password-change fragments, holding a captcha client and a list of RxJava
 * subscriptions. onCreate builds the client with sendCode as its callback. Subclasses call
 * validateCode to start the captcha and override sendCode to request the phone code. Each request
 * they start goes through addHttpRequest, so onDestroy can dispose it and release the client.
 * Pages bound with ButterKnife are set up through getLayoutResId.
 */
package cn.fenreria.ui.personal.info.password.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.ui.GTCaptchaHelper;
import cn.fenreria.util.ToastHelper;

import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 验证码基类 ,回调发送验证码验证码
 */
abstract public class BaseCaptchaFragment extends SmartFragment {
    /**
     * Filled by addHttpRequest; created in onCreate, so it is null before then.
     */
    List<Disposable> disposables;
    GTCaptcha4Client client;

    protected void validateCode() {
        // Does nothing when no client was built; any exception from starting the captcha becomes a
        // long toast rather than a crash.
        try {
            if (client != null) {
                client.verifyWithCaptcha();
            }
        } catch (Exception e) {
            ToastHelper.showLongToast(MyApplication.getContext(), "发送验证码异常");
        }
    }


    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new ArrayList<>();
        client = GTCaptchaHelper.getNormalClient(getContext(), this::sendCode);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void addHttpRequest(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GTCaptchaHelper.destroyClient(client);
        // Only subscriptions that are still live are disposed, so finished or cancelled ones are
        // skipped; null entries are tolerated.
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    /**
     * Empty by default: the captcha client was given this as its callback, and subclasses override
     * it to send the phone-code request with the captcha parameters.
     */
    public void sendCode(JsonObject captchParams) {
    }

    /**
     * The older ButterKnife pages name their body layout here; 0 (the default) leaves the body to
     * the subclass, as the view-binding pages do.
     */
    public int getLayoutResId() {
        return 0;
    }

    /**
     * For the older pages: sets the body layout they name, binds their views, then runs initData
     * and initView.
     */
    @Override
    protected void onRealCreateView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.onRealCreateView(inflater, view, savedInstanceState);
        if (getLayoutResId() != 0) {
            setBodyView(getLayoutResId());
            // Binding follows setBodyView so the bound fields exist before initData and initView
            // run.
            butterknife.ButterKnife.bind(this, view);
            initData();
            initView();
        }
    }

    public void initData() {
    }

    public void initView() {
    }

    public void onFragmentShow() {
    }

    public void toast(String msg) {
        ToastHelper.showToast(MyApplication.getContext(), msg);
    }
}
