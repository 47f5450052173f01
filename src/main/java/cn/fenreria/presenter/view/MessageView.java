package cn.fenreria.presenter.view;

/**
 * Shows the message of an action result with its type.
 */
public interface MessageView {
    void onActionResult(String content, int type);
}
