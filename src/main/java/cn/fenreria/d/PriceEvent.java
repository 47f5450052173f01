package cn.fenreria.d;

/**
 * The price of the list at position changed; it is delivered to the subscribers of
 * cn.fenreria.event.PriceEvent as well.
 */
public class PriceEvent extends cn.fenreria.event.PriceEvent {

    public PriceEvent(int position) {
        super(position);
    }
}
