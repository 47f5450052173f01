/*
 * Helpers that shape Steam session data for requests. They read the partner ID or token from a
 * trade offer URL and join a cookie map into a header-style string. They also turn a SessionInfo
 * into the SoftCookie array that SteamOkhttpUtil's request methods take.
 */
package com.belbeto.steam.util;

import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.bean.SoftCookie;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public class SteamParamUtil {
    /**
     * 从URL中获取TradeOfferUrl Parnter或者token
     * @param tradeOfferUrl 交易URL
     * @param isPartnerId true获取Partner false获取token
     * @return 结果或空字符串
     */
    public static String getPartnerIdOrToken(String tradeOfferUrl, boolean isPartnerId) {
        // Both patterns are anchored to the whole string, so the URL must be exactly a
        // tradeoffer/new link with just the two parameters. Partner-first order is tried first.
        // Example: ".../new/?partner=123&token=AbC" gives 123 for true and AbC for false.
        Matcher matcher = SteamRegex.GET_TRADEURL_STEAMID.matcher(tradeOfferUrl);
        if (matcher.find()) {
            return isPartnerId ? matcher.group(1) : matcher.group(2);
        }

        // For token-first URLs the group numbers swap, so the choice is reversed.
        matcher = SteamRegex.GET_TRADEURL_TOKEN.matcher(tradeOfferUrl);
        if (matcher.find()) {
            return isPartnerId ? matcher.group(2) : matcher.group(1);
        }

        // Any other string, such as one with extra parameters or a different host, gives "".
        return "";
    }


    //cookieStr 获取cookie字符串
    public static String cookieMap2Str(Map<String, String> cookieStr) {
        // Appends "k=v;" for each entry and then cuts at the last ";". {a=1, b=2} gives "a=1;b=2"
        // in the map's iteration order, and an empty map gives "".
        StringBuffer resultStr = new StringBuffer();
        for (Map.Entry<String, String> entry : cookieStr.entrySet()) {
            resultStr.append(entry.getKey() + "=" + entry.getValue() + ";");
        }
        int end = resultStr.lastIndexOf(";");
        return end < 0 ? "" : resultStr.substring(0, end);
    }

    /**
     * Plain concatenation: "a=1" and "x" give "a=1;steamRefresh_steam=x". An empty cookieStr
     * leaves a leading ";".
     */
    public static String appendSteamRefresh(String cookieStr, String steamRefresh) {
        return cookieStr +
                ";" +
                "steamRefresh_steam=" +
                steamRefresh;
    }

    /**
     * Adds one cookie for each non-null session field, in a fixed order, all on the given domain
     * and with no path. initOkHttpClient turns the missing path into "/". A session with no fields
     * set yields an empty array, and then no cookie jar is installed.
     */
    public static SoftCookie[] concatSoftCookieBySessionInfo(SessionInfo sessionInfo, String domain) {
        List<SoftCookie> cktList = new ArrayList<>();

        if (sessionInfo.getSessionId() != null) {
            cktList.add(SoftCookie.builder()
                    .name("sessionid")
                    .value(sessionInfo.getSessionId())
                    .domain(domain)
                    .build());
        }
        if (sessionInfo.getSteamLoginSecure() != null) {
            cktList.add(SoftCookie.builder()
                    .name("steamLoginSecure")
                    .value(sessionInfo.getSteamLoginSecure())
                    .domain(domain)
                    .build());
        }


        // The cookie name takes the bot ID as a suffix, so a bot ID of 5 gives steamMachineAuth5.
        if (sessionInfo.getSteamMachineAuth() != null) {
            cktList.add(SoftCookie.builder()
                    .name("steamMachineAuth" + sessionInfo.getBotId())
                    .value(sessionInfo.getSteamMachineAuth())
                    .domain(domain)
                    .build());
        }
        if (sessionInfo.getSteamCountry() != null) {
            cktList.add(SoftCookie.builder()
                    .name("steamCountry")
                    .value(sessionInfo.getSteamCountry())
                    .domain(domain)
                    .build());
        }
        if (sessionInfo.getSteamRememberLogin() != null) {
            cktList.add(SoftCookie.builder()
                    .name("steamRememberLogin")
                    .value(sessionInfo.getSteamRememberLogin())
                    .domain(domain)
                    .build());
        }
        // Unlike the other fields, an empty refresh value is skipped as well.
        if (sessionInfo.getSteamRefresh() != null && sessionInfo.getSteamRefresh().length() > 0) {
            cktList.add(SoftCookie.builder()
                    .name("steamRefresh_steam")
                    .value(sessionInfo.getSteamRefresh())
                    .domain(domain)
                    .build());
        }
        return cktList.toArray(new SoftCookie[cktList.size()]);
    }

    /**
     * Uses steamcommunity.com as the cookie domain.
     */
    public static SoftCookie[] concatSoftCookieBySessionInfo(SessionInfo sessionInfo) {
        return concatSoftCookieBySessionInfo(sessionInfo, "steamcommunity.com");
    }
}
