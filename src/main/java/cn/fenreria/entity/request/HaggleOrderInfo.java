/*
 * Wraps one order id, given to the constructor and kept in a public field.
 */
package cn.fenreria.entity.request;

public class HaggleOrderInfo {
    public int order_id;

    public HaggleOrderInfo(int order_id) {
        this.order_id = order_id;
    }
}
