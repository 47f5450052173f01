package cn.fenreria.jpush;

import android.content.Context;

import cn.fenreria.util.LogUtil;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of the JPush tag, alias and mobile-number operations and logs each one,
 * with the SDK's error code when it failed (0 means success).
 */
public class PushManager {
    private static final String TAG = "PushManager";
    private static volatile PushManager instance;

    private PushManager() {
    }

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tag", jPushMessage, "tags=" + jPushMessage.getTags());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage, "tags=" + jPushMessage.getTags());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage, "alias=" + jPushMessage.getAlias());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage, "mobileNumber=" + jPushMessage.getMobileNumber());
    }

    private void log(String operation, JPushMessage message, String detail) {
        if (message.getErrorCode() == 0) {
            LogUtil.i(TAG, operation + " operation succeeded, sequence=" + message.getSequence() + ", " + detail);
        } else {
            LogUtil.e(TAG, operation + " operation failed, sequence=" + message.getSequence()
                    + ", errorCode=" + message.getErrorCode() + ", " + detail);
        }
    }
}
