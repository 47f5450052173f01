package cn.fenreria.event;

/**
 * The row at position of the list of this type was selected (state 1) or cleared.
 */
public class ItemCheckEvent {
    private int type;
    private int position;
    private int state;

    public ItemCheckEvent(int type, int position, int state) {
        this.type = type;
        this.position = position;
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }
}
