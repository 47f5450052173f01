/*
 * Holds the result of sending a trade offer: a status code whose values are listed in the note,
 * plus success and total counts and a delivery helper flag.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class UserOrderSendTradeOfferResult {

    @SerializedName("status")
    public int status;//-1发送失败 1发送成功 2待网易自动接受3饰品发送中【在订单详情页面展示】
    @SerializedName("succ_size")
    public int succSize;
    @SerializedName("total")
    public int total;
    @SerializedName("delivery_helper")
    public int deliveryHelper;
}
