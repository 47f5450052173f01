package cn.fenreria.event;

/**
 * A filter was picked at position.
 */
public class GameFilterEvent {
    private int position;

    public GameFilterEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
