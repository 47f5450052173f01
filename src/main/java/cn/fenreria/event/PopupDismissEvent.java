package cn.fenreria.event;

/**
 * A filter popup closed.
 */
public class PopupDismissEvent {
}
