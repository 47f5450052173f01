package cn.fenreria.ui.personal.service;

/**
 * A message screen that hosts a message list and is told when the list's read state changes.
 */
public interface NotifyReadMsg {
    void readedMessage(int isRead);
}
