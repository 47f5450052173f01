package cn.fenreria.event;

/**
 * The wallet changed.
 */
public class WalletChangedEvent {
}
