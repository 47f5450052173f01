package cn.fenreria.callback;

import cn.fenreria.interfaze.RemindDialogListener;

/**
 * The two buttons of a confirm dialog.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();

    /** The same two buttons for the dialogs that take a RemindDialogListener. */
    default RemindDialogListener asRemindDialogListener() {
        return new RemindDialogListener() {
            @Override
            public void onClickCancel() {
                onCancel();
            }

            @Override
            public void onClickConfirm() {
                onConfirm();
            }
        };
    }
}
