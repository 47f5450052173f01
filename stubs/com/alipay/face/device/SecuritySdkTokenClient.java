package com.alipay.face.device;

import android.content.Context;

import com.alipay.alipaysecuritysdk.face.APSecuritySdk;

import fvv.TokenClient;

/**
 * Stand-in for the Alipay face SDK's token source over the security SDK (vendor internals absent
 * from the tree). The security SDK's native part is not here, so isAvailable() answers false
 * and no token is had: the token is empty and fetchToken reports failure.
 */
public class SecuritySdkTokenClient implements TokenClient {
    public static boolean initialized;

    public SecuritySdkTokenClient(Context context) {
    }

    public static boolean isAvailable() {
        return false;
    }

    public static boolean isAvailable(APSecuritySdk sdk, Context context) {
        return initialized && sdk != null;
    }

    public static void init(APSecuritySdk sdk, Context context) {
        initialized = sdk != null;
    }

    @Override
    public void fetchToken(ApdidTokenCallbacks.ApdidTokenListener listener) {
        if (listener != null) {
            listener.onResult(false, "");
        }
    }

    @Override
    public String getToken() {
        return "";
    }
}
