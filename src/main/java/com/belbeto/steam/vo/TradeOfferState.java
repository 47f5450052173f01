package com.belbeto.steam.vo;

/**
 * 发送交易报价的结果状态
 */
public enum TradeOfferState {

    STEAM_SERVER_ERROR(40006, "Steam服务器错误"),
    BOT_NOT_AUTH(40008, "连接Steam服务器失败，请重新登录机器人"),
    STEAM_SERVER_403_ERROR(40011, "Steam服务器拒绝访问，请重新登录机器人"),
    STEAM_SERVER_ERROR_15(40015, "发货失败，买家交易链接错误或账号异常"),
    STEAM_SERVER_ERROR_16(40016, "STEAM服务器内部超时错误,报价可能发送成功"),
    STEAM_SERVER_ERROR_20(40020, "Steam服务暂时不可用"),
    STEAM_SERVER_ERROR_26(40026, "商品不存在"),
    STEAM_SERVER_ERROR_50(40050, "待确认报价过多，请耐心等待后重新尝试发送"),
    ACCOUNT_CANT_TRADE(41006, "帐号不能交易"),
    SEND_TRADE_ERROR(50050, "连接Steam服务器失败，发送报价失败");

    private final int code;
    private final String name;

    TradeOfferState(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
