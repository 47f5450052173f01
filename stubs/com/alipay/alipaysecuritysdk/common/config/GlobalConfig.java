package com.alipay.alipaysecuritysdk.common.config;

/**
 * Stand-in for the unserved Alipay security SDK's global switches, which the SDK downloads from
 * its server. Nothing is downloaded here, so every switch is unset (null).
 */
public class GlobalConfig {
    public static String getGlobalSwitch(String key) {
        return null;
    }
}
