package cn.fenreria.callback;

/**
 * The two buttons of a confirm dialog.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
