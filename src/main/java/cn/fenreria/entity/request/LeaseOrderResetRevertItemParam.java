/*
 * Pairs a lease order id, held as a nullable Long, with a Steam item id.
 */
package cn.fenreria.entity.request;

public class LeaseOrderResetRevertItemParam {
    /**
     * 租赁订单id
     */
    public Long order_id;
    /**
     * Steam物品id
     */
    public String steam_pid;
}
