/*
 * Carries one int order id, sent under key order_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class BotApiCheckParam {
    @SerializedName("order_id")
    public int orderId;
}
