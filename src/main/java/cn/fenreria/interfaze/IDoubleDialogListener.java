/*
 * Callback that reports two heights in one call, one for the left side and one for the right.
 */
package cn.fenreria.interfaze;

public interface IDoubleDialogListener {
    void callBack(int leftHeight, int rightHeight);
}
