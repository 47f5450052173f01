/*
 * Extends QuickPayBean with type, pay method, voucher id and a unit price kept as text.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class CreditPayParam extends QuickPayBean {

    @SerializedName("type")
    public int type;
    /**
     * A String keeps the price exactly as entered.
     */
    @SerializedName("unit_price")
    public String unitPrice;

    @SerializedName("pay_method")
    public int payMethod;

    @SerializedName("voucher_id")
    public int voucherId;

}
