/*
 * Request body for confirming a trade offer; Gson writes each field under its @SerializedName key,
 * so renaming a Java field leaves the wire name unchanged.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmOfferParam {
    // 类型 8: Express 报价单，报价接受需要验证码
    @SerializedName("type")
    public int type;
    @SerializedName("trade_offer_id")
    public String tradeOfferId;
    @SerializedName("message")
    public String message;
    // 代表另一个用户的short ID
    @SerializedName("steam_uid_other")
    public String steamUidOther;
    // 接收报价CSGOX机器人
    @SerializedName("bot_steam_uid")
    public String botSteamUid;
    /**
     * Market names of the items in the offer, sent as a JSON array.
     */
    @SerializedName("market_name_list")
    public List<String> marketNameList;
    @SerializedName("password")
    public String password;
}
