/*
 * Drag listener extended with an action on an item of type T at a position.
 */
package cn.fenreria.interfaze;

public interface OnFieldActionListener<T> extends OnRecyclerDragClickListener{

    void onFieldAction(T item, int position);
}
