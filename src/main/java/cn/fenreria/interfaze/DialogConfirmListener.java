/*
 * Single no-argument callback named confirm; all behaviour lies in implementers.
 */
package cn.fenreria.interfaze;

public interface DialogConfirmListener {
    void confirm();
}
