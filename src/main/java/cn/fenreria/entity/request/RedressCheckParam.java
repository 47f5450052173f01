/*
 * Request body naming one order by order_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class RedressCheckParam {

    @SerializedName("order_id")
    public int orderId;
}
