/*
 * Two-button dialog callbacks: one for cancel and one for confirm.
 */
package cn.fenreria.interfaze;

public interface RemindDialogListener {
    void onClickCancel();

    void onClickConfirm();
}
