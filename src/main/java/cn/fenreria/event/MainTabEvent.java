package cn.fenreria.event;

/**
 * Bring the main tabs up.
 */
public class MainTabEvent {
}
