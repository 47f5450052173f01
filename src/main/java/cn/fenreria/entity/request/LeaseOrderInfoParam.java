/*
 * Requests one order by order_id, with show_type as a display switch.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LeaseOrderInfoParam {
    @SerializedName("order_id")
    public int orderId;
    public int show_type;//2 - 展示延费金额，不展示续费金额
}
