/*
 * Callback for a chosen payment method; both methods default to no-ops, so an implementer
 * overrides only the one it needs.
 */
package cn.fenreria.ui.dialog;

import cn.fenreria.entity.result.PaymentMethodItem;

public interface OnPaymentMethodSelectListener {
    /**
     * @param payMethod 支付方式
     */
    @Deprecated
    default void onSelect(int payMethod) {

    }

    default void onSelectItem(PaymentMethodItem item) {

    }
}
