package cn.fenreria.listener;

/**
 * The two buttons of a confirm dialog.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
