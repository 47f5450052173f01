package cn.fenreria.event;

/**
 * The select-all box of the cart changed.
 */
public class CartCheckedEvent {
    private boolean checked;

    public CartCheckedEvent(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
