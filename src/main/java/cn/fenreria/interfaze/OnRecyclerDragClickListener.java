/*
 * Callbacks for list dragging: an item moved between two positions, and a selection change.
 */
package cn.fenreria.interfaze;

public interface OnRecyclerDragClickListener {
    void onItemDrag(int fromPosition, int toPosition);

    /**
     * item被选中时触发，可通过播放一个放大
     * 的动画提高用户的交互体验。
     *
     * @param position
     */
    void onSelectedChanged(int position);

}
