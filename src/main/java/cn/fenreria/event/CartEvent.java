package cn.fenreria.event;

import java.util.List;

/**
 * Put trades in the cart (type 1), or mark the row at position as added (type 2).
 */
public class CartEvent {
    private int type;
    private int position;
    private List<Integer> tradeIds;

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

    public List<Integer> getTradeIds() {
        return tradeIds;
    }
}
