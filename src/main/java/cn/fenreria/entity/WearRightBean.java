package cn.fenreria.entity;

/**
 * A wear range picked in the filter panel (0 means open).
 */
public class WearRightBean {
    private double start;
    private double end;

    public double getStart() {
        return start;
    }

    public void setStart(double start) {
        this.start = start;
    }

    public double getEnd() {
        return end;
    }

    public void setEnd(double end) {
        this.end = end;
    }
}
