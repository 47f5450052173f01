/*
 * Request body for looking up one trade's goods; tradeId is a long, and the constructors set it
 * alone or with appId, leaving the flags at 0 and uuid null; vpnSatus goes out as vpn_status.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class QueryGoodsInfoParam {

    @SerializedName("app_id")
    public int appId;
    @SerializedName("trade_id")
    public long tradeId;
    @SerializedName("is_vip")
    public int isVip;
    @SerializedName("is_free")
    public int isFree;//是否免费
    @SerializedName("vpn_status")
    public int vpnSatus;//代理是否开启：
    public String uuid;

    public QueryGoodsInfoParam() {
    }

    public QueryGoodsInfoParam(long tradeId, int appId) {
        this.tradeId = tradeId;
        this.appId = appId;
    }

    public QueryGoodsInfoParam(long tradeId) {
        this.tradeId = tradeId;
    }
}
