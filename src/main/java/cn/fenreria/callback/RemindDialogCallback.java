package cn.fenreria.callback;

/**
 * The two buttons of a reminder dialog.
 */
public interface RemindDialogCallback {
    void onConfirm();

    void onCancel();
}
