/*
 * A PaymentMethodItem subtype with no state of its own; the constructor only forwards id, name and
 * type.
 */
package cn.fenreria.entity.result;

public class CombinedPaymentMethodItem extends PaymentMethodItem {
    public CombinedPaymentMethodItem(int id, String name, int type) {
        super(id, name, type);
    }
}
