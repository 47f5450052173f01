package cn.fenreria.event;

/**
 * Asks the screens showing the cart count to load it again.
 */
public class RefreshShoppingCartCountEvent {
}
