/*
 * Requests settlement for one order, identified by a long order_id.
 */
package cn.fenreria.entity.request;

public class OrderApplySettleParam {
    public long order_id;
}
