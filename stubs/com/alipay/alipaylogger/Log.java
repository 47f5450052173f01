package com.alipay.alipaylogger;

/**
 * Stand-in for the unserved Alipay/mPaaS logger: writes to android.util.Log.
 */
public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, msg, tr);
    }
}
