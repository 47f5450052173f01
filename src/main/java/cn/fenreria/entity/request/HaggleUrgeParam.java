/*
 * Holds one order id, passed to the constructor and serialized as order_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class HaggleUrgeParam {
    @SerializedName("order_id")
    public int orderId;

    public HaggleUrgeParam(int orderId) {
        this.orderId = orderId;
    }
}
