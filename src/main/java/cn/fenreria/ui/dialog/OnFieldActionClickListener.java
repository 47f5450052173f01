/*
 * Callback that reports which field action, from Action, was picked.
 */
package cn.fenreria.ui.dialog;

public interface OnFieldActionClickListener {

    void onActionClick(Action action);

    enum Action {
        top,
        modify,
        del,
        edit,
        clear,
        untop
    }
}
