package cn.fenreria.listener;

/**
 * A list entry was tapped.
 */
public interface ItemClickListener extends cn.fenreria.interfaze.OnRecyclerItemClickListener {
    void onItemClicked(int position);
}
