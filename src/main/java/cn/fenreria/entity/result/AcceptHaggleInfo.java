/*
 * Gson result that holds the int order id read from the order_id key.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class AcceptHaggleInfo {
    @SerializedName("order_id")
    public int orderId;
}
