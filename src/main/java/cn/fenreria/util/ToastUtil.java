package cn.fenreria.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from any thread.
 */
public class ToastUtil {

    public static void show(Context context, String message) {
        ToastHelper.showToast(context, message);
    }

    public static void show(Context context, int resId) {
        showRes(context, resId);
    }

    public static void showToast(Context context, String message) {
        ToastHelper.showToast(context, message);
    }

    /**
     * Shows message for duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG).
     */
    public static void showWithDuration(Context context, String message, int duration) {
        if (context == null) {
            return;
        }
        if (duration == Toast.LENGTH_LONG) {
            ToastHelper.showLongToast(context, message);
        } else {
            ToastHelper.showToast(context, message);
        }
    }

    public static void showRes(Context context, int resId) {
        if (context == null) {
            return;
        }
        ToastHelper.showToast(context, context.getString(resId));
    }

    public static void showToastRes(Context context, int resId) {
        showRes(context, resId);
    }
}
