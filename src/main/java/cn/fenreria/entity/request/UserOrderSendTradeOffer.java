/*
 * Requests a trade offer for an order number, with an integer type code.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class UserOrderSendTradeOffer {

    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("type")
    public int type;
}
