/*
 * Single no-argument callback; implementers decide what updating the bottom does.
 */
package cn.fenreria.interfaze;

public interface BottomUpdateListener {
    void updateBottom();
}
