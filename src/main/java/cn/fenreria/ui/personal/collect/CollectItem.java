/*
 * Holds a favorite's id, read and written through its accessors.
 */
package cn.fenreria.ui.personal.collect;

public class CollectItem {

    private int favorite_id;

    public int getFavorite_id() {
        return favorite_id;
    }

    public void setFavorite_id(int favorite_id) {
        this.favorite_id = favorite_id;
    }
}
