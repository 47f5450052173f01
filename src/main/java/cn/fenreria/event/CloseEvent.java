package cn.fenreria.event;

/**
 * Close the screens of the verification flow.
 */
public class CloseEvent {
}
