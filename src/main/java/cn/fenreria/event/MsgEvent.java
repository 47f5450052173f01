package cn.fenreria.event;

/**
 * Show the message tab of this type.
 */
public class MsgEvent {
    private int type;

    public MsgEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
