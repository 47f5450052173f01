/*
 * Pairs an int order id with a reason held as a string.
 */
package cn.fenreria.entity.request;

public class CdkRefundOrderInfo {
    /**
     * 订单号id
     */
    public int order_id;

    /**
     * 退款原因id
     */
    public String reason;
}
