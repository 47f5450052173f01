package cn.fenreria.d;

/**
 * The list at tab position is filtered by keyword (see cn.fenreria.event.PositionEvent).
 */
public class PositionEvent extends cn.fenreria.event.PositionEvent {

    public PositionEvent(int position, String keyword) {
        super(position, keyword);
    }
}
