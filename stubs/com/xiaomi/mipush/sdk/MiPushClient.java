package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the unserved Xiaomi MiPush SDK (MiPushClient). There is no MiPush service here:
 * registerPush keeps the app id and key it is given but no registration id is ever issued, so
 * getRegId answers null. Results and messages reach PushMessageReceiver subclasses only by a
 * broadcast (see PushMessageReceiver).
 */
public class MiPushClient {
    private static String sAppId;
    private static String sAppKey;

    public static synchronized void registerPush(Context context, String appId, String appKey) {
        sAppId = appId;
        sAppKey = appKey;
    }

    public static synchronized String getRegId(Context context) {
        return null;
    }
}
