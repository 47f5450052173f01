package cn.fenreria.event;

/**
 * Reload the home page.
 */
public class RefreshHomeEvent {
}
