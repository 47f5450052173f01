/*
 * Single no-argument callback named cancel; all behaviour lies in implementers.
 */
package cn.fenreria.interfaze;

public interface DialogCancelListener {
    void cancel();
}
