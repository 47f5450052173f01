package cn.fenreria.util;

import android.util.Log;

import cn.fenreria.BuildConfig;

/**
 * Debug log under one tag; silent in release builds.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void log(Object message) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, String.valueOf(message));
        }
    }
}
