package cn.fenreria.event;

/**
 * The list at tab position is filtered by keyword.
 */
public class PositionEvent {
    private int position;
    private String keyword;

    public PositionEvent(int position, String keyword) {
        this.position = position;
        this.keyword = keyword;
    }

    public int getPosition() {
        return position;
    }

    public String getKeyword() {
        return keyword;
    }
}
