/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * logging.
 */
package com.icechao.klinelib.utils;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "KLine";

    private LogUtil() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
