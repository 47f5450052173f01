package com.alipay.zoloz.toyger;

/**
 * Stand-in for the unserved zoloz face-capture SDK's logger: writes to android.util.Log.
 */
public class ToygerLog {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
