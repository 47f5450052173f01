/*
 * Plain holder of an order id plus three integer button and display fields.
 */
package cn.fenreria.entity;

public class CdkRefundItem{
    public int orderId;
    public int refundBtn;
    public int refundHandleBtn;
    public int showType;
}
