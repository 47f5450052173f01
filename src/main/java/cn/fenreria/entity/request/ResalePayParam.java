/*
 * Quick-pay request for paying for a resale trade, adding a long trade id, pay method, Steam uid,
 * voucher id and privilege product id, the last sent under its Java name.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ResalePayParam extends QuickPayBean{


    /**
     * trade_id : 11221392602048696320
     * pay_method : 37
     * pay_password : password
     */

    @SerializedName("trade_id")
    public long tradeId;
    @SerializedName("pay_method")
    public int payMethod;

    @SerializedName("steam_uid")
    public String steamUid;


    // 领货宝抵扣券
    @SerializedName("voucher_id")
    public int voucherId;

    //特权兑换
    public int privilege_product_id;


}
