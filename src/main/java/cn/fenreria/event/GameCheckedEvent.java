package cn.fenreria.event;

/**
 * A game was picked in the game list at position.
 */
public class GameCheckedEvent {
    private int position;

    public GameCheckedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
