package cn.fenreria.listener;

/**
 * A sticker slot of the box filter was tapped.
 */
public interface StampSelectListener {
    void openBxSelect(int position);
}
