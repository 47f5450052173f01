/*
 * Callback that passes a chosen keyword string to the listener.
 */
package cn.fenreria.ui.common;

public interface OnKeywordItemClickListener {
    void onClick(String keyword);
}
