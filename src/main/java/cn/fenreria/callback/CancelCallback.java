package cn.fenreria.callback;

/**
 * The cancel button of a dialog.
 */
public interface CancelCallback {
    void onCancel();
}
