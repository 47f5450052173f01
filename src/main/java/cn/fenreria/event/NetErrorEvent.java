package cn.fenreria.event;

/**
 * A list failed to load; type tells which.
 */
public class NetErrorEvent {
    private int type;

    public NetErrorEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
