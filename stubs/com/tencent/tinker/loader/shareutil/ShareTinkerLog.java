package com.tencent.tinker.loader.shareutil;

import android.util.Log;

/**
 * Stand-in for Tinker's ShareTinkerLog, which newer Tinker versions have and the served
 * tinker-android-loader 1.9.14 (the newest on Maven Central) lacks: writes to android.util.Log,
 * formatting the message with its arguments when there are any.
 */
public class ShareTinkerLog {

    public static void e(String tag, String format, Object... params) {
        Log.e(tag, format(format, params));
    }

    public static void i(String tag, String format, Object... params) {
        Log.i(tag, format(format, params));
    }

    private static String format(String format, Object... params) {
        if (format == null || params == null || params.length == 0) {
            return format;
        }
        return String.format(format, params);
    }
}
