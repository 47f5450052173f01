package cn.fenreria.event;

/**
 * The game list dialog closed.
 */
public class GameDialogDismissEvent {
}
