package cn.fenreria.event;

/**
 * The trade log dialog closed.
 */
public class TradeLogDismissEvent {
}
