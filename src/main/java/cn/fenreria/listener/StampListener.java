package cn.fenreria.listener;

/**
 * A custom sticker slot was tapped.
 */
public interface StampListener {
    void openCustomSelect(int position);
}
