/*
 * Carries no data; its type alone signals a list refresh.
 */
package cn.fenreria.event;

/**
 * 求购列表更新
 */
public class WantBuyListRefreshEvent {

    public WantBuyListRefreshEvent() {

    }
}
