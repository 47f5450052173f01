package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the unserved JPush SDK (JPushInterface). There is no JPush service here, so
 * nothing is registered or received from a server; the stand-in keeps the user's push on/off
 * switch in the app's SharedPreferences, as the settings screen reads it back. Pushes reach the
 * app's receivers only by a broadcast (see JPushMessageReceiver and the manifest's
 * cn.jpush.android.intent.* actions).
 */
public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_STOPPED = "push_stopped";

    public static void stopPush(Context context) {
        setStopped(context, true);
    }

    public static void resumePush(Context context) {
        setStopped(context, false);
    }

    public static boolean isPushStopped(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_STOPPED, false);
    }

    private static void setStopped(Context context, boolean stopped) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, stopped).apply();
    }
}
