/*
 * Extends QuickPayBean with a pay method, sale id, voucher id and unit price text for an SVIP
 * payment.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class SvipPayParam extends QuickPayBean {

    @SerializedName("pay_method")
    public int payMethod;
    @SerializedName("sale_id")
    public int saleId;
    @SerializedName("voucher_id")
    public int voucherId;
    @SerializedName("unit_price")
    public String unitPrice;
}
