package cn.fenreria.event;

/**
 * The user logged out.
 */
public class LogoutEvent {
}
