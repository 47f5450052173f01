package cn.fenreria.event;

import java.util.List;

/**
 * Asks the list to put the given trades in the cart (type 1), or marks the row at position as added (type 2, 3).
 */
public class AddToCartEvent {
    private int type;
    private int position;
    private List<Long> ids;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
