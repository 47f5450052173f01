/*
 * Request body for a seller delivering an order: a business type, the seller order id and a flag
 * for high-risk evidence storage.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class SellerDeliveryParam {
    /**
     * OrderTypeEnum below defines the codes 1 for trade and 2 for lease. Nothing in this class
     * copies an enum value into bizType, so the caller sets the int.
     */
    @SerializedName("biz_type")
    public int bizType;
    /**
     * 卖家订单id
     */
    @SerializedName("seller_order_id")
    public int sellerOrdeId;

    /**
     * 是否开启高风险存证
     */
    @SerializedName("risk_deliver")
    public int riskDeliver;

    public enum OrderTypeEnum {
        /**
         * 交易订单
         */
        TYPE_TRADE(1),
        /**
         * 租赁订单
         */
        TYPE_LEASE(2);

        /**
         * The public field exposes the numeric code for each constant, which the caller reads with
         * `.type`.
         */
        public int type;

        OrderTypeEnum(int type) {
            this.type = type;
        }
    }
}
