package cn.fenreria.event;

/**
 * The cart changed, or the trade tradeId was checked or unchecked.
 */
public class ShoppingCartEvent {
    public long tradeId;
    private boolean checked;

    public ShoppingCartEvent() {
    }

    public ShoppingCartEvent(long tradeId, boolean checked) {
        this.tradeId = tradeId;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
