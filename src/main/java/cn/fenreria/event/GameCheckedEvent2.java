package cn.fenreria.event;

/**
 * A game was picked in the game list at position.
 */
public class GameCheckedEvent2 {
    private int position;

    public GameCheckedEvent2(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
