/*
 * Carries one order id under the key order_id; it is 0 until set.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LeaseOrderIdParam {
    @SerializedName("order_id")
    public int orderId;
}
