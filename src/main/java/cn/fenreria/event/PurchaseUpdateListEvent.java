/*
 * Carries an int type; the no-arg constructor sets it to 0 explicitly.
 */
package cn.fenreria.event;

/**
 * 更新求购列表
 */
public class PurchaseUpdateListEvent {
    public int type;

    public PurchaseUpdateListEvent() {
        this.type = 0;
    }

    public PurchaseUpdateListEvent(int type) {
        this.type = type;
    }
}
