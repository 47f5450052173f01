/*
 * Carries a WantBuyItem; the constructor does not set the type field, so it stays 0.
 */
package cn.fenreria.event;

import cn.fenreria.entity.WantBuyItem;

/**
 * 求购更新中状态
 */
public class PurchaseUpdateIngEvent {
    public int type;
    public WantBuyItem item;

    public PurchaseUpdateIngEvent(WantBuyItem item) {
        this.item = item;
    }
}
