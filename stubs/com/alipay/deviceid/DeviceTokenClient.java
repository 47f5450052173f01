package com.alipay.deviceid;

import android.content.Context;

/**
 * Stand-in for the unserved Alipay device-id SDK (DeviceTokenClient). Its service can't be
 * reached here, so no device token is issued: initToken reports an empty token with error code
 * -1 to the listener.
 */
public class DeviceTokenClient {
    private static final int ERROR_NOT_AVAILABLE = -1;
    private static DeviceTokenClient sInstance;

    private DeviceTokenClient() {
    }

    public static synchronized DeviceTokenClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceTokenClient();
        }
        return sInstance;
    }

    public void initToken(String appName, String appKey, InitResultListener listener) {
        if (listener != null) {
            listener.onResult("", ERROR_NOT_AVAILABLE);
        }
    }

    /** Told the token, with error code 0 on success. */
    public interface InitResultListener {
        void onResult(String token, int errorCode);
    }
}
