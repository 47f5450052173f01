/*
 * Carries an order id as a string under key order_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class CdkCodeRequest {
    /**
     * 订单id
     */
    @SerializedName("order_id")
    public String orderId;
}
