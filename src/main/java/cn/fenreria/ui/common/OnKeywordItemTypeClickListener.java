/*
 * Callback that passes a chosen keyword together with an int type.
 */
package cn.fenreria.ui.common;

public interface OnKeywordItemTypeClickListener {
    void onClick(String keyword, int type);
}
