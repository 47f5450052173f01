/*
 * Quick-pay request for editing the purchase order named by pur_id; price and payment amount
 * travel as strings, and only steamUid has a setter.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PurchaseEditInfoParam extends QuickPayBean {

    @SerializedName("steam_uid")
    public String steamUid;

    @SerializedName("pur_id")
    public int purId;
    @SerializedName("pay_method")
    public int payMethod;
    @SerializedName("unit_price")
    public String unitPrice;//求购价格
    @SerializedName("pay_amount")
    public String payAmount;//支付金额

    public void setSteamUid(String steamUid) {
        this.steamUid = steamUid;
    }

}
