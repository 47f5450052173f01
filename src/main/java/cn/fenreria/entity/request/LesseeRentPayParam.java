/*
 * Pays rent for one order with a chosen method; other payment fields come from QuickPayBean.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LesseeRentPayParam extends QuickPayBean {
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("pay_method")
    public int payMethod;
}
