/*
 * Carries a seller order id, a status, a message and a trade offer id; sellerOrdeId is written
 * under the key seller_order_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 二次询价确认参数
 */
public class LeaseAcceptQuotationParam {
    @SerializedName("seller_order_id")
    public int sellerOrdeId;
    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;
    @SerializedName("trade_offer_id")
    public String tradeOfferId;

}
