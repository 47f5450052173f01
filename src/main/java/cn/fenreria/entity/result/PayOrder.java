/*
 * Pairs a seller order id with its order number as one item in a pay response.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class PayOrder {

    @SerializedName("seller_order_id")
    public int sellerOrderId;
    @SerializedName("order_number")
    public String orderNumber;
}
