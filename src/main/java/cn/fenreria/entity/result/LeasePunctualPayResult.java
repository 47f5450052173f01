/*
 * Payment response holding a list of Subs, the order number and an int payment method.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeasePunctualPayResult {

    @SerializedName("subs")
    public List<Subs> subs;

    @SerializedName("order_number")
    public String orderNumber;

    /**
     * 支付方式
     */
    @SerializedName("pay_method")
    public int payMethod;


}
