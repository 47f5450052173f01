package cn.fenreria.d;

/**
 * The ClearEvent of the older screens; it is delivered to the subscribers of
 * cn.fenreria.event.ClearEvent as well.
 */
public class ClearEvent extends cn.fenreria.event.ClearEvent {

    public ClearEvent() {
        super();
    }
}
