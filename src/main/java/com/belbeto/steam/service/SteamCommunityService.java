/*
 * Wraps Steam Web API and Steam Community HTTP endpoints as static helpers built on
 * SteamOkhttpUtil: ban and trade-hold lookups, session liveness checks, sending and accepting
 * trade offers, fetching a single offer, and renewing login cookies. Authenticated calls turn a
 * SessionInfo into cookies through SteamParamUtil, and form posts carry that session's id as the
 * sessionid field. No state is shared between calls; each method builds its own request and maps
 * the HTTP status, body markers or exceptions to a boolean, a result bean, a cookie string or
 * null. jwtRefresh and jwtLogin return cookies joined by SteamParamUtil.cookieMap2Str, or null at
 * the first failed step.
 */
package com.belbeto.steam.service;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belbeto.steam.bean.AcceptTradeBean;
import com.belbeto.steam.bean.JwtLoginBean;
import com.belbeto.steam.bean.PendingData;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.bean.SoftCookie;
import com.belbeto.steam.bean.SoftHeader;
import com.belbeto.steam.bean.SoftHttpResponse;
import com.belbeto.steam.bean.SteamBaseMsg;
import com.belbeto.steam.bean.SteamGameBan;
import com.belbeto.steam.bean.TradeOffer;
import com.belbeto.steam.config.SteamErrorEnum;
import com.belbeto.steam.dto.AcceptTradesDto;
import com.belbeto.steam.dto.SendTradeOfferDto;
import com.belbeto.steam.dto.TradeOfferDto;
import com.belbeto.steam.exception.SteamUtilException;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.util.SteamParamUtil;
import com.belbeto.steam.vo.IsUpdateSession;
import com.belbeto.steam.vo.TradeOfferState;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Steam 交易操作及登陆类
 */
public class SteamCommunityService {

    /**
     * 获取封禁信息
     *
     * @param key
     * @param steamId
     * @return
     */
    public static boolean getBanData(String key, String steamId) {
        // Starts false so any failure below (transport error, non-200, empty body, parse error)
        // reports the account as not banned.
        boolean isBan = false;
        try {
            // Web API call authorised by the key query parameter; no cookies or headers are sent.
            SoftHttpResponse response = SteamOkhttpUtil.
                    getJson("https://api.steampowered.com/ISteamUser/GetPlayerBans/v1/?key=" + key + "&steamids=" + steamId, null, null);
            // Only a 200 with a non-empty body is parsed; every other outcome leaves isBan false.
            if (response != null && response.getStatus() == 200 && !TextUtils.isEmpty(response.getContent())) {
                SteamGameBan gameBan = new Gson().fromJson(response.getContent(), SteamGameBan.class);
                // Only the first player entry is read, so a single steamId is expected; a count of
                // 1 or more game bans makes the result true, while a count of 0 keeps it false.
                if (gameBan.getPlayers() != null && gameBan.getPlayers().size() >= 1 && gameBan.getPlayers().get(0).getNumberOfGameBans() > 0) {
                    isBan = true;
                }
            }
        } catch (Throwable ignore) {
        }
        return isBan;
    }

    /**
     * Returns true when the partner's side would be put on trade hold, judged from
     * GetTradeHoldDurations with the partner's trade offer access token.
     */
    public static boolean isPending(String key, String steamId, String tradeOfferAccessToken) {
        boolean isBan = false;
        try {
            SoftHttpResponse response = SteamOkhttpUtil.
                    getJson("https://api.steampowered.com/IEconService/GetTradeHoldDurations/v1/?key=" + key + "&steamid_target=" + steamId + "&trade_offer_access_token=" + tradeOfferAccessToken, null, null);
            if (response != null && response.getStatus() == 200 && !TextUtils.isEmpty(response.getContent())) {
                PendingData pendingData = new Gson().fromJson(response.getContent(), PendingData.class);
                // A non-zero escrow end duration in their_escrow means a hold applies; a missing
                // their_escrow or a duration of 0 leaves the result false, as do all errors
                // swallowed below.
                if (pendingData != null && pendingData.getTheir_escrow() != null && pendingData.getTheir_escrow().getEscrow_end_duration_seconds() != 0) {
                    isBan = true;
                }
            }
        } catch (Throwable ignore) {
        }
        return isBan;
    }

