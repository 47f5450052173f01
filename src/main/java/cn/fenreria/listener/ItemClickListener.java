package cn.fenreria.listener;

/**
 * A list entry was tapped.
 */
public interface ItemClickListener {
    void onItemClicked(int position);
}
