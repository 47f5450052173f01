package cn.fenreria.entity.request;

import java.util.List;

/**
 * Body of the purchase pay call: the orders and the pay method.
 */
public class PurchaseOrderRequest {
    private List<Integer> order_ids;
    private int pay_method;

    public void setOrder_ids(List<Integer> order_ids) {
        this.order_ids = order_ids;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }
}
