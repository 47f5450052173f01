/*
 * Carries an int pageType, set by its only constructor.
 */
package cn.fenreria.event;

/**
 * 求购更新
 */
public class PurchaseUpdateEvent {
    public int pageType;

    public PurchaseUpdateEvent(int pageType) {
        this.pageType = pageType;
    }
}
