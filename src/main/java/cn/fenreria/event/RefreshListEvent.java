package cn.fenreria.event;

/**
 * Reload the list.
 */
public class RefreshListEvent {
}
