package cn.fenreria.event;

/**
 * A game was picked in the game list at position.
 */
public class CheckGameEvent {
    private int position;

    public CheckGameEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
