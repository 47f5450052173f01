package cn.fenreria.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activities alive in the app, in creation order, so that a screen can close another one
 * further down the stack. It learns them from the activity lifecycle callbacks that the
 * application registers at start.
 */
public class BaseActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final BaseActivityStack instance = new BaseActivityStack();

    private final CopyOnWriteArrayList<WeakReference<Activity>> activities = new CopyOnWriteArrayList<>();

    private BaseActivityStack() {
    }

    public static BaseActivityStack getInstance() {
        return instance;
    }

    /**
     * Finishes every live activity of exactly this class.
     */
    public void finishActivity(Class<?> cls) {
        for (WeakReference<Activity> reference : activities) {
            Activity activity = reference.get();
            if (activity != null && activity.getClass() == cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> reference = iterator.next();
            Activity item = reference.get();
            if (item == null || item == activity) {
                activities.remove(reference);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
