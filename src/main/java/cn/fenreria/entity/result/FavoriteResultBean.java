/*
 * Holds a favorite id and a list of items pairing favorite_id with item_id. The list has only a
 * getter and no setter.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class FavoriteResultBean {

    private int favorite_id;
    private List<FavoriteResultItem> favorite_list;

    public int getFavorite_id() {
        return favorite_id;
    }

    public List<FavoriteResultItem> getFavorite_list() {
        return favorite_list;
    }

    public void setFavorite_id(int favorite_id) {
        this.favorite_id = favorite_id;
    }

    public static class FavoriteResultItem {
        public int favorite_id;
        public int item_id;
    }
}
