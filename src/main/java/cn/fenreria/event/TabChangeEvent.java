package cn.fenreria.event;

/**
 * The on-sale screen switched to the tab at position.
 */
public class TabChangeEvent {
    private int position;

    public TabChangeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
