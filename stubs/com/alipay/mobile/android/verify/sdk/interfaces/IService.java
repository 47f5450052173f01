package com.alipay.mobile.android.verify.sdk.interfaces;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Stand-in for the unserved Alipay/mPaaS identity-verify SDK: the verification service that
 * ServiceFactory builds.
 */
public interface IService {
    String getBizCode(Activity activity);

    void startService(Activity activity, JSONObject params, ICallback callback);

    void startService(Map<String, Object> requestInfo, boolean showLoading, ICallback callback);
}
