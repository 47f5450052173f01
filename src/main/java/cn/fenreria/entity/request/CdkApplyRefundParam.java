/*
 * Refund request with an order id, a free-text reason, a numeric refund reason choice and an image
 * list.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * reason is text while refundReason is an int code, and both are sent.
 */
public class CdkApplyRefundParam {

    /**
     * 订单id
     */
    @SerializedName("order_id")
    public int orderId;
    /**
     * 退款原因
     */
    @SerializedName("reason")
    public String reason;

    /**
     * 退款类型选择
     */
    @SerializedName("refund_reason")
    public int refundReason;

    /**
     * 图片
     */
    @SerializedName("img_list")
    public List<String> imgList;
}