    /**
     * 获取掉线状态
     *
     * @param sessionInfo
     * @return
     */
    public static IsUpdateSession getNotificationCountsReturnSession(SessionInfo sessionInfo) {
        // The builder is created before the null check, but a null session returns null rather
        // than a built result, so callers must handle null.
        IsUpdateSession.IsUpdateSessionBuilder builder = IsUpdateSession.builder();
        if (sessionInfo == null) {
            return null;
        }
        try {
            // Requests the dev apikey page with the session's cookies; the status code alone
            // decides whether the session still works.
            SoftHttpResponse response = SteamOkhttpUtil.getJson("https://steamcommunity.com/dev/apikey",
                    SteamParamUtil.concatSoftCookieBySessionInfo(sessionInfo), null);
            // A 200 means the cookies were accepted, so isUpdate is false; any other status sets
            // isUpdate true and records the status and body for the caller.
            if (response != null && response.getStatus() == 200) {
                builder.isUpdate(false).sessionInfo(sessionInfo).code(response.getStatus());
            } else {
                builder.isUpdate(true).sessionInfo(sessionInfo).msg(response.getContent()).code(response.getStatus());
            }
        } catch (Throwable throwable) {
            // Exceptions are split into three codes so callers can tell them apart: 601 for a
            // socket timeout, 602 for a refused or failed connection, 604 for anything else; all
            // set isUpdate true.
            if (throwable instanceof SocketTimeoutException) {
                builder.isUpdate(true).sessionInfo(sessionInfo).msg(throwable.getMessage()).code(601);
            } else if (throwable instanceof ConnectException) {
                builder.isUpdate(true).sessionInfo(sessionInfo).msg(throwable.getMessage()).code(602);
            } else {
                builder.isUpdate(true).sessionInfo(sessionInfo).msg(throwable.getMessage()).code(604);
            }
        }
        return builder.build();
    }

    /**
     * Unlike the method above, transport exceptions propagate to the caller through throws
     * Throwable.
     */
    public static boolean retryGetInfo(SessionInfo sessionInfo) throws Throwable {
        SoftHttpResponse response = SteamOkhttpUtil.getJson("https://steamcommunity.com/actions/GetNotificationCounts", SteamParamUtil.concatSoftCookieBySessionInfo(sessionInfo), null);
        // The session counts as live only when a 200 body contains the text notifications.
        if (null != response && response.getStatus() == 200 && response.getContent().contains("notifications")) {
            return true;
        }
        return false;
    }

