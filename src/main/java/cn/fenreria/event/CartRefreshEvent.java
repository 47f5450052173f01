package cn.fenreria.event;

/**
 * The cart changed; screens showing it reload.
 */
public class CartRefreshEvent {
}
