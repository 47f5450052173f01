package com.belbeto.steam.util;

import android.util.Log;

/**
 * Steam请求日志 - 用作OkHttp日志拦截器的输出
 */
public class LogUtil {

    private static final String TAG = "SteamHttp";

    public static void loge(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
