package cn.fenreria.event;

/**
 * A cart row (position in the group at parentPosition) is to be deleted or moved to favorites (type).
 */
public class ShoppingCartBeanEvent {
    private int parentPosition;
    private int position;
    private int type;

    public ShoppingCartBeanEvent(int parentPosition, int position, int type) {
        this.parentPosition = parentPosition;
        this.position = position;
        this.type = type;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
