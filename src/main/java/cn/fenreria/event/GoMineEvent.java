package cn.fenreria.event;

/**
 * Show the mine tab.
 */
public class GoMineEvent {
}
