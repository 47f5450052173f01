package cn.fenreria.util;

import android.util.Log;

/**
 * Log output of the HTTP logging interceptor.
 */
public class HttpLogger {

    private static final String TAG = "HttpLogger";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
