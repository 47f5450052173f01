package cn.fenreria.event;

/**
 * New search words for the list of this type.
 */
public class SearchKeyEvent {
    private String search_key;
    private int type;

    public SearchKeyEvent(String search_key, int type) {
        this.search_key = search_key;
        this.type = type;
    }

    public String getSearch_key() {
        return search_key;
    }

    public String getKeyword() {
        return search_key;
    }

    public String getKey() {
        return search_key;
    }

    public int getType() {
        return type;
    }
}
