/*
 * Reports a payment method type, the page price as text and a fetch Steam uid, with an optional
 * app id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 余额未收到
 */
public class BalanceQuestionParam {
    @SerializedName("type")
    public int type;
    /**
     * 支付的方式
     *  1 支付宝
     *  2 微信
     *   page_price 商品的价格
     *   fetch_steam_uid 创建取货码的steam id
     */
    @SerializedName("page_price")
    public String pagePrice;

    @SerializedName("fetch_steam_uid")
    public String fetchSteamUid;


    public BalanceQuestionParam() {
    }

    /**
     * Sets the three payment fields; appId is an Integer and stays null unless assigned.
     */
    public BalanceQuestionParam(int type, String pagePrice, String fetchSteamUid) {
        this.type = type;
        this.pagePrice = pagePrice;
        this.fetchSteamUid = fetchSteamUid;
    }
    @SerializedName("app_id")
    public Integer appId;//app_id 47时传递的参数
}
