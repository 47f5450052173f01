/*
 * Carries only the int order id, sent under the order_id key.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 自动发货请求参数
 */
public class OrderAutoDeliverParam {
    @SerializedName("order_id")
    public int orderId;
}
