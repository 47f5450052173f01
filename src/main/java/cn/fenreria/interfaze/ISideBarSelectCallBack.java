/*
 * Callback with separate hooks for the start of a side-bar selection, each selected index with its
 * text, and the end.
 */
package cn.fenreria.interfaze;

public interface ISideBarSelectCallBack {
    void onSelectStart();

    void onSelectStr(int index, String selectStr);

    void onSelectEnd();
}
