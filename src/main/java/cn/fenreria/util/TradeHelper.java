package cn.fenreria.util;

import android.content.Context;

import cn.fenreria.callback.DeliverView;
import cn.fenreria.entity.result.OrderDetails;

/**
 * Holds what the delivery of one order works with (screen, order, view to report to) from the
 * moment the deliver button is set up until the delivery result is in; release() lets go of
 * them, so a finished delivery keeps no screen alive.
 */
public class TradeHelper {

    private Context context;
    private OrderDetails orderDetails;
    private DeliverView deliverView;

    public TradeHelper(Context context, OrderDetails orderDetails, DeliverView deliverView) {
        this.context = context;
        this.orderDetails = orderDetails;
        this.deliverView = deliverView;
    }

    public void release() {
        context = null;
        orderDetails = null;
        deliverView = null;
    }
}
