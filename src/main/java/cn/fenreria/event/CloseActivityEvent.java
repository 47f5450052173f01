package cn.fenreria.event;

/**
 * Close the screens of the payment flow.
 */
public class CloseActivityEvent {
}
