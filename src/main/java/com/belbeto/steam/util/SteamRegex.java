package com.belbeto.steam.util;

import java.util.regex.Pattern;

/**
 * 存放了所有操作Steam可能用到的正则表达式
 */
public class SteamRegex {
    //提取会话ID
    public static final Pattern GET_SESSION_ID = Pattern.compile(".*sessionid=([a-zA-Z0-9]+);.*");
    //提取交易地址中的SteamId和Token
    public static final Pattern GET_TRADEURL_STEAMID = Pattern.compile("^https://steamcommunity.com/tradeoffer/new/\\?partner=(\\d+)&token=(\\S+)$");
    //提取交易地址中的Token和SteamId
    public static final Pattern GET_TRADEURL_TOKEN = Pattern.compile("^https://steamcommunity.com/tradeoffer/new/\\?token=(\\S+)&partner=(\\d+)$");
    //是否被交易封禁
    public static final Pattern TRADE_BAN = Pattern.compile(".*交易权限已被封禁，您无法与之交易|because they have a trade ban.*");
    //获取g_tokenID
    public static final Pattern GET_G_TOKEN_ID = Pattern.compile(".*g_tokenID = ([a-zA-Z0-9]+);.*");
}
