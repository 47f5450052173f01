package cn.fenreria.event;

/**
 * The order screen switched to the tab at position.
 */
public class TabSelectEvent {
    private int position;

    public TabSelectEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
