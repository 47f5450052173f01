/*
 * Buys a presale trade with pay method, fetch uid, unit price, voucher and trade id. ssid,
 * longtitude and latitude take MyConstant's values when the object is built and keep them, even if
 * those fields change afterwards.
 */
package cn.fenreria.entity.request;

import cn.fenreria.constant.MyConstant;

import com.google.gson.annotations.SerializedName;

public class PresaleBuyParam extends QuickPayBean {
    @SerializedName("pay_method")
    public int payMethod;
    @SerializedName("fetch_steam_uid")
    public String fetchSteamUid;
    @SerializedName("unit_price")
    public String unitPrice;
    @SerializedName("voucher_id")
    public int voucherId;
    @SerializedName("trade_id")
    public long tradeId;

    @SerializedName("ssid")
    public String ssid = MyConstant.ssid;
    @SerializedName("longtitude")
    public String longtitude = MyConstant.longtitude;
    @SerializedName("latitude")
    public String latitude = MyConstant.latitude;
}
