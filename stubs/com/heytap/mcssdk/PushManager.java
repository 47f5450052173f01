package com.heytap.mcssdk;

import android.content.Context;

import com.heytap.mcssdk.callback.PushAdapter;

/**
 * Stand-in for the unserved OPPO/HeyTap push SDK (PushManager). There is no HeyTap push service
 * here: isSupportPush answers false, and a register call reports a failure code with no
 * registration id.
 */
public class PushManager {
    /** The code reported when registration cannot happen; any non-zero code is a failure. */
    private static final int CODE_NOT_SUPPORTED = -1;
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public void register(Context context, String appKey, String appSecret, PushAdapter callback) {
        if (callback != null) {
            callback.onRegister(CODE_NOT_SUPPORTED, null);
        }
    }
}
