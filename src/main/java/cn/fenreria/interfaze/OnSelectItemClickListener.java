/*
 * Selection callback reporting only the list position that was clicked.
 */
package cn.fenreria.interfaze;

public interface OnSelectItemClickListener {
    void onSelectClicked(int position);
}
