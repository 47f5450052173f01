package cn.fenreria.entity;

/**
 * Where a picked filter value sits: the attribute row and the value in it.
 */
public class SaleSelectPosition {
    private int parentPosition;
    private int childPosition;

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }
}
