package com.huawei.hms.aaid;

import android.content.Context;

/**
 * Stand-in for the unserved Huawei HMS push SDK (HmsInstanceId). There is no HMS Core here, so
 * no push token is issued: getToken answers null.
 */
public class HmsInstanceId {
    private static HmsInstanceId sInstance;

    private HmsInstanceId() {
    }

    public static synchronized HmsInstanceId getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HmsInstanceId();
        }
        return sInstance;
    }

    public String getToken(String appId, String scope) {
        return null;
    }
}
