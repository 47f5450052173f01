/*
 * Payment with amount and unit price as text, a pay method and a free-form pay_data string, plus
 * QuickPayBean fields.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PartnerPayParam extends QuickPayBean {
    @SerializedName("pay_amount")
    public String payAmount;
    @SerializedName("unit_price")
    public String unitPrice;
    @SerializedName("pay_method")
    public int payMethod;
    @SerializedName("pay_data")
    public String payData;

}
