package com.meizu.cloud.pushsdk;

import android.content.Context;

/**
 * Stand-in for the unserved Meizu push SDK (PushManager). There is no Meizu push service here:
 * register keeps the app id and key it is given, and no registration ever completes.
 */
public class PushManager {
    private static String sAppId;
    private static String sAppKey;

    public static synchronized void register(Context context, String appId, String appKey) {
        sAppId = appId;
        sAppKey = appKey;
    }
}
