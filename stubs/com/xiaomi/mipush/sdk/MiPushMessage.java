package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the unserved Xiaomi MiPush SDK: a push message (its text and its extra fields).
 * Serializable, as it travels in the "key_message" extra of the delivering broadcast and of the
 * notification's launch intent.
 */
public class MiPushMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String content;
    private final HashMap<String, String> extra;

    public MiPushMessage(String content, Map<String, String> extra) {
        this.content = content;
        this.extra = extra == null ? new HashMap<String, String>() : new HashMap<>(extra);
    }

    public Map<String, String> getExtra() {
        return Collections.unmodifiableMap(extra);
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + ", extra=" + extra + "}";
    }
}
