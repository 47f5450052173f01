package com.heytap.mcssdk.callback;

/**
 * Stand-in for the unserved OPPO/HeyTap push SDK: the callback of PushManager.register
 * (code 0 = success, with the registration id). The default does nothing.
 */
public class PushAdapter {
    public void onRegister(int code, String registerID) {
    }
}
