package cn.fenreria.event;

/**
 * The select-all box of the unpaid purchase list changed.
 */
public class PurchaseUnpaidCheckEvent {
    private boolean checked;

    public PurchaseUnpaidCheckEvent(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
