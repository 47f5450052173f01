package com.obtaren.easdk.event;

import com.obtaren.easdk.ObtarenEaConfig;
import com.obtaren.easdk.ObtarenEaManager;

/**
 * Stand-in for the unserved Obtaren engagement SDK's token upload, which the push SDK's
 * CommonUtil.uploadToken reaches by reflection (no-argument constructor, uploadPush(String,
 * String)). It hands the token to ObtarenEaManager.pushToken, which keeps it in memory; nothing
 * is sent.
 */
public class UploadPushManager {

    public UploadPushManager() {
    }

    private void uploadPush(String type, String token) {
        ObtarenEaConfig.pushTokenType tokenType = typeOf(type);
        if (tokenType != null) {
            ObtarenEaManager.pushToken(tokenType, token);
        }
    }

    private static ObtarenEaConfig.pushTokenType typeOf(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "huawei":
                return ObtarenEaConfig.pushTokenType.TOKEN_TYPE_HUAWEI;
            case "xiaomi":
                return ObtarenEaConfig.pushTokenType.TOKEN_TYPE_XIAOMI;
            case "oppo":
                return ObtarenEaConfig.pushTokenType.TOKEN_TYPE_OPPO;
            case "vivo":
                return ObtarenEaConfig.pushTokenType.TOKEN_TYPE_VIVO;
            default:
                return null;
        }
    }
}
