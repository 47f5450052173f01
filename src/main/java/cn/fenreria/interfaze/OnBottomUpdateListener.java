/*
 * Single no-argument callback telling the implementer to refresh its bottom area.
 */
package cn.fenreria.interfaze;

public interface OnBottomUpdateListener {
    void updateBottom();
}
