package cn.fenreria.event;

/**
 * An entry of the mine page was tapped.
 */
public class MineClickEvent {
    private int type;

    public MineClickEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
