package cn.fenreria.util;

import android.content.Context;

/**
 * Short toasts from any thread.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        ToastUtil.show(context, message);
    }

    public static void showToast(Context context, String message) {
        ToastUtil.show(context, message);
    }

    public static void showWithDuration(Context context, String message, int duration) {
        ToastUtil.showWithDuration(context, message, duration);
    }
}
