/*
 * Callback that reports a chosen payment method with its order amount; by default it does nothing.
 */
package cn.fenreria.ui.dialog;

import cn.fenreria.entity.result.PaymentMethodItem;

public interface OnPaymentAmountAndMethodSelectListener {

    default void onSelectPayMethod(String orderAmount, PaymentMethodItem item) {

    }
}
