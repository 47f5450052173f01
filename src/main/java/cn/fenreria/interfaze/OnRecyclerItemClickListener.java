/*
 * Click callback reporting the list position of the clicked item.
 */
package cn.fenreria.interfaze;

public interface OnRecyclerItemClickListener {
    void onItemClicked(int position);
}