    /**
     * 发送报价
     *
     * @param sendTradeOfferDto 发送报价参数dto
     * @return 发送结果
     */
    public static SteamBaseMsg sendTradeOffer(SendTradeOfferDto sendTradeOfferDto) {
        // Holds an exception message so that, after status handling, steamMsg can be overwritten
        // with a formatted request-error text.
        String error = null;
        // Starts as success with code 1; later steps downgrade it, and the check after the try
        // turns a code-1 result with no trade offer id into a failure.
        SteamBaseMsg baseMsg = SteamBaseMsg.builder().code(1).msg("发送报价成功").build();
        Map<String, String> map = new HashMap<>();
        map.put("sessionid", sendTradeOfferDto.getSessionInfo().getSessionId());
        map.put("serverid", "1");
        map.put("partner", sendTradeOfferDto.getPartnerSteamId());
        map.put("tradeoffermessage", sendTradeOfferDto.getMessageCode());
        // trade_offer_create_params is a hand-built JSON string whose token comes from
        // SteamParamUtil.getPartnerIdOrToken applied to the partner trade URL with false.
        map.put("trade_offer_create_params", "{\"trade_offer_access_token\":\"" + SteamParamUtil.getPartnerIdOrToken(sendTradeOfferDto.getPartnerTradeUrl(), false) + "\"}");
        // json_tradeoffer carries the asset lists built by concatProducts, with items on our side
        // or theirs depending on tradeFlag.
        map.put("json_tradeoffer", concatProducts(sendTradeOfferDto));

        List<SoftHeader> softHeaders = new ArrayList<>();
        softHeaders.add(SoftHeader.builder().name("Referer").value(sendTradeOfferDto.getPartnerTradeUrl()).build());
        softHeaders.add(SoftHeader.builder().name("Accept-Language").value("zh-cn").build());
        // The form map serialised to JSON is appended to every failure message, so a logged
        // failure shows the exact parameters sent.
        String param = new Gson().toJson(map);
        SoftHttpResponse response;
        String tradeOfferId = null;
        try {
            response = SteamOkhttpUtil.postParamsToUrl("https://steamcommunity.com/tradeoffer/new/send",
                    map,
                    SteamParamUtil.concatSoftCookieBySessionInfo(sendTradeOfferDto.getSessionInfo()),
                    softHeaders.toArray(new SoftHeader[softHeaders.size()]));
            // A null response is reported as STEAM_SERVER_ERROR_20 with a timeout message;
            // tradeOfferId stays null, but the code is no longer 1, so the later downgrade does
            // not apply.
            if (response == null) {
                baseMsg.setCode(TradeOfferState.STEAM_SERVER_ERROR_20.getCode());
                baseMsg.setMsg(TradeOfferState.STEAM_SERVER_ERROR_20.getName());
                baseMsg.setSteamMsg("请求Steam连接超时");
            } else {
                // The raw body is kept both as steamMsg and as data for every non-null response,
                // before the status is examined.
                baseMsg.setSteamMsg(response.getContent());
                baseMsg.setData(response.getContent());
                int status = response.getStatus();
                // 503 and 502 both map to SEND_TRADE_ERROR, 403 to STEAM_SERVER_403_ERROR, and 401
                // to BOT_NOT_AUTH; any other status falls through to body inspection.
                switch (status) {
                    case 200:
                        if (!TextUtils.isEmpty(response.getContent())) {
                            // A 200 counts as success only if its JSON has tradeofferid; getString
                            // throws when the key is absent, and the outer catch then records the
                            // message as error.
                            tradeOfferId = new JSONObject(response.getContent()).getString("tradeofferid");
                        }
                        break;
                    case 503:
                        baseMsg.setCode(TradeOfferState.SEND_TRADE_ERROR.getCode());
                        baseMsg.setMsg(TradeOfferState.SEND_TRADE_ERROR.getName() + "," + param);
                        break;
                    case 403:
                        baseMsg.setCode(TradeOfferState.STEAM_SERVER_403_ERROR.getCode());
                        baseMsg.setMsg(TradeOfferState.STEAM_SERVER_403_ERROR.getName() + "," + param);
                        break;
                    case 401:
                        baseMsg.setCode(TradeOfferState.BOT_NOT_AUTH.getCode());
                        baseMsg.setMsg(TradeOfferState.BOT_NOT_AUTH.getName() + "," + param);
                        break;
                    case 502:
                        baseMsg.setCode(TradeOfferState.SEND_TRADE_ERROR.getCode());
                        baseMsg.setMsg(TradeOfferState.SEND_TRADE_ERROR.getName() + "," + param);
                        break;
                    // For other statuses the body is parsed as JSON for a readable strError; a
                    // body that is not JSON is logged and leaves jsonError null.
                    default:
                        String content = response.getContent();
                        JSONObject jsonError = null;
                        try {
                            jsonError = new JSONObject(content);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A JSON body without strError makes getString throw; that is caught by
                        // the outer catch, which skips the marker mapping below.
                        if (jsonError != null &&
                                !TextUtils.isEmpty(jsonError.getString("strError"))) {
                            // Line-break tags are removed from strError before it becomes
                            // steamMsg.
                            baseMsg.setSteamMsg(jsonError.getString("strError").replace("<br>", ""));
                        }
                        // steamMsg was already set to the body at the top of this branch, so this
                        // only refills it if that body was empty.
                        if (TextUtils.isEmpty(baseMsg.getSteamMsg())) {
                            baseMsg.setSteamMsg(content);
                        }
                        // Markers are tested in a fixed order and the first match wins;
                        // indexOf(...) > 0 ignores a marker at position 0. For example, a body
                        // containing both (16) and (50) maps to STEAM_SERVER_ERROR_16.
                        if (content.indexOf("(15)") > 0) {
                            baseMsg.setCode(TradeOfferState.STEAM_SERVER_ERROR_15.getCode());
                            baseMsg.setMsg(TradeOfferState.STEAM_SERVER_ERROR_15.getName() + "," + param);
                        } else if (content.indexOf("(16)") > 0) {
                            baseMsg.setCode(TradeOfferState.STEAM_SERVER_ERROR_16.getCode());
                            baseMsg.setMsg(TradeOfferState.STEAM_SERVER_ERROR_16.getName() + "," + param);
                        } else if (content.indexOf("(20)") > 0) {
                            baseMsg.setCode(TradeOfferState.STEAM_SERVER_ERROR_20.getCode());
                            baseMsg.setMsg(TradeOfferState.STEAM_SERVER_ERROR_20.getName() + "," + param);
                        } else if (content.indexOf("过多尚未完成的交易报价") > 0 || content.indexOf("(50)") > 0) {
                            baseMsg.setCode(TradeOfferState.STEAM_SERVER_ERROR_50.getCode());
                            baseMsg.setMsg(TradeOfferState.STEAM_SERVER_ERROR_50.getName() + "," + param);
                        } else if (content.indexOf("(26)") > 0) {
                            baseMsg.setCode(TradeOfferState.STEAM_SERVER_ERROR_26.getCode());
                            baseMsg.setMsg(TradeOfferState.STEAM_SERVER_ERROR_26.getName() + "," + param);
                        } else if (content.indexOf("is not available to trade") > 0 || content.indexOf("无法进行交易") > 0) {
                            baseMsg.setCode(TradeOfferState.ACCOUNT_CANT_TRADE.getCode());
                            baseMsg.setMsg(TradeOfferState.ACCOUNT_CANT_TRADE.getName() + "," + param);
                        } else {
                            baseMsg.setCode(TradeOfferState.STEAM_SERVER_ERROR.getCode());
                            baseMsg.setMsg(TradeOfferState.STEAM_SERVER_ERROR.getName() + "," + param);
                        }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            error = e.getMessage();
        }
        // Catches every path that kept code 1 without an id, such as a 200 with an empty body or
        // an exception thrown before the id was read, and reports it as SEND_TRADE_ERROR.
        if (baseMsg.getCode().equals(1) && TextUtils.isEmpty(tradeOfferId)) {
            baseMsg.setCode(TradeOfferState.SEND_TRADE_ERROR.getCode());
            baseMsg.setMsg(TradeOfferState.SEND_TRADE_ERROR.getName() + "," + param);
        }
        // When an exception occurred, its message replaces any steamMsg set earlier, while code
        // and msg keep whatever was decided before.
        if (!TextUtils.isEmpty(error)) {
            baseMsg.setSteamMsg(String.format("请求Steam异常(%s)", error));
        }
        return baseMsg;
    }

    /**
     * 栏内物品json格式构建
     *
     * @param sendTradeOfferDto
     * @return
     */
    private static String concatProducts(SendTradeOfferDto sendTradeOfferDto) {
        // Builds the json_tradeoffer payload by string concatenation; ids are quoted strings,
        // while appid and amount are written as bare values.
        StringBuilder json = new StringBuilder();
        json.append("{");
        json.append("\"newversion\":true,");
        // version is set to the number of products; with two products it reads "version":2.
        json.append("\"version\":" + sendTradeOfferDto.getProducts().size() + ",");
        json.append("\"me\":{\"assets\":[");
        // A tradeFlag of 1 puts the products in the me.assets list (items we give), and a
        // tradeFlag of 0 puts them in them.assets (items we receive); the other list stays empty.
        if (sendTradeOfferDto.getTradeFlag().equals(1)) {
            for (SendTradeOfferDto.Products product : sendTradeOfferDto.getProducts()) {
                json.append("{");
                json.append("\"appid\":" + product.getAppId() + ",");
                json.append("\"contextid\":" + "\"" + product.getContextId() + "\"" + ",");
                json.append("\"amount\":").append(product.getAmount()).append(",");
                json.append("\"assetid\":\"").append(product.getPId()).append("\"");
                json.append("}");
                json.append(",");
            }
            // Removes the comma left after the last asset object, so two products yield
            // {...},{...} with no trailing comma.
            json.delete(json.length() - 1, json.length());
        }
        json.append("],");
        // The fixed fields currency, ready and MyMissingItems complete the me object;
        // TheirMissingItems is added the same way after the them object.
        json.append("\"currency\":[],\"ready\":false},\"MyMissingItems\":null,");
        json.append("\"them\":{\"assets\":[");
        // Same asset layout as the me list, placed on the partner's side when tradeFlag is 0.
        if (sendTradeOfferDto.getTradeFlag().equals(0)) {
            for (SendTradeOfferDto.Products product : sendTradeOfferDto.getProducts()) {
                json.append("{");
                json.append("\"appid\":" + product.getAppId() + ",");
                json.append("\"contextid\":\"" + product.getContextId() + "\",");
                json.append("\"amount\":").append(product.getAmount()).append(",");
                json.append("\"assetid\":\"").append(product.getPId()).append("\"");
                json.append("}");
                json.append(",");
            }
            json.delete(json.length() - 1, json.length());
        }
        json.append("],");
        json.append("\"currency\":[],");
        json.append("\"ready\":false},\"TheirMissingItems\":null");
        json.append("}");
        return json.toString();
    }

    /**
     * 接受报价
     *
     * @param acceptTradesDto 接受报价参数dto
     * @return
     */
    public static AcceptTradeBean acceptTrade(AcceptTradesDto acceptTradesDto) {
        // Posts an accept for an existing offer on behalf of the session's account; the form
        // carries sessionid, a fixed serverid and the offer and partner ids.
        Map<String, String> map = new HashMap<>();
        map.put("sessionid", acceptTradesDto.getSessionInfo().getSessionId());
        map.put("serverid", "1");
        map.put("tradeofferid", acceptTradesDto.getTradeOfferId());
        map.put("partner", acceptTradesDto.getPartnerSteamId());
        // The result bean always carries the offer and partner ids, so the caller can match it to
        // its request even on failure.
        AcceptTradeBean data = new AcceptTradeBean();
        data.tradeOfferId = acceptTradesDto.getTradeOfferId();
        data.partnerSteamId = acceptTradesDto.getPartnerSteamId();
        try {
            // The offer id appears in both the accept URL and the Referer header, which points at
            // that offer's page.
            SoftHttpResponse response = SteamOkhttpUtil.postParamsToUrl(String.format("https://steamcommunity.com/tradeoffer/%s/accept", acceptTradesDto.getTradeOfferId()),
                    map,
                    SteamParamUtil.concatSoftCookieBySessionInfo(acceptTradesDto.getSessionInfo()),
                    new SoftHeader[]{SoftHeader.builder().name("Referer").value("https://steamcommunity.com/tradeoffer/" + acceptTradesDto.getTradeOfferId() + "/").build()});
            // Only a 200 is inspected further; for any other response, status and body are copied
            // into the bean with status false.
            if (response != null && response.getStatus() == 200) {
                String content = response.getContent();
                if (!TextUtils.isEmpty(content)) {
                    JSONObject jsonObject = new JSONObject(content);
                    // The accept reply's tradeid is read here; needs_mobile_confirmation is
                    // optional and defaults to false when absent.
                    String tradeOfferId = jsonObject.getString("tradeid");
                    boolean isNeedPhoneConfirmation = jsonObject.optBoolean("needs_mobile_confirmation");
                    Log.e("wb", tradeOfferId + " " + isNeedPhoneConfirmation);
                    data.code = response.getStatus();
                    // status is true only for a 200 whose body has a non-empty tradeid. A body
                    // without tradeid throws, and the catch below records it.
                    data.status = !TextUtils.isEmpty(tradeOfferId);
                    data.desc = response.getContent();
                    return data;
                } else {
                    // A 200 with an empty body is reported as not accepted, keeping the status
                    // code.
                    data.code = response.getStatus();
                    data.status = false;
                    data.desc = response.getContent();
                    return data;
                }
            } else if (response != null && !(response.getStatus() == 200)) {
                data.code = response.getStatus();
                data.status = false;
                data.desc = response.getContent();
                return data;
            } else if (response != null) {
                data.code = response.getStatus();
                data.status = false;
                data.desc = response.getContent();
                return data;
            }
        } catch (Exception e) {
            // Any exception, including a missing tradeid or a body that is not JSON, yields code
            // -1 with the exception message as desc.
            e.printStackTrace();
            data.status = false;
            data.code = -1;
            data.desc = e.getMessage();
        }
        // Reached after an exception, or when the response was null, in which case code and desc
        // keep the bean's initial values and only the ids are set.
        return data;
    }

    /**
     * 接受报价
     *
     * @param acceptTradesDto 接受报价参数dto
     * @return
     */
    public static AcceptTradeBean oneKeyGet(AcceptTradesDto acceptTradesDto) {
        // Performs the same accept request as acceptTrade; the difference is that the returned
        // trade id is kept in the bean.
        Map<String, String> map = new HashMap<>();
        map.put("sessionid", acceptTradesDto.getSessionInfo().getSessionId());
        map.put("serverid", "1");
        map.put("tradeofferid", acceptTradesDto.getTradeOfferId());
        map.put("partner", acceptTradesDto.getPartnerSteamId());
        AcceptTradeBean data = new AcceptTradeBean();
        data.tradeOfferId = acceptTradesDto.getTradeOfferId();
        data.partnerSteamId = acceptTradesDto.getPartnerSteamId();
        try {
            // Same URL, form and Referer as acceptTrade, so the two methods send identical
            // requests.
            SoftHttpResponse response = SteamOkhttpUtil.postParamsToUrl(String.format("https://steamcommunity.com/tradeoffer/%s/accept", acceptTradesDto.getTradeOfferId()),
                    map,
                    SteamParamUtil.concatSoftCookieBySessionInfo(acceptTradesDto.getSessionInfo()),
                    new SoftHeader[]{SoftHeader.builder().name("Referer").value("https://steamcommunity.com/tradeoffer/" + acceptTradesDto.getTradeOfferId() + "/").build()});
            if (response != null && response.getStatus() == 200) {
                String content = response.getContent();
                if (!TextUtils.isEmpty(content)) {
                    JSONObject jsonObject = new JSONObject(content);
                    String tradeOfferId = jsonObject.getString("tradeid");
                    data.code = response.getStatus();
                    // Success requires a non-empty tradeid in the 200 body; a missing key throws
                    // and the catch below sets code -1.
                    data.status = !TextUtils.isEmpty(tradeOfferId);
                    data.desc = response.getContent();
                    // The tradeid value from Steam's reply is stored as tradeId for the caller.
                    data.tradeId = tradeOfferId;
                    return data;
                } else {
                    data.code = response.getStatus();
                    data.status = false;
                    data.desc = response.getContent();
                    return data;
                }
            } else if (response != null && !(response.getStatus() == 200)) {
                data.code = response.getStatus();
                data.status = false;
                data.desc = response.getContent();
                return data;
            } else if (response != null) {
                data.code = response.getStatus();
                data.status = false;
                data.desc = response.getContent();
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
            data.status = false;
            data.code = -1;
            data.desc = e.getMessage();
        }
        return data;
    }

    /**
     * 接受报价
     *
     * @param acceptTradesDto 接受报价参数dto
     * @return
     */
    public static boolean robotResponse(AcceptTradesDto acceptTradesDto) {
        // Sends the same accept request again but reduces the result to a boolean, dropping status
        // and body.
        Map<String, String> map = new HashMap<>();
        map.put("sessionid", acceptTradesDto.getSessionInfo().getSessionId());
        map.put("serverid", "1");
        map.put("tradeofferid", acceptTradesDto.getTradeOfferId());
        map.put("partner", acceptTradesDto.getPartnerSteamId());
        try {
            SoftHttpResponse response = SteamOkhttpUtil.postParamsToUrl(String.format("https://steamcommunity.com/tradeoffer/%s/accept", acceptTradesDto.getTradeOfferId()),
                    map,
                    SteamParamUtil.concatSoftCookieBySessionInfo(acceptTradesDto.getSessionInfo()),
                    new SoftHeader[]{SoftHeader.builder().name("Referer").value("https://steamcommunity.com/tradeoffer/" + acceptTradesDto.getTradeOfferId() + "/").build()});
            // true only for a 200 whose JSON body has a non-empty tradeid; a non-200 or null
            // response skips this block.
            if (response != null && response.getStatus() == 200) {
                String content = response.getContent();
                if (!TextUtils.isEmpty(content)) {
                    JSONObject jsonObject = new JSONObject(content);
                    String tradeOfferId = jsonObject.getString("tradeid");
                    return !TextUtils.isEmpty(tradeOfferId);
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for a null response, any non-200 status, or a swallowed exception, all of which
        // report false.
        return false;
    }


    /**
     * 获取特定报价
     *
     * @param tradeOfferDto 获取特定报价参数dto
     * @return
     * @throws SteamUtilException
     */
    public static TradeOffer getTradeOffer(TradeOfferDto tradeOfferDto) throws SteamUtilException {
        // The key and offer id are placed in the query string unencoded, so they are expected to
        // be URL-safe already.
        String url = "https://api.steampowered.com/IEconService/GetTradeOffer/v1/" +
                "?key=" +
                tradeOfferDto.getKey() +
                "&tradeofferid=" +
                tradeOfferDto.getTradeOfferId();
        SoftHttpResponse response = null;
        try {
            response = SteamOkhttpUtil.getJson(url, null, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Transport failures are logged and leave response null, so both they and non-200 statuses
        // return null, except for the API-key case below.
        if (response == null || response.getStatus() != 200) {
            // A 403 whose body mentions key= is treated as an invalid Web API key and raised as
            // ECON_APIKEY_ERROR, so the caller can tell a key problem apart from a missing offer.
            if (response != null && response.getStatus() == 403 && response.getContent().indexOf("key=") != -1) {
                throw new SteamUtilException(SteamErrorEnum.ECON_APIKEY_ERROR.getCode() + "_" + SteamErrorEnum.ECON_APIKEY_ERROR.getMsg());
            }
            return null;
        }
        // Parsing assumes a JSON object; a body that is not JSON throws an unchecked Gson
        // exception, which is not caught here.
        JsonObject jsonObject = new JsonParser().parse(response.getContent()).getAsJsonObject();
        if (!jsonObject.has("response")) {
            return null;
        }
        JsonObject jsonResponse = jsonObject.getAsJsonObject("response");
        // A response object without offer is treated as an unknown or inaccessible offer and
        // raised as ECON_TRADEOFFER_ERROR, whereas a missing response object returns null.
        if (!jsonResponse.has("offer")) {
            throw new SteamUtilException(SteamErrorEnum.ECON_TRADEOFFER_ERROR.getCode() + "_" + SteamErrorEnum.ECON_TRADEOFFER_ERROR.getMsg());
        }
        // Only the offer element is mapped to TradeOffer; other fields of the response object are
        // ignored.
        return new Gson().fromJson(jsonResponse.get("offer"), TradeOffer.class);
    }

    /**
     * 刷新 cookie
     *
     * @param sessionInfo
     * @return
     */
    public static String jwtRefresh(SessionInfo sessionInfo) {
        // Renews steamcommunity cookies in two requests: a refresh call that must redirect, then a
        // GET of the redirect target, whose cookies become the result.
        SoftHttpResponse response = null;
        try {
            // The cookies are scoped to login.steampowered.com for this request, and the redir
            // parameter names steamcommunity.com as the target of the redirect.
            response = SteamOkhttpUtil.getJson("https://login.steampowered.com/jwt/refresh?redir=https%3A%2F%2Fsteamcommunity.com%2F",
                    SteamParamUtil.concatSoftCookieBySessionInfo(sessionInfo, "login.steampowered.com"), null);
            if (response == null) {
                return null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
        // Only a 302 is accepted; any other status, including 200, returns null.
        if (response.getStatus() == 302) {
            // 获取返回的位置
            String url = response.getHeaders().get("Location");
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            // 验证url参数
            JwtUrlParamVerify verify = new JwtUrlParamVerify();
            // The Location URL must pass checkUrlParam for steamID, nonce and auth before it is
            // requested; otherwise the method returns null without calling it.
            if (!verify.checkUrlParam(url, "steamID", "nonce", "auth")) {
                return null;
            }
            try {
                // The redirect target is requested without cookies, so the cookies it sets are the
                // only ones returned.
                response = SteamOkhttpUtil.getJson(url, null, null);
                if (response == null) {
                    return null;
                }
                Map<String, String> cookies = response.getCookies();
                // A missing or empty steamLoginSecure cookie means the renewal failed, even with a
                // response present.
                if (cookies == null || cookies.get("steamLoginSecure") == null || cookies.get("steamLoginSecure").length() == 0) {
                    return null;
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return null;
            }
            // Every cookie set by the redirect target, not only steamLoginSecure, is joined into
            // the returned string.
            return SteamParamUtil.cookieMap2Str(response.getCookies());
        }
        // Reached for any status other than 302.
        return null;
    }

    /**
     * 重设cookie
     * 状态码8 时重试
     *
     * @param sessionInfo
     * @param retryCount  重试次数
     * @return
     */
    public static String jwtLogin(SessionInfo sessionInfo, int retryCount) {
        // Exchanges the stored refresh value for fresh session cookies: finalizelogin returns
        // transfer targets, and the steamcommunity target is then posted the nonce, auth and
        // steamID.
        Map<String, String> params = new HashMap<>();
        // The nonce is the refresh value with the prefix botId plus two pipes removed, in
        // URL-encoded or plain form; with botId 123, either 123%7C%7Cabc or 123||abc gives abc.
        if (sessionInfo.getSteamRefresh().contains("%7C%7C")) {
            params.put("nonce", sessionInfo.getSteamRefresh().replace(sessionInfo.getBotId() + "%7C%7C", ""));
        } else {
            params.put("nonce", sessionInfo.getSteamRefresh().replace(sessionInfo.getBotId() + "||", ""));
        }
        // The sessionid form field and the matching cookie are added only when the session has an
        // id; the redir field is always sent.
        if (!TextUtils.isEmpty(sessionInfo.getSessionId())) {
            params.put("sessionid", sessionInfo.getSessionId());
        }
        params.put("redir", "https://steamcommunity.com/login/home/?goto=");
        // Counts only result-8 replies; the loop ends on result 1, and every other outcome returns
        // null at once.
        int count = 0;

        // 临时定义一个请求头
        List<SoftHeader> headers = new ArrayList<>();
        headers.add(SoftHeader.builder().name("Referer")
                .value("https://steamcommunity.com/login/home/?goto=").build());

        List<SoftCookie> cookies = new ArrayList<>();
        if (!TextUtils.isEmpty(sessionInfo.getSessionId())) {
            cookies.add(SoftCookie.builder().name("sessionid")
                    .value(sessionInfo.getSessionId())
                    .domain("login.steampowered.com")
                    .path("/").build());
        }

        // An empty cookie or header list is passed as null rather than as an empty array.
        SoftCookie[] cookieArray = cookies.size() > 0 ? cookies.toArray(new SoftCookie[cookies.size()]) : null;
        SoftHeader[] headerArray = headers.size() > 0 ? headers.toArray(new SoftHeader[headers.size()]) : null;

        SoftHttpResponse response = null;
        // With a retryCount of 0 the loop never runs, response stays null, and the method returns
        // null below.
        while (count < retryCount) {
            try {
                response = SteamOkhttpUtil.postMultipartParam("https://login.steampowered.com/jwt/finalizelogin",
                        cookieArray, headerArray, params);
                if (response == null || response.getStatus() != 200) {
                    return null;
                }
                // A finalizelogin body containing success:false is treated as a rejected refresh
                // value.
                if (response.getContent().contains("success:false")) {
                    return null;
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return null;
            }
            try {
                // The finalizelogin reply must list transfer_info entries; a missing or empty list
                // returns null.
                JwtLoginBean jwtBean = new Gson().fromJson(response.getContent(), JwtLoginBean.class);
                if (jwtBean.getTransfer_info() == null) {
                    return null;
                }
                if (jwtBean.getTransfer_info().size() == 0) {
                    return null;
                }
                // 拼接请求地址
                String requestUrl = null;
                Map<String, String> paramsMap = null;
                // Only the first entry whose URL contains steamcommunity.com is used, with its own
                // nonce and auth plus the top-level steamID; all other targets are skipped.
                for (JwtLoginBean.TransferInfo transferInfo : jwtBean.getTransfer_info()) {
                    if (!transferInfo.getUrl().contains("steamcommunity.com")) {
                        continue;
                    }
                    requestUrl = transferInfo.getUrl();
                    paramsMap = new HashMap<>();
                    paramsMap.put("nonce", transferInfo.getParams().getNonce());
                    paramsMap.put("auth", transferInfo.getParams().getAuth());
                    paramsMap.put("steamID", jwtBean.getSteamID());
                    break;
                }

                if ((requestUrl == null || paramsMap == null)) {
                    Log.e(">>>", "setoken 返回的url及参数问题");
                    return null;
                }
                // The transfer post sends no cookies or headers; its response is the one whose
                // cookies are returned once result is 1.
                response = SteamOkhttpUtil.postMultipartParam(requestUrl, null, null, paramsMap);
                if (response == null || response.getStatus() != 200) {
                    return null;
                }
                String content = response.getContent();
                JsonObject traderContent = new JsonParser().parse(content).getAsJsonObject();
                // A result of 1 leaves the loop, 8 retries the whole finalizelogin sequence, and
                // any other value returns null. With a retryCount of 3, three results of 8 in a
                // row raise count to 3, and the method returns null.
                int steamResult = traderContent.get("result").getAsInt();
                if (steamResult == 1) {
                    break;
                } else if (steamResult == 8) {
                    // The increment happens before the comparison, so retryCount also caps the
                    // total number of attempts; a retryCount of 1 allows a single attempt.
                    if (++count >= retryCount) {
                        return null;
                    }
                } else {
                    return null;
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return null;
            }
        }

        // Only the zero-retry case reaches this point with a null response; every other exit from
        // the loop either returned or holds the transfer response.
        if (response == null) {
            return null;
        }

        // The cookies set by the transfer post form the result; an empty map means no session was
        // issued.
        Map<String, String> cookiesMap = response.getCookies();
        if (cookiesMap == null || cookiesMap.size() == 0) {
            return null;
        }
        // Missing cookies are filled from the stored session, so the returned string always
        // contains sessionid and steamRefresh_steam entries, even when the transfer reply did not
        // set them.
        if (TextUtils.isEmpty(cookiesMap.get("sessionid"))) {
            cookiesMap.put("sessionid", sessionInfo.getSessionId());
        }
        if (TextUtils.isEmpty(cookiesMap.get("steamRefresh_steam"))) {
            cookiesMap.put("steamRefresh_steam", sessionInfo.getSteamRefresh());
        }
        // The merged map is joined by cookieMap2Str into the single cookie string returned to the
        // caller.
        return SteamParamUtil.cookieMap2Str(cookiesMap);
    }

}
