package cn.fenreria.event;

/**
 * 刷新购物车
 */
public class RefreshShoppingCartEvent {
}
