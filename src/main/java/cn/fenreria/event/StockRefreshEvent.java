package cn.fenreria.event;

/**
 * Reload the stock list.
 */
public class StockRefreshEvent {
}
