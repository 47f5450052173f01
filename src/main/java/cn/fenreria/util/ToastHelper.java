/*
 * Shows Android toasts while keeping one shared toast: both showToast overloads that build a toast
 * cancel the previous one held in the static field, then create the new one from the application
 * context. The String entry points check the thread and hand off to ThreadUtil.runMainThread when
 * they are not on the main thread. The multi-line variant and the short alias methods all end in
 * these overloads; the multi-line toast itself is the one toast that is not stored in the shared
 * field.
 */
package cn.fenreria.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastHelper {

    /**
     * 默认短时toast
     *
     * @param context
     * @param message
     */
    public static void showToast(Context context, String message) {
        // A null or empty message drops the call without showing anything.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (context == null) {
            return;
        }
        if (ThreadUtil.isMainThread()) {
            showToast(context, message, Toast.LENGTH_SHORT);
        } else {
            showToastOnUiThread(context, message, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 显示长时toast
     *
     * @param context
     * @param message
     */
    public static void showLongToast(final Context context, final String message) {
        // A null context passes this point and is then stopped by the null check in the
        // three-argument showToast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (ThreadUtil.isMainThread()) {
            showToast(context, message, Toast.LENGTH_LONG);
        } else {
            showToastOnUiThread(context, message, Toast.LENGTH_LONG);
        }
    }

    /**
     * The Runnable holds on to the context and message until the main thread runs it.
     */
    private static void showToastOnUiThread(final Context context, final String message, final int length) {
        ThreadUtil.runMainThread(new Runnable() {
            @Override
            public void run() {
                showToast(context, message, length);
            }
        });
    }

    /**
     * Both showToast overloads share this field, so quick repeated calls cancel the earlier toast
     * and only the latest message stays on screen.
     */
    private static Toast toast;

    public static void showToast(Context context, String message, int length) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
            // The toast is built from the application context rather than from the context that
            // was passed in.
            toast = Toast.makeText(context.getApplicationContext(), message, length);
            toast.show();
        } else {
            toast = Toast.makeText(context.getApplicationContext(), message, length);
            toast.show();
        }
    }

    /**
     * Always uses the short duration, and unlike the String entry points it does not switch to the
     * main thread.
     */
    public static void showToast(Context context, int msgRes) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
            toast = Toast.makeText(context.getApplicationContext(), msgRes, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast = Toast.makeText(context.getApplicationContext(), msgRes, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * 显示多行长时toas，如果android版本高于(不包括)30，则maxLine为多行
     *
     * @param context
     * @param message
     */
    public static void showLongMulToast(Context context, String message) {
        showLongMulToast(context, message, 10);
    }

    /**
     * 显示多行长时toas，如果android版本高于(不包括)30，则maxLine为多行
     *
     * @param context
     * @param message
     * @param maxLine 行数
     */
    public static void showLongMulToast(Context context, String message, int maxLine) {
        // On API 30 (R) and below, maxLine is ignored and a plain long toast is shown through the
        // shared field.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            showToast(context, message, Toast.LENGTH_LONG);
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            // Any exception in this block, including the one thrown when the layout's first child
            // is not a TextView, is caught and falls back to a plain long toast. The toast built
            // here is local, so later calls do not cancel it.
            try {
                Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                LinearLayout toast_layout = (LinearLayout) toast.getView();
                //获取ToastLayout
                View mTextView = toast_layout.getChildAt(0); //获取第一个子View
                // A maxLine of zero or less becomes 2.
                maxLine = maxLine <= 0 ? 2 : maxLine;
                if (mTextView instanceof TextView) {
                    ((TextView) mTextView).setMaxLines(maxLine);
                } else {
                    throw new Exception("in layout file  message unknow");
                }
                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
                showToast(context, message, Toast.LENGTH_LONG);
            }
        }
    }

    // Names the older screens use.

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void showText(Context context, String message) {
        showToast(context, message);
    }

    public static void showResource(Context context, int msgRes) {
        showToast(context, msgRes);
    }

    /**
     * length is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showTextWithDuration(Context context, String message, int length) {
        showToast(context, message, length);
    }
}
