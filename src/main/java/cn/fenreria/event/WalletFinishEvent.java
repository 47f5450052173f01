package cn.fenreria.event;

/**
 * The wallet screens closed.
 */
public class WalletFinishEvent {
}
