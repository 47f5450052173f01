/*
 * Gathers the inputs of a lease request: the trade, the service and number of days, the unit
 * price, card and voucher ids, VIP, rebate, pawn and direct-pay flags, the deposit and the
 * discounted rent. Money values are strings and are sent as text. Every field carries an explicit
 * JSON key. isFree is the only field given a starting value (0); the rest start at Java's
 * defaults.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LeaseParam {
    @SerializedName("trade_id")
    public long tradeId;
    @SerializedName("ssid")
    public String ssid;
    /**
     * The JSON key is the literal string longtitude in the annotation, so renaming the field
     * leaves the key unchanged.
     */
    @SerializedName("longtitude")
    public String longtitude; //经度
    @SerializedName("latitude")
    public String latitude; //纬度
    @SerializedName("vpn_status")
    public int vpnSatus;//用户vpn开启状态
    @SerializedName("service_id")
    public int serviceId;//服务id
    @SerializedName("lease_days")
    public int leaseDays; //购买天数
    @SerializedName("unit_price")
    public String unitPrice;//单价
    @SerializedName("credit_card_id")
    public int creditCardId;
    @SerializedName("voucher_id")
    public int voucherId;
    @SerializedName("is_vip")
    public int isVip;//是否VIP用户
    @SerializedName("is_rebate")
    public int isRebate;//是否返利
    @SerializedName("direct_pay")
    public int directPay;
    @SerializedName("pawn")
    public int pawn;
    @SerializedName("cash_pledge")
    public String cashPledge;//总押金
    @SerializedName("rent_discount")
    public String rentDiscount;//租金优惠后价格
    @SerializedName("is_free")
    public int isFree = 0;
    @SerializedName("use_higher_vip")
    public int useHigherVip;

    @SerializedName("service_free_id")
    public int serviceFreeId;//服务免费券id
}
