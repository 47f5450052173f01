package cn.fenreria.event;

/**
 * The price of the list at position changed.
 */
public class PriceEvent {
    private int position;

    public PriceEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
