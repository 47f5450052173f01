package cn.fenreria.entity.result;

/**
 * Answer of the supply-to-purchase call: the order made.
 */
public class SupplyPurchaseResult {
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }
}
