package cn.fenreria.listener;

/**
 * Handed to the collected product row binder by the screen that shows it.
 */
public interface CollectedListener {
}
