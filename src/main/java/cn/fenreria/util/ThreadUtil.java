/*
 * Static helpers for checking the current thread and posting runnables to the main looper or to
 * the calling thread's looper.
 */
package cn.fenreria.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void runMainThread(Runnable runnable) {
        // Posts even when already on the main thread, so the runnable runs later, not inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void runMainThreadDelay(Runnable runnable, int delay) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
    }


    public static void runThreadDelay(Runnable runnable, int delay) {
        // Binds to the calling thread's looper, so it must be called on a thread that has one;
        // delay is in milliseconds.
        new Handler().postDelayed(runnable, delay);
    }

    public static Thread getMainThread() {
        return Looper.getMainLooper().getThread();
    }
}
