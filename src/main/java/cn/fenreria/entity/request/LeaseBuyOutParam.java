/*
 * Gson payload carrying an order id, pay password and pay method under snake_case JSON keys.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LeaseBuyOutParam {

    @SerializedName("order_id") public int orderId;
    @SerializedName("pay_password") public String payPassword;
    @SerializedName("pay_method") public int payMethod;
}
