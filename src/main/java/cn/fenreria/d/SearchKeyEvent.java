package cn.fenreria.d;

/**
 * New search words for the list at position (see cn.fenreria.event.SearchKeyEvent, whose type is
 * the position here).
 */
public class SearchKeyEvent extends cn.fenreria.event.SearchKeyEvent {

    public SearchKeyEvent(String keyword, int position) {
        super(keyword, position);
    }

    public int getPosition() {
        return getType();
    }
}
