package cn.fenreria.entity.request;

import java.util.List;

/**
 * Body of the add/remove favorite calls: the favorite type and one item id or several.
 */
public class AddFavoriteBean {
    private int type;
    private long item_id;
    private List<Integer> item_ids;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public void setItem_ids(List<Integer> item_ids) {
        this.item_ids = item_ids;
    }
}
