package com.belbeto.steam.config;

/**
 * Steam Web API 调用错误
 */
public enum SteamErrorEnum {

    ECON_APIKEY_ERROR(40301, "Steam API Key无效"),
    ECON_TRADEOFFER_ERROR(40401, "交易报价不存在");

    private final int code;
    private final String msg;

    SteamErrorEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
