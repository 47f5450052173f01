package cn.fenreria.d;

/**
 * A game was picked in the game list at position (see cn.fenreria.event.CheckGameEvent).
 */
public class CheckGameEvent extends cn.fenreria.event.CheckGameEvent {

    public CheckGameEvent(int position) {
        super(position);
    }
}
