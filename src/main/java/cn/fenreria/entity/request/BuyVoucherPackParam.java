/*
 * Voucher pack purchase that adds a sale id, unit price text and pay method to the QuickPayBean
 * fields.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class BuyVoucherPackParam extends QuickPayBean {
    /**
     * 在售id
     */
    @SerializedName("sale_id")
    public long saleId;

    /**
     * 单价
     */
    @SerializedName("unit_price")
    public String unitPrice;

    /**
     * 支付方式 1余额 2支付宝 3微信 5话费卡密
     */
    @SerializedName("pay_method")
    public int payMethod;
}
