package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for the unserved vivo push SDK (PushClient). There is no vivo push service here:
 * isSupport answers false, turning push on reports a failure state to the listener, and no
 * registration id is ever issued (getRegId answers null).
 */
public class PushClient {
    /** The state reported when push cannot be turned on; any non-zero state is a failure. */
    private static final int STATE_NOT_SUPPORTED = 101;
    private static PushClient sInstance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient();
        }
        return sInstance;
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }

    public String getRegId() {
        return null;
    }
}
