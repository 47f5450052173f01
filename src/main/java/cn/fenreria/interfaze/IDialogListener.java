/*
 * Dialog callback passing back one int type code to the implementer.
 */
package cn.fenreria.interfaze;

public interface IDialogListener {
    void callBack(int type);
}
