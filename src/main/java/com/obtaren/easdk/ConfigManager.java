/*
 * A process-wide singleton, created lazily under a class lock, that holds the active
 * ObtarenEaConfig and a map of push tokens. getHttpUrl derives the server base URL from that
 * config, preferring an explicit url over the environment type.
 */
package com.obtaren.easdk;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置信息管理，从 {@link ObtarenEaConfig}中提取的参数信息进行配置，并提供外部获取接口
 */
public class ConfigManager {

    private static final String TAG = "ConfigManager";

    private static ConfigManager sInstance;


    /**
     * 用户在配置对象中设置的url如果不为空，使用该url，否则根据env_id获取url
     */
    private static final String DEV_URL = "https://dev.vendor.example";
    private static final String TEST_URL = "https://test.vendor.example";
    private static final String ONLINE_URL = "https://online.vendor.example";

    /**
     * 返回应用ID
     */
    public String getAppID() {
        return obtarenEaConfig.getAppKey();
    }

    /**
     * 获取httpurl
     */
    public String getHttpUrl() {
        if (obtarenEaConfig.getUrl() != null && obtarenEaConfig.getUrl().trim().length() > 0) {
            String url = obtarenEaConfig.getUrl().trim();
            return url.substring(url.length() - 1).equals("/") ?
                    url.substring(0, url.length() - 1) : url;
        } else {
            if (obtarenEaConfig.getEnvType() == ObtarenEaConfig.EnvType.ENV_DEV) {
                return DEV_URL;
            } else if (obtarenEaConfig.getEnvType() == ObtarenEaConfig.EnvType.ENV_TEST) {
                return TEST_URL;
            } else {
                // ENV_ONLINE resolves to the online URL, and so does a null envType, since neither
                // comparison above matches it.
                return ONLINE_URL;
            }
        }
    }

    private ConfigManager() {

    }

    public static ConfigManager getsInstance() {
        if (sInstance == null) {
            synchronized (ConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new ConfigManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 当前使用的配置与推送 token 记录
     */
    private ObtarenEaConfig obtarenEaConfig = new ObtarenEaConfig();
    private Map<String, String> pushToken = new HashMap<>();

    public ObtarenEaConfig getObtarenEaConfig() {
        return obtarenEaConfig;
    }

    public void setObtarenEaConfig(ObtarenEaConfig obtarenEaConfig) {
        this.obtarenEaConfig = obtarenEaConfig;
    }

    /**
     * Returns the stored map itself, so changes made by callers affect the kept tokens.
     * setPushTokenItem overwrites any value already under the same key.
     */
    public Map<String, String> getPushToken() {
        return pushToken;
    }

    public void setPushToken(Map<String, String> pushToken) {
        this.pushToken = pushToken;
    }

    public void setPushTokenItem(String key, String value) {
        pushToken.put(key, value);
    }
}
