/*
 * Single-method callback that hands a confirmed result of type T to the caller.
 */
package cn.fenreria.ui.personal.steam.balance;

public interface OnConfirmListener<T> {
    void onConfirm(T result);
}
