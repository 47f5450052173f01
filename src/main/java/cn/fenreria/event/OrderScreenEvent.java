/*
 * Describes either an order filter selection or a reset: one constructor fills the screen,
 * selected tab and order position and leaves isReset false, while the other sets only the reset
 * flag.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.OrderScreen;

public class OrderScreenEvent {
    private OrderScreen orderScreen;
    private int tab_select;
    private int orderPosition;
    private boolean isReset;

    public int getOrderPosition() {
        return orderPosition;
    }

    public void setOrderPosition(int orderPosition) {
        this.orderPosition = orderPosition;
    }

    public OrderScreenEvent(OrderScreen orderScreen, int tab_select, int orderPosition) {
        this.orderScreen = orderScreen;
        this.tab_select = tab_select;
        this.orderPosition = orderPosition;
    }

    /**
     * A reset event leaves orderScreen null and tab_select and orderPosition at 0, so those
     * getters return null and 0 for it.
     */
    public OrderScreenEvent(boolean isReset) {
        this.isReset = isReset;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    public OrderScreen getOrderScreen() {
        return orderScreen;
    }

    public void setOrderScreen(OrderScreen orderScreen) {
        this.orderScreen = orderScreen;
    }

    public int getTab_select() {
        return tab_select;
    }

    public void setTab_select(int tab_select) {
        this.tab_select = tab_select;
    }
}
