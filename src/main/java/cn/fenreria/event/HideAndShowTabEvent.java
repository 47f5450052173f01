package cn.fenreria.event;

/**
 * How many rows of the list are selected out of all.
 */
public class HideAndShowTabEvent {
    private int selectNumber;
    private int allNumber;

    public HideAndShowTabEvent(int selectNumber, int allNumber) {
        this.selectNumber = selectNumber;
        this.allNumber = allNumber;
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public int getAllNumber() {
        return allNumber;
    }
}
