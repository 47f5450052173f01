/*
 * Callback receiving a single int count through onCount.
 */
package cn.fenreria.interfaze;

public interface CountEditListener {
    void onCount(int count);
}
