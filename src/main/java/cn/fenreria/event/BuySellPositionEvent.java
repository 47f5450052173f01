/*
 * Carries a list position together with a search key as one mutable value; the constructor sets
 * both and either can be replaced through its setter.
 */
package cn.fenreria.event;

public class BuySellPositionEvent {
    private int position;
    private String search_key;

    public BuySellPositionEvent(int position, String search_key) {
        this.position = position;
        this.search_key = search_key;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }
}
