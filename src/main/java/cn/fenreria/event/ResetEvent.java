package cn.fenreria.event;

/**
 * Reset the classify filters.
 */
public class ResetEvent {
}
