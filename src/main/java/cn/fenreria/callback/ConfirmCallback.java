package cn.fenreria.callback;

/**
 * The confirm button of a dialog.
 */
public interface ConfirmCallback {
    void onConfirm();
}
