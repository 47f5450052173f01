/*
 * Carries the int orderId passed to its only constructor.
 */
package cn.fenreria.event;

public class DeleteOrderEvent {
    public int orderId;

    public DeleteOrderEvent(int orderId) {
        this.orderId = orderId;
    }
}
