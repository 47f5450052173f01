/*
 * Pays for or confirms an order by order id, confirm flag and pay method, plus the inherited
 * QuickPayBean fields.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class NotarizePayParam extends QuickPayBean {

    @SerializedName("order_id")
    public int orderId;
    @SerializedName("confirm")
    public int confirm;
    @SerializedName("pay_method")
    public int payMethod;
}
