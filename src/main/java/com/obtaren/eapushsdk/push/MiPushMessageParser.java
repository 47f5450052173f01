package com.obtaren.eapushsdk.push;

import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Map;

/**
 * 描述：小米推送消息解析类
 */
public class MiPushMessageParser {
    /**
     * Null until parserMessage succeeds; each parse replaces the previous message.
     */
    private MiPushMessage msgContent;

    /**
     * 解析 intent
     * @param intent intent
     * @return true 解析成功 false 解析失败
     */
    public boolean parserMessage(Intent intent) {
        if (intent == null) {
            return false;
        }
        msgContent = (MiPushMessage) intent.getSerializableExtra("key_message");
        return (msgContent != null);
    }

    /**
     * 获取小米扩展字段信息
     * @return MiPush 的 extra 字段，Map<String, String>
     */
    public Map<String, String> getExtra() {
        // Call only after parserMessage returned true, since msgContent is null before that.
        return msgContent.getExtra();
    }
}
