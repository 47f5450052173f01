package com.alipay.face.device;

/**
 * Stand-in for the Alipay face SDK's device-token callbacks (vendor internals absent from the
 * tree).
 */
public class ApdidTokenCallbacks {

    /** Told the device token; success false and an empty token when none could be had. */
    public interface ApdidTokenListener {
        void onResult(boolean success, String token);
    }
}
