package com.alipay.alipaysecuritysdk.common.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the unserved Alipay security SDK's configuration: app key, environment, extra
 * parameters; only held.
 */
public class Configuration {
    private final String appKey;
    private final int env;
    private final Map<String, String> params;
    private final boolean flag;
    private final String mode;

    private Configuration(String appKey, int env, Map<String, String> params, boolean flag, String mode) {
        this.appKey = appKey;
        this.env = env;
        this.params = params == null ? new HashMap<String, String>() : new HashMap<>(params);
        this.flag = flag;
        this.mode = mode;
    }

    public static Configuration createConfiguration(String appKey, int env, Map<String, String> params, boolean flag, String mode) {
        return new Configuration(appKey, env, params, flag, mode);
    }
}
