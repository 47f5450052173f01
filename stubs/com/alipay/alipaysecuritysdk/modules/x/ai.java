package com.alipay.alipaysecuritysdk.modules.x;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * the SDK's shared state: the context (a), the local token store (c), the dynamic-check module
 * (d) and the device colour labels (e). No token is ever issued here, so the store answers "".
 */
final class ai {
    private static final ai INSTANCE = new ai();

    Context a;
    final TokenStore c = new TokenStore();
    al d;
    final ColorLabels e = new ColorLabels();

    private ai() {
    }

    static ai a() {
        return INSTANCE;
    }

    static final class TokenStore {
        private final Map<String, String> tokens = new HashMap<>();

        synchronized String getLocalToken(String appName) {
            String token = tokens.get(appName);
            return token == null ? "" : token;
        }
    }

    static final class ColorLabels {
        private final Map<String, String> labels = new HashMap<>();

        synchronized void updateColorLabel(String key, String value) {
            labels.put(key, value);
        }
    }
}
