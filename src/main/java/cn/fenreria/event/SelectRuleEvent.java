package cn.fenreria.event;

/**
 * A filter value was picked: its attribute row and value position, for the list of this type.
 */
public class SelectRuleEvent {
    private int type;
    private int parentPostion;
    private int childPosition;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getParentPostion() {
        return parentPostion;
    }

    public void setParentPostion(int parentPostion) {
        this.parentPostion = parentPostion;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }
}
