package cn.fenreria.event;

/**
 * A game was picked in the game list at position.
 */
public class CheckedGameEvent {
    private int position;

    public CheckedGameEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
