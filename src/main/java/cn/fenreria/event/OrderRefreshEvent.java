package cn.fenreria.event;

/**
 * Orders changed; order lists reload.
 */
public class OrderRefreshEvent {
}
