/*
 * Runs a face verification through the Alipay verify SDK and reports a single pass or fail result
 * to a listener. The host activity creates the helper, which fetches the bizCode, and then calls
 * startFaceAuth with a certify id and a URL. The activity must forward its onResume and
 * onNewIntent so that a result the SDK callback defers can be delivered when the user comes back.
 * isSendVerifyResult is reset on each start, so the listener hears at most once per attempt.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.Map;

/**
 * 刷脸认证
 */
public class FaceAuthHelper {

    public interface OnVerifyResultListener {
        void onVerifyResult(boolean isVerifySuccess);
    }

    private Activity activity;
    private OnVerifyResultListener onVerifyResultListener;
    private String bizCode;
    private String certifyId;

    /**
     * Set when the SDK callback defers the outcome, and cleared by onResume once the deferred
     * result is sent.
     */
    private boolean waitForResult = false;

    /**
     * Value handed to the listener; each path sets it just before sending.
     */
    private boolean verifyResult = true;
    private boolean isSendVerifyResult = false;

    public FaceAuthHelper(Activity activity, OnVerifyResultListener onVerifyResultListener) {
        this.activity = activity;
        this.onVerifyResultListener = onVerifyResultListener;
        this.bizCode = ServiceFactory.build().getBizCode(activity);
    }

    public String getBizCode() {
        return bizCode;
    }

    public void startFaceAuth(String certifyId, String url) {
        this.certifyId = certifyId;
        this.isSendVerifyResult = false;
        JSONObject params = new JSONObject();
        params.put("url", url);
        params.put("certifyId", certifyId);
        params.put("bizCode", bizCode);

        // These checks run after the params are built, so an empty url or bizCode shows a toast
        // and returns without the listener ever being called.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(activity, "请填写url", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(bizCode)) {
            Toast.makeText(activity, "请先生成bizCode", Toast.LENGTH_SHORT).show();
            return;
        }

        ServiceFactory.build().startService(activity, params, new ICallback() {
            @Override
            public void onResponse(Map<String, String> resultMap) {
                String code = resultMap.get("resultStatus");
                // Status "9001" defers the result to onResume or onNewIntent, "9000" reports
                // success, and any other status, including a missing one, reports failure.
                if ("9001".equals(code)) {
                    // 等待返回页面后在onResume中回传结果
                    waitForResult = true;
                } else if ("9000".equals(code)) {
                    verifyResult = true;
                    sendVerifyResult();
                } else {
                    verifyResult = false;
                    sendVerifyResult();
                }
            }
        });
    }

    /**
     * 在onNewIntent时根据data来判断是否从认证页面返回
     */
    public void onNewIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Acts only when a result was deferred and the intent carries data, and treats that return
        // as success. waitForResult stays set, but a later onResume send is dropped by the
        // once-only guard.
        if (intent.getData() == null || !waitForResult) {
            return;
        }
        verifyResult = true;
        sendVerifyResult();
    }

    public void onResume() {
        // A deferred result is reported as success here, because the outcome is not read back from
        // the SDK.
        if (waitForResult) {
            waitForResult = false;
            verifyResult = true;
            sendVerifyResult();
        }
    }

    private void sendVerifyResult() {
        // Whichever of the callback, onNewIntent or onResume reaches here first decides the result
        // for the attempt.
        if (onVerifyResultListener != null && !isSendVerifyResult) {
            isSendVerifyResult = true;
            onVerifyResultListener.onVerifyResult(verifyResult);
        }
    }
}
