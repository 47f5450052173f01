package cn.fenreria.event;

/**
 * Clear the selection of the list of this type without reloading it.
 */
public class ClearNotRefreshEvent {
    private int type;

    public ClearNotRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
