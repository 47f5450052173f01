package cn.fenreria.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Looks for a screen in the app's task stack.
 */
public class ActivityUtil {

    /**
     * True when an activity of class className is among the top maxTasks tasks of the app.
     */
    public static boolean isActivityExists(Context context, String className, int maxTasks) {
        if (context == null || className == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        int count = 0;
        for (ActivityManager.AppTask task : tasks) {
            if (count++ >= maxTasks) {
                break;
            }
            try {
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                ComponentName top = info.topActivity;
                ComponentName base = info.baseActivity;
                if ((top != null && className.equals(top.getClassName()))
                        || (base != null && className.equals(base.getClassName()))) {
                    return true;
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        return false;
    }
}
