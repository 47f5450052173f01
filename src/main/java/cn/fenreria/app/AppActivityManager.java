/*
 * Keeps track of the app's activities through one shared set of lifecycle callbacks. A created
 * activity is added to a queue of weak references and becomes the current one, and a resumed
 * activity also becomes current. A destroyed activity is taken out of the queue. Callers can read
 * the current activity or ask to finish it, and finishing is refused for MainActivity. None of
 * this state fills in until the callbacks from getActivityLifecycleCallbacks are registered with
 * the Application.
 */
package cn.fenreria.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.fenreria.ui.MainActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AppActivityManager {
    /**
     * Held weakly so this static field does not keep an activity alive. It is set on both create
     * and resume, so it refers to whichever of those events happened last.
     */
    private static WeakReference<Activity> currentWeak;

    private static ConcurrentLinkedQueue<WeakReference<Activity>> linkedQueue = new ConcurrentLinkedQueue<>();

    private static void removeActivity(Activity activity){
        for (WeakReference<Activity> activityWeakReference : linkedQueue) {
            // Entries whose activity has already been collected are skipped, not pruned. Only the
            // first matching entry is removed, and the break also avoids going on with the loop
            // after changing the queue.
            if(activityWeakReference.get() != null && activityWeakReference.get().equals(activity)){
                linkedQueue.remove(activityWeakReference);
                break;
            }
        }
    }

    public static Activity getCurrentActivity(){
        if(currentWeak == null){
            return null;
        }
        // Returns null both before any activity has been created or resumed and after the
        // referenced activity has been garbage collected.
        return currentWeak.get();
    }

    public static boolean canFinish(Activity activity){
            // The instanceof check also matches subclasses of MainActivity, so those can never be
            // finished through this manager either.
            if(activity instanceof MainActivity) {
            return false;
            } else {
                return true;
            }
        }

    public static void finishCurrentActivity(){
        Activity activity = getCurrentActivity();
        if(activity != null && canFinish(activity)){
            activity.finish();
        }
    }

    private static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentWeak = new WeakReference<Activity>(activity);
            linkedQueue.add(currentWeak);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentWeak = new WeakReference<Activity>(activity);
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
    };

    /**
     * Pass this object to Application.registerActivityLifecycleCallbacks; until then the queue and
     * the current activity stay empty.
     */
    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks(){
        return activityLifecycleCallbacks;
    }

}
