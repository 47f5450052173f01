/*
 * A final class with one int order id; it cannot be subclassed.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 删除订单请求参数
 */
public final class OrderDeleteRequestBean {

    @SerializedName("order_id")
    public int orderId;
}
