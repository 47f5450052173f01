package cn.fenreria.event;

/**
 * The select-all box of the unpaid purchase list changed.
 */
public class CheckPurchaseUnpaidEvent {
    private boolean checked;

    public CheckPurchaseUnpaidEvent(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
