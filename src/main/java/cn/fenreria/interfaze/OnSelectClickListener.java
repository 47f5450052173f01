/*
 * Selection callback giving both the position and the selected item of type T.
 */
package cn.fenreria.interfaze;

public interface OnSelectClickListener<T> {

    void onSelect(int position, T content);
}
