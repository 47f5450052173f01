/*
 * Seller order details reuse the buyer details binder unchanged, forwarding the activity string.
 */
package cn.fenreria.provider;

public class OrderSellerDetailsViewBinder extends OrderBuyerDetailsViewBinder {

    public OrderSellerDetailsViewBinder(String activity) {
        super(activity);
    }
}
