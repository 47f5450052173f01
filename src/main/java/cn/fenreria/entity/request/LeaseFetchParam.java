/*
 * Holds a single order id, written to JSON as order_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LeaseFetchParam {
    @SerializedName("order_id")
    public int orderId;//订单id
}
