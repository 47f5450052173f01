package cn.fenreria.event;

/**
 * The order list at tab position is filtered by keyword.
 */
public class FilterEvent {
    private int position;
    private String keyword;

    public FilterEvent(int position, String keyword) {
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
