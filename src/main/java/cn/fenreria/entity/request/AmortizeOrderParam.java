/*
 * Wraps one Long order id under key order_id, null until assigned.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * order_id  付款id
 */
public class AmortizeOrderParam {

    @SerializedName("order_id")
    public Long orderId;
}
