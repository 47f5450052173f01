package cn.fenreria.entity.result;

/**
 * Answer of a sell-to-platform order: the order made.
 */
public class IgbSellResult {
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }
}
