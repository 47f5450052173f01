/*
 * Adds a product id, a unit price as text, a confirm flag and a pay method to QuickPayBean's
 * fields.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LeaseCardBuyParam extends QuickPayBean {
    @SerializedName("product_id")
    public int productId;
    @SerializedName("unit_price")
    public String unitPrice;
    @SerializedName("confirm")
    public int confirm;
    @SerializedName("pay_method")
    public int payMethod;
}
