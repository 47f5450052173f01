package cn.fenreria.event;

/**
 * Purchase orders changed; purchase lists reload.
 */
public class PurchaseChangedEvent {
}
