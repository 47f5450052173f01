/*
 * Stand-in for the unserved com.logger logging helper: writes to Android's log. Debug output
 * (d, i, log) is written only after setIsDebug(true); errors always are.
 */
package com.logger;

import android.util.Log;

public class Logger {
    private static final String DEFAULT_TAG = "Logger";
    private static volatile boolean sDebug;

    public static void setIsDebug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (sDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (sDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void log(Object msg) {
        if (sDebug) {
            Log.i(DEFAULT_TAG, String.valueOf(msg));
        }
    }
}
