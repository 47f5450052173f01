/*
 * A mutable settings holder passed to SDK initialisation. Its defaults are the online environment,
 * VERBOSE logging, empty strings and automatic click handling, and appKey stays null until set.
 * ConfigManager reads appKey as the app ID, and url with envType to choose the server address.
 */
package com.obtaren.easdk;

/**
 * 描述：初始化 SDK 需要用到的配置类
 */
public class ObtarenEaConfig {

    private static final String TAG = "ObtarenEaConfig";

    private String appKey;
    private EnvType envType = EnvType.ENV_ONLINE;
    private LogLevel LogLevelType = LogLevel.VERBOSE;

    private String mainPage = "";
    /**
     * Empty by default, which ConfigManager treats like unset, so it then picks the URL from
     * envType.
     */
    private String url = "";
    private String uploadUrl = "";
    /**
     * Boxed, so it can be set to null as well as to true or false.
     */
    private Boolean autoHandleClick = true;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public EnvType getEnvType() {
        return envType;
    }

    public void setEnvType(EnvType envType) {
        this.envType = envType;
    }

    public LogLevel getLogLevelType() {
        return LogLevelType;
    }

    public void setLogLevelType(LogLevel logLevelType) {
        this.LogLevelType = logLevelType;
    }

    public String getMainPage() {
        return mainPage;
    }

    public void setMainPage(String mainPage) {
        this.mainPage = mainPage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUploadURL(String upload) {
        this.uploadUrl = upload;
    }

    public String getUploadURL() {
        return uploadUrl;
    }

    public Boolean getAutoHandleClick() {
        return autoHandleClick;
    }

    public void setAutoHandleClick(Boolean autoHandleClick) {
        this.autoHandleClick = autoHandleClick;
    }

    public enum EnvType {
        ENV_DEV,
        ENV_TEST,
        ENV_ONLINE
    }

    public enum LogLevel {
        /**
         * Each level stores an int from 0x1 for NONE up to 0x6 for ERROR in declared order, set
         * only by the constructor.
         */
        NONE(0x1), VERBOSE(0x2), DEBUG(0x3), INFO(0x4), WARN(0x5), ERROR(0x6);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }
    }

    public enum pushTokenType {
        TOKEN_TYPE_HUAWEI,//华为
        TOKEN_TYPE_XIAOMI,//小米
        TOKEN_TYPE_OPPO,//OPPO
        TOKEN_TYPE_VIVO,//VIVO
        TOKEN_TYPE_MEIZU,//魅族
        TOKEN_TYPE_JPUSH,//极光
        TOKEN_TYPE_GETUI,//个推
        TOKEN_TYPE_BAIDU,//百度
        TOKEN_TYPE_ALIYUN,//阿里云
        TOKEN_TYPE_XINGE    //信鸽
    }

    public enum PushEventType {
        PUSH_RECEIVE, PUSH_CLICK
    }
}
