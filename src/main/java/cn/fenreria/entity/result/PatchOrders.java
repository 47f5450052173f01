/*
 * Wraps a list of OrderDetails under the "rows" key, matched by field name.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class PatchOrders {

    public List<OrderDetails> rows;
}
