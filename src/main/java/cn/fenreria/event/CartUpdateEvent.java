package cn.fenreria.event;

/**
 * The cart count changed.
 */
public class CartUpdateEvent {
}
