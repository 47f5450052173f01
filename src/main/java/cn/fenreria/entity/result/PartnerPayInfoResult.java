/*
 * Maps a partner payment's amount, partner name and description. The Java field names differ from
 * the JSON keys they are bound to.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class PartnerPayInfoResult {


    @SerializedName("pay_amount")
    public String payAmount;

    @SerializedName("partner_name")
    public String merchantName;

    @SerializedName("desc")
    public String remark;//备注


}
