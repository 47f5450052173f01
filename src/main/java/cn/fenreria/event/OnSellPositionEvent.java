/*
 * Pairs an int position with a search key string, both set by the constructor; the parameter
 * searchKey is stored in the field search_key, which the underscore-named accessors expose.
 */
package cn.fenreria.event;

public class OnSellPositionEvent {
    private int position;
    private String search_key;

    public OnSellPositionEvent(int position,String searchKey){
        this.position = position;
        this.search_key = searchKey;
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
