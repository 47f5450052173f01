package cn.fenreria.entity;

/**
 * A whole-number range picked in the filter panel (0 means open).
 */
public class RangeRightBean {
    private int start;
    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
