package com.alipay.face.device;

import android.content.Context;

import com.alipay.deviceid.DeviceTokenClient;

import fvv.TokenClient;

/**
 * Stand-in for the Alipay face SDK's token source over the device-id SDK (vendor internals absent
 * from the tree). The device-id service can't be reached here, so no device token is had: the
 * token is empty and fetchToken reports failure.
 */
public class DeviceTokenClientAdapter implements TokenClient {
    private final Context context;

    public DeviceTokenClientAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void fetchToken(ApdidTokenCallbacks.ApdidTokenListener listener) {
        DeviceTokenClient.getInstance(context).initToken("zorro", null, new TokenInitCallback(listener));
    }

    @Override
    public String getToken() {
        return "";
    }

    /** Passes the device-id SDK's answer on to the face SDK's listener. */
    public static class TokenInitCallback implements DeviceTokenClient.InitResultListener {
        private final ApdidTokenCallbacks.ApdidTokenListener listener;

        public TokenInitCallback(ApdidTokenCallbacks.ApdidTokenListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResult(String token, int errorCode) {
            if (listener != null) {
                listener.onResult(errorCode == 0 && token != null && !token.isEmpty(), token == null ? "" : token);
            }
        }
    }
}
