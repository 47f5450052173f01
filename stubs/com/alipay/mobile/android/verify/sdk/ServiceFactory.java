package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the unserved Alipay/mPaaS identity-verify SDK (ServiceFactory). Face and identity
 * checks can't be had here, so every verification answers "not verified": the callback gets, on
 * the main thread, "resultStatus" = "6003" (face information not verified) with a memo, never
 * "9000" (verified) or "9001" (hand-over to the Alipay app). No camera is opened and nothing is
 * sent. The biz code is "FACE_SDK": the in-app face check, as no Alipay app is there to hand
 * over to.
 */
public class ServiceFactory {
    private static final String NOT_VERIFIED = "6003";
    private static final String BIZ_CODE = "FACE_SDK";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public static IService build() {
        return new Service();
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public IService build() {
            return new Service();
        }
    }

    private static final class Service implements IService {

        @Override
        public String getBizCode(Activity activity) {
            return BIZ_CODE;
        }

        @Override
        public void startService(Activity activity, JSONObject params, ICallback callback) {
            answer(callback);
        }

        @Override
        public void startService(Map<String, Object> requestInfo, boolean showLoading, ICallback callback) {
            answer(callback);
        }

        private static void answer(final ICallback callback) {
            if (callback == null) {
                return;
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> response = new HashMap<>();
                    response.put("resultStatus", NOT_VERIFIED);
                    response.put("memo", "identity verification is not available");
                    callback.onResponse(response);
                }
            });
        }
    }
}
