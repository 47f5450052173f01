package cn.fenreria.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Custom statistics events sent through UMeng.
 */
public class MobclickAgentHelper {

    /**
     * Records event eventId with one value. Ignored before UMeng is initialised (no consent yet).
     */
    public static void onEvent(Context context, String eventId, String value) {
        if (context == null || !com.umeng.commonsdk.UMConfigure.getInitStatus()) {
            return;
        }
        MobclickAgent.onEvent(context, eventId, value);
    }
}
