package cn.fenreria.event;

/**
 * Show the item tab of the main screen.
 */
public class DecorationEvent {
}
